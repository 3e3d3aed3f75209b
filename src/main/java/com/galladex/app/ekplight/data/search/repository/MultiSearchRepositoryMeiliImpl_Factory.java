/*
 * Builds MultiSearchRepositoryMeiliImpl objects for Dagger's Factory interface from two source
 * providers, a MultiSearchCloudSource and a GetAllIndexesCloudSource. Fields hold the providers
 * rather than the sources, so nothing is resolved until get() runs; each get() fetches both,
 * passes them to newInstance and returns a newly constructed repository.
 */
package com.galladex.app.ekplight.data.search.repository;

import com.galladex.app.ekplight.domain.search.cloud.GetAllIndexesCloudSource;
import com.galladex.app.ekplight.domain.search.cloud.MultiSearchCloudSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiSearchRepositoryMeiliImpl_Factory implements Factory<MultiSearchRepositoryMeiliImpl> {
  private final Provider<MultiSearchCloudSource> multiSearchCloudSourceProvider;

  private final Provider<GetAllIndexesCloudSource> getAllIndexesCloudSourceProvider;

  public MultiSearchRepositoryMeiliImpl_Factory(
      Provider<MultiSearchCloudSource> multiSearchCloudSourceProvider,
      Provider<GetAllIndexesCloudSource> getAllIndexesCloudSourceProvider) {
    this.multiSearchCloudSourceProvider = multiSearchCloudSourceProvider;
    this.getAllIndexesCloudSourceProvider = getAllIndexesCloudSourceProvider;
  }

  @Override
  public MultiSearchRepositoryMeiliImpl get() {
    // Order matters: newInstance and the repository constructor take the multi-search source first
    // and the all-indexes source second, matching the order in which the providers are called
    // here.
    return newInstance(multiSearchCloudSourceProvider.get(), getAllIndexesCloudSourceProvider.get());
  }

  public static MultiSearchRepositoryMeiliImpl_Factory create(
      Provider<MultiSearchCloudSource> multiSearchCloudSourceProvider,
      Provider<GetAllIndexesCloudSource> getAllIndexesCloudSourceProvider) {
    return new MultiSearchRepositoryMeiliImpl_Factory(multiSearchCloudSourceProvider, getAllIndexesCloudSourceProvider);
  }

  public static MultiSearchRepositoryMeiliImpl newInstance(
      MultiSearchCloudSource multiSearchCloudSource,
      GetAllIndexesCloudSource getAllIndexesCloudSource) {
    return new MultiSearchRepositoryMeiliImpl(multiSearchCloudSource, getAllIndexesCloudSource);
  }
}
