/*
 * Creates ProfileViewModel instances from a KeycloakRepository, a SendContactDatastore, a
 * SendDeviceDatastore and a ServicesRepositoryImpl. The four providers are stored at construction
 * and read only inside get(), so nothing is resolved until a view model is requested, and every
 * request queries all four again. create() wraps the providers into a factory. newInstance()
 * builds from values that are already available and is the only place where the constructor's
 * argument order is fixed.
 */
package com.galladex.app.ekplight.ui.profile;

import com.galladex.app.ekplight.data.datastore.SendContactDatastore;
import com.galladex.app.ekplight.data.datastore.SendDeviceDatastore;
import com.galladex.app.ekplight.data.services.repository.ServicesRepositoryImpl;
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<KeycloakRepository> keycloakRepositoryProvider;

  private final Provider<SendContactDatastore> sendContactDatastoreProvider;

  private final Provider<SendDeviceDatastore> sendDeviceDatastoreProvider;

  /**
   * This is typed to the concrete ServicesRepositoryImpl rather than an interface, so the
   * dependency graph must be able to supply that exact class.
   */
  private final Provider<ServicesRepositoryImpl> servicesRepositoryProvider;

  public ProfileViewModel_Factory(Provider<KeycloakRepository> keycloakRepositoryProvider,
      Provider<SendContactDatastore> sendContactDatastoreProvider,
      Provider<SendDeviceDatastore> sendDeviceDatastoreProvider,
      Provider<ServicesRepositoryImpl> servicesRepositoryProvider) {
    this.keycloakRepositoryProvider = keycloakRepositoryProvider;
    this.sendContactDatastoreProvider = sendContactDatastoreProvider;
    this.sendDeviceDatastoreProvider = sendDeviceDatastoreProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Arguments are fetched left to right. A provider that throws stops construction before the
    // later providers are queried.
    return newInstance(keycloakRepositoryProvider.get(), sendContactDatastoreProvider.get(), sendDeviceDatastoreProvider.get(), servicesRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<KeycloakRepository> keycloakRepositoryProvider,
      Provider<SendContactDatastore> sendContactDatastoreProvider,
      Provider<SendDeviceDatastore> sendDeviceDatastoreProvider,
      Provider<ServicesRepositoryImpl> servicesRepositoryProvider) {
    return new ProfileViewModel_Factory(keycloakRepositoryProvider, sendContactDatastoreProvider, sendDeviceDatastoreProvider, servicesRepositoryProvider);
  }

  public static ProfileViewModel newInstance(KeycloakRepository keycloakRepository,
      SendContactDatastore sendContactDatastore, SendDeviceDatastore sendDeviceDatastore,
      ServicesRepositoryImpl servicesRepository) {
    return new ProfileViewModel(keycloakRepository, sendContactDatastore, sendDeviceDatastore, servicesRepository);
  }
}
