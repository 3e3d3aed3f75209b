/*
 * Builds NavigationBarCloudSourceImpl objects for Dagger's Factory interface, using the same
 * WebServices provider type as the services cloud source factory; get() resolves it at call time
 * and passes it to newInstance.
 */
package com.galladex.app.ekplight.data.services.cloud;

import com.galladex.app.ekplight.domain.services.WebServices;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationBarCloudSourceImpl_Factory implements Factory<NavigationBarCloudSourceImpl> {
  private final Provider<WebServices> webServicesProvider;

  public NavigationBarCloudSourceImpl_Factory(Provider<WebServices> webServicesProvider) {
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public NavigationBarCloudSourceImpl get() {
    return newInstance(webServicesProvider.get());
  }

  public static NavigationBarCloudSourceImpl_Factory create(
      Provider<WebServices> webServicesProvider) {
    return new NavigationBarCloudSourceImpl_Factory(webServicesProvider);
  }

  public static NavigationBarCloudSourceImpl newInstance(WebServices webServices) {
    // Callers that already hold a WebServices can skip the provider and build the source directly
    // here.
    return new NavigationBarCloudSourceImpl(webServices);
  }
}
