/*
 * Builds LocationRepositoryImpl objects for Dagger from a CloudLocationSource and a
 * KeycloakRepository, each taken from its Provider when get is called. The static create and
 * newInstance methods let a component either wire up the factory or construct the repository
 * directly.
 */
package com.galladex.app.ekplight.data.location;

import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository;
import com.galladex.app.ekplight.domain.location.CloudLocationSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private final Provider<CloudLocationSource> cloudLocationProvider;

  private final Provider<KeycloakRepository> keycloakRepositoryProvider;

  public LocationRepositoryImpl_Factory(Provider<CloudLocationSource> cloudLocationProvider,
      Provider<KeycloakRepository> keycloakRepositoryProvider) {
    this.cloudLocationProvider = cloudLocationProvider;
    this.keycloakRepositoryProvider = keycloakRepositoryProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    // Each call fetches both dependencies again and returns a new repository; whether those
    // dependencies are shared between repositories depends on the providers passed in.
    return newInstance(cloudLocationProvider.get(), keycloakRepositoryProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      Provider<CloudLocationSource> cloudLocationProvider,
      Provider<KeycloakRepository> keycloakRepositoryProvider) {
    return new LocationRepositoryImpl_Factory(cloudLocationProvider, keycloakRepositoryProvider);
  }

  public static LocationRepositoryImpl newInstance(CloudLocationSource cloudLocation,
      KeycloakRepository keycloakRepository) {
    return new LocationRepositoryImpl(cloudLocation, keycloakRepository);
  }
}
