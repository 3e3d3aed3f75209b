/*
 * Builds MultiSearchCloudSourceMeiliImpl objects for Dagger's Factory interface from two
 * providers, one for SearchWebService and one for GetQuery. The providers are stored at
 * construction and only queried inside get(), which fetches both and passes them to newInstance in
 * constructor order; create() is the static way to obtain a new factory.
 */
package com.galladex.app.ekplight.data.search.cloud;

import com.galladex.app.ekplight.domain.search.cloud.GetQuery;
import com.galladex.app.ekplight.domain.search.cloud.SearchWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiSearchCloudSourceMeiliImpl_Factory implements Factory<MultiSearchCloudSourceMeiliImpl> {
  private final Provider<SearchWebService> searchWebServiceProvider;

  private final Provider<GetQuery> getQueryProvider;

  public MultiSearchCloudSourceMeiliImpl_Factory(
      Provider<SearchWebService> searchWebServiceProvider,
      Provider<GetQuery> getQueryProvider) {
    this.searchWebServiceProvider = searchWebServiceProvider;
    this.getQueryProvider = getQueryProvider;
  }

  @Override
  public MultiSearchCloudSourceMeiliImpl get() {
    // Arguments evaluate left to right, so if the SearchWebService provider throws, the GetQuery
    // provider is never asked.
    return newInstance(searchWebServiceProvider.get(), getQueryProvider.get());
  }

  public static MultiSearchCloudSourceMeiliImpl_Factory create(
      Provider<SearchWebService> searchWebServiceProvider,
      Provider<GetQuery> getQueryProvider) {
    return new MultiSearchCloudSourceMeiliImpl_Factory(searchWebServiceProvider, getQueryProvider);
  }

  public static MultiSearchCloudSourceMeiliImpl newInstance(SearchWebService searchWebService,
      GetQuery getQuery) {
    return new MultiSearchCloudSourceMeiliImpl(searchWebService, getQuery);
  }
}
