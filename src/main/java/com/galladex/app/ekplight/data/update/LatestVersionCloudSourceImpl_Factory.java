/*
 * Supplies LatestVersionCloudSourceImpl objects to Dagger. On each get it takes a
 * LatestVersionService from the stored provider and hands it to newInstance, the only place the
 * constructor is called.
 */
package com.galladex.app.ekplight.data.update;

import com.galladex.app.ekplight.domain.update.LatestVersionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestVersionCloudSourceImpl_Factory implements Factory<LatestVersionCloudSourceImpl> {
  private final Provider<LatestVersionService> serviceProvider;

  public LatestVersionCloudSourceImpl_Factory(Provider<LatestVersionService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LatestVersionCloudSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static LatestVersionCloudSourceImpl_Factory create(
      Provider<LatestVersionService> serviceProvider) {
    return new LatestVersionCloudSourceImpl_Factory(serviceProvider);
  }

  /**
   * Can be called without a provider when the service is already at hand, which is exactly what
   * get does.
   */
  public static LatestVersionCloudSourceImpl newInstance(LatestVersionService service) {
    return new LatestVersionCloudSourceImpl(service);
  }
}
