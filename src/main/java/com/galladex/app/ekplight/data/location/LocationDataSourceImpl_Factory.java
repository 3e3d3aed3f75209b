/*
 * Builds LocationDataSourceImpl objects for Dagger from an Android Context and a
 * FusedLocationProviderClient, both fetched from their Providers only when get runs.
 */
package com.galladex.app.ekplight.data.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDataSourceImpl_Factory implements Factory<LocationDataSourceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FusedLocationProviderClient> clientProvider;

  public LocationDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<FusedLocationProviderClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public LocationDataSourceImpl get() {
    // Both providers are asked once per call, context first, and their results go to the
    // constructor in that order; each call yields a new LocationDataSourceImpl.
    return newInstance(contextProvider.get(), clientProvider.get());
  }

  public static LocationDataSourceImpl_Factory create(Provider<Context> contextProvider,
      Provider<FusedLocationProviderClient> clientProvider) {
    return new LocationDataSourceImpl_Factory(contextProvider, clientProvider);
  }

  /**
   * Lets callers that already hold both objects skip the providers.
   */
  public static LocationDataSourceImpl newInstance(Context context,
      FusedLocationProviderClient client) {
    return new LocationDataSourceImpl(context, client);
  }
}
