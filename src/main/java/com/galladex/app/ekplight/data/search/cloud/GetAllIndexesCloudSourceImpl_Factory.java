/*
 * Builds GetAllIndexesCloudSourceImpl objects for Dagger's Factory interface from one
 * SearchIndexesWeb provider. get() asks the provider for a SearchIndexesWeb at call time and hands
 * it to newInstance, which calls the constructor; create() wraps a provider in a new factory.
 */
package com.galladex.app.ekplight.data.search.cloud;

import com.galladex.app.ekplight.domain.search.cloud.SearchIndexesWeb;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAllIndexesCloudSourceImpl_Factory implements Factory<GetAllIndexesCloudSourceImpl> {
  private final Provider<SearchIndexesWeb> searchIndexesWebProvider;

  public GetAllIndexesCloudSourceImpl_Factory(
      Provider<SearchIndexesWeb> searchIndexesWebProvider) {
    this.searchIndexesWebProvider = searchIndexesWebProvider;
  }

  @Override
  public GetAllIndexesCloudSourceImpl get() {
    // Each call builds a new object; whether every object gets the same SearchIndexesWeb depends
    // on how its provider is bound.
    return newInstance(searchIndexesWebProvider.get());
  }

  public static GetAllIndexesCloudSourceImpl_Factory create(
      Provider<SearchIndexesWeb> searchIndexesWebProvider) {
    return new GetAllIndexesCloudSourceImpl_Factory(searchIndexesWebProvider);
  }

  public static GetAllIndexesCloudSourceImpl newInstance(SearchIndexesWeb searchIndexesWeb) {
    return new GetAllIndexesCloudSourceImpl(searchIndexesWeb);
  }
}
