/*
 * Supplies MenuViewModel instances through Dagger's Factory interface. Five providers are stored
 * at construction. get resolves each one and passes the results to newInstance, which calls the
 * MenuViewModel constructor. Nothing is cached, so every get builds a new view model and calls
 * each provider once more.
 */
package com.galladex.app.ekplight.ui.menu;

import com.galladex.app.ekplight.data.contacts.GetAndSendContactsUseCaseImpl;
import com.galladex.app.ekplight.data.datastore.SendContactDatastore;
import com.galladex.app.ekplight.data.keycloak.KeycloakRepositoryImpl;
import com.galladex.app.ekplight.data.services.repository.ServicesRepositoryImpl;
import com.galladex.app.ekplight.domain.devicedata.SendDeviceDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  /**
   * Concrete KeycloakRepositoryImpl, as in MainViewModel_Factory, not the KeycloakRepository type
   * that LoginViewModel_Factory requests.
   */
  private final Provider<KeycloakRepositoryImpl> keycloakRepositoryImplProvider;

  private final Provider<ServicesRepositoryImpl> servicesRepositoryProvider;

  /**
   * The name speaks only of sending contacts, but the type is GetAndSendContactsUseCaseImpl;
   * follow the type, not the name, when tracing where the value comes from.
   */
  private final Provider<GetAndSendContactsUseCaseImpl> sendContactsUseCaseImplProvider;

  private final Provider<SendContactDatastore> sendContactDatastoreProvider;

  private final Provider<SendDeviceDataRepository> sendDeviceDataRepositoryProvider;

  public MenuViewModel_Factory(Provider<KeycloakRepositoryImpl> keycloakRepositoryImplProvider,
      Provider<ServicesRepositoryImpl> servicesRepositoryProvider,
      Provider<GetAndSendContactsUseCaseImpl> sendContactsUseCaseImplProvider,
      Provider<SendContactDatastore> sendContactDatastoreProvider,
      Provider<SendDeviceDataRepository> sendDeviceDataRepositoryProvider) {
    this.keycloakRepositoryImplProvider = keycloakRepositoryImplProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
    this.sendContactsUseCaseImplProvider = sendContactsUseCaseImplProvider;
    this.sendContactDatastoreProvider = sendContactDatastoreProvider;
    this.sendDeviceDataRepositoryProvider = sendDeviceDataRepositoryProvider;
  }

  @Override
  public MenuViewModel get() {
    // Arguments are evaluated left to right, so providers are called in parameter order. An
    // exception from one provider stops both the remaining providers and the construction.
    return newInstance(keycloakRepositoryImplProvider.get(), servicesRepositoryProvider.get(), sendContactsUseCaseImplProvider.get(), sendContactDatastoreProvider.get(), sendDeviceDataRepositoryProvider.get());
  }

  public static MenuViewModel_Factory create(
      Provider<KeycloakRepositoryImpl> keycloakRepositoryImplProvider,
      Provider<ServicesRepositoryImpl> servicesRepositoryProvider,
      Provider<GetAndSendContactsUseCaseImpl> sendContactsUseCaseImplProvider,
      Provider<SendContactDatastore> sendContactDatastoreProvider,
      Provider<SendDeviceDataRepository> sendDeviceDataRepositoryProvider) {
    return new MenuViewModel_Factory(keycloakRepositoryImplProvider, servicesRepositoryProvider, sendContactsUseCaseImplProvider, sendContactDatastoreProvider, sendDeviceDataRepositoryProvider);
  }

  /**
   * Builds the view model from ready objects. Its parameter order mirrors the MenuViewModel
   * constructor, so a change there must be carried into this method and into get.
   */
  public static MenuViewModel newInstance(KeycloakRepositoryImpl keycloakRepositoryImpl,
      ServicesRepositoryImpl servicesRepository,
      GetAndSendContactsUseCaseImpl sendContactsUseCaseImpl,
      SendContactDatastore sendContactDatastore,
      SendDeviceDataRepository sendDeviceDataRepository) {
    return new MenuViewModel(keycloakRepositoryImpl, servicesRepository, sendContactsUseCaseImpl, sendContactDatastore, sendDeviceDataRepository);
  }
}
