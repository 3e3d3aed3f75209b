/*
 * Builds GetServicesCloudSourceImpl objects for Dagger's Factory interface from a WebServices
 * provider; create() makes a new factory, and get() resolves WebServices and constructs a source
 * through newInstance.
 */
package com.galladex.app.ekplight.data.services.cloud;

import com.galladex.app.ekplight.domain.services.WebServices;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetServicesCloudSourceImpl_Factory implements Factory<GetServicesCloudSourceImpl> {
  private final Provider<WebServices> webServicesProvider;

  public GetServicesCloudSourceImpl_Factory(Provider<WebServices> webServicesProvider) {
    // There is no null check here: a null provider is stored as is and only fails, with a
    // NullPointerException, when get() calls it.
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public GetServicesCloudSourceImpl get() {
    return newInstance(webServicesProvider.get());
  }

  public static GetServicesCloudSourceImpl_Factory create(
      Provider<WebServices> webServicesProvider) {
    return new GetServicesCloudSourceImpl_Factory(webServicesProvider);
  }

  public static GetServicesCloudSourceImpl newInstance(WebServices webServices) {
    return new GetServicesCloudSourceImpl(webServices);
  }
}
