/*
 * Supplies MainViewModel instances through Dagger's Factory interface. The constructor and create
 * store seven providers. get asks each provider for a value and passes the values in a fixed order
 * to newInstance, which calls the MainViewModel constructor directly. Nothing is cached here, so
 * every get call yields a fresh view model and a fresh request to each provider.
 */
package com.galladex.app.ekplight.ui;

import com.galladex.app.ekplight.data.datastore.EditableNavBarDataSource;
import com.galladex.app.ekplight.data.keycloak.KeycloakRepositoryImpl;
import com.galladex.app.ekplight.data.services.repository.ServicesRepositoryImpl;
import com.galladex.app.ekplight.domain.devicedata.SendDeviceDataRepository;
import com.galladex.app.ekplight.domain.notification.NotificationRepository;
import com.galladex.app.ekplight.domain.update.LatestVersionRepository;
import com.galladex.app.ekplight.domain.update.UpdateAppUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Typed as the concrete ServicesRepositoryImpl rather than an interface, so the binding graph
   * has to be able to provide that class itself.
   */
  private final Provider<ServicesRepositoryImpl> webServicesRepositoryProvider;

  private final Provider<EditableNavBarDataSource> editableNavBarDataSourceProvider;

  private final Provider<LatestVersionRepository> latestVersionRepositoryProvider;

  private final Provider<UpdateAppUseCase> updateAppUseCaseProvider;

  private final Provider<SendDeviceDataRepository> sendDeviceDataRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Asks for the concrete KeycloakRepositoryImpl, whereas LoginViewModel_Factory asks for the
   * KeycloakRepository type, so these are two separate bindings.
   */
  private final Provider<KeycloakRepositoryImpl> keycloakRepositoryImplProvider;

  public MainViewModel_Factory(Provider<ServicesRepositoryImpl> webServicesRepositoryProvider,
      Provider<EditableNavBarDataSource> editableNavBarDataSourceProvider,
      Provider<LatestVersionRepository> latestVersionRepositoryProvider,
      Provider<UpdateAppUseCase> updateAppUseCaseProvider,
      Provider<SendDeviceDataRepository> sendDeviceDataRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<KeycloakRepositoryImpl> keycloakRepositoryImplProvider) {
    this.webServicesRepositoryProvider = webServicesRepositoryProvider;
    this.editableNavBarDataSourceProvider = editableNavBarDataSourceProvider;
    this.latestVersionRepositoryProvider = latestVersionRepositoryProvider;
    this.updateAppUseCaseProvider = updateAppUseCaseProvider;
    this.sendDeviceDataRepositoryProvider = sendDeviceDataRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.keycloakRepositoryImplProvider = keycloakRepositoryImplProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates the arguments left to right, so providers are called in constructor-parameter
    // order. If any provider throws, no view model is created and the later providers are not
    // called.
    return newInstance(webServicesRepositoryProvider.get(), editableNavBarDataSourceProvider.get(), latestVersionRepositoryProvider.get(), updateAppUseCaseProvider.get(), sendDeviceDataRepositoryProvider.get(), notificationRepositoryProvider.get(), keycloakRepositoryImplProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the seven providers and
   * resolves none of them yet.
   */
  public static MainViewModel_Factory create(
      Provider<ServicesRepositoryImpl> webServicesRepositoryProvider,
      Provider<EditableNavBarDataSource> editableNavBarDataSourceProvider,
      Provider<LatestVersionRepository> latestVersionRepositoryProvider,
      Provider<UpdateAppUseCase> updateAppUseCaseProvider,
      Provider<SendDeviceDataRepository> sendDeviceDataRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<KeycloakRepositoryImpl> keycloakRepositoryImplProvider) {
    return new MainViewModel_Factory(webServicesRepositoryProvider, editableNavBarDataSourceProvider, latestVersionRepositoryProvider, updateAppUseCaseProvider, sendDeviceDataRepositoryProvider, notificationRepositoryProvider, keycloakRepositoryImplProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers. The
   * argument order mirrors the MainViewModel constructor, so a change to that constructor must be
   * matched here and in get.
   */
  public static MainViewModel newInstance(ServicesRepositoryImpl webServicesRepository,
      EditableNavBarDataSource editableNavBarDataSource,
      LatestVersionRepository latestVersionRepository, UpdateAppUseCase updateAppUseCase,
      SendDeviceDataRepository sendDeviceDataRepository,
      NotificationRepository notificationRepository,
      KeycloakRepositoryImpl keycloakRepositoryImpl) {
    return new MainViewModel(webServicesRepository, editableNavBarDataSource, latestVersionRepository, updateAppUseCase, sendDeviceDataRepository, notificationRepository, keycloakRepositoryImpl);
  }
}
