/*
 * Builds CloudLocationSourceImpl objects for Dagger, taking the CloudLocationService from a
 * Provider when an object is built rather than when the factory is made.
 */
package com.galladex.app.ekplight.data.location;

import com.galladex.app.ekplight.domain.location.CloudLocationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudLocationSourceImpl_Factory implements Factory<CloudLocationSourceImpl> {
  private final Provider<CloudLocationService> locationWebServiceProvider;

  public CloudLocationSourceImpl_Factory(
      Provider<CloudLocationService> locationWebServiceProvider) {
    this.locationWebServiceProvider = locationWebServiceProvider;
  }

  @Override
  public CloudLocationSourceImpl get() {
    // Asks the provider on every call, so each get returns a new CloudLocationSourceImpl around
    // whatever service the provider hands back at that moment.
    return newInstance(locationWebServiceProvider.get());
  }

  public static CloudLocationSourceImpl_Factory create(
      Provider<CloudLocationService> locationWebServiceProvider) {
    return new CloudLocationSourceImpl_Factory(locationWebServiceProvider);
  }

  public static CloudLocationSourceImpl newInstance(
      CloudLocationService locationWebService) {
    return new CloudLocationSourceImpl(locationWebService);
  }
}
