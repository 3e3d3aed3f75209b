/*
 * Supplies LatestVersionRepositoryImpl objects to Dagger, each wrapping a
 * LatestVersionCloudSourceImpl drawn from the stored provider on every get.
 */
package com.galladex.app.ekplight.data.update;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestVersionRepositoryImpl_Factory implements Factory<LatestVersionRepositoryImpl> {
  /**
   * The provider is typed on the concrete LatestVersionCloudSourceImpl rather than an interface,
   * so the graph has to be able to build that class itself, as
   * LatestVersionCloudSourceImpl_Factory does.
   */
  private final Provider<LatestVersionCloudSourceImpl> latestVersionCloudSourceProvider;

  public LatestVersionRepositoryImpl_Factory(
      Provider<LatestVersionCloudSourceImpl> latestVersionCloudSourceProvider) {
    this.latestVersionCloudSourceProvider = latestVersionCloudSourceProvider;
  }

  @Override
  public LatestVersionRepositoryImpl get() {
    return newInstance(latestVersionCloudSourceProvider.get());
  }

  public static LatestVersionRepositoryImpl_Factory create(
      Provider<LatestVersionCloudSourceImpl> latestVersionCloudSourceProvider) {
    return new LatestVersionRepositoryImpl_Factory(latestVersionCloudSourceProvider);
  }

  public static LatestVersionRepositoryImpl newInstance(
      LatestVersionCloudSourceImpl latestVersionCloudSource) {
    return new LatestVersionRepositoryImpl(latestVersionCloudSource);
  }
}
