package com.galladex.app.ekplight;

import com.galladex.app.ekplight.data.datastore.EditableNavBarDataSource;
import com.galladex.app.ekplight.data.datastore.FirebaseTokenDataStore;
import com.galladex.app.ekplight.data.keycloak.KeycloakRepositoryImpl;
import com.galladex.app.ekplight.data.services.repository.ServicesRepositoryImpl;
import com.galladex.app.ekplight.data.worker.NotificationWorkManager;
import com.galladex.app.ekplight.domain.devicedata.DeviceDataCloud;
import com.galladex.app.ekplight.domain.settings.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<FirebaseTokenDataStore> firebaseTokenDataStoreProvider;

  private final Provider<DeviceDataCloud> deviceDataCloudProvider;

  private final Provider<ServicesRepositoryImpl> repositoryImplProvider;

  private final Provider<EditableNavBarDataSource> editableNavBarDataSourceProvider;

  private final Provider<KeycloakRepositoryImpl> keycloakRepositoryImplProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<NotificationWorkManager> notificationWorkManagerProvider;

  // Parameter order must match the order used by create and by the callers that build this
  // injector.
  public MainActivity_MembersInjector(
      Provider<FirebaseTokenDataStore> firebaseTokenDataStoreProvider,
      Provider<DeviceDataCloud> deviceDataCloudProvider,
      Provider<ServicesRepositoryImpl> repositoryImplProvider,
      Provider<EditableNavBarDataSource> editableNavBarDataSourceProvider,
      Provider<KeycloakRepositoryImpl> keycloakRepositoryImplProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<NotificationWorkManager> notificationWorkManagerProvider) {
    this.firebaseTokenDataStoreProvider = firebaseTokenDataStoreProvider;
    this.deviceDataCloudProvider = deviceDataCloudProvider;
    this.repositoryImplProvider = repositoryImplProvider;
    this.editableNavBarDataSourceProvider = editableNavBarDataSourceProvider;
    this.keycloakRepositoryImplProvider = keycloakRepositoryImplProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.notificationWorkManagerProvider = notificationWorkManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<FirebaseTokenDataStore> firebaseTokenDataStoreProvider,
      Provider<DeviceDataCloud> deviceDataCloudProvider,
      Provider<ServicesRepositoryImpl> repositoryImplProvider,
      Provider<EditableNavBarDataSource> editableNavBarDataSourceProvider,
      Provider<KeycloakRepositoryImpl> keycloakRepositoryImplProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<NotificationWorkManager> notificationWorkManagerProvider) {
    return new MainActivity_MembersInjector(firebaseTokenDataStoreProvider, deviceDataCloudProvider, repositoryImplProvider, editableNavBarDataSourceProvider, keycloakRepositoryImplProvider, settingRepositoryProvider, notificationWorkManagerProvider);
  }

  // Fields are set in the declared order, one Provider.get() each; none reads another, so order
  // matters only if a provider's creation has side effects.
  @Override
  public void injectMembers(MainActivity instance) {
    injectFirebaseTokenDataStore(instance, firebaseTokenDataStoreProvider.get());
    injectDeviceDataCloud(instance, deviceDataCloudProvider.get());
    injectRepositoryImpl(instance, repositoryImplProvider.get());
    injectEditableNavBarDataSource(instance, editableNavBarDataSourceProvider.get());
    injectKeycloakRepositoryImpl(instance, keycloakRepositoryImplProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
    injectNotificationWorkManager(instance, notificationWorkManagerProvider.get());
  }

  // Each static setter assigns one field directly, with no null check; a null from the provider is
  // stored as is.
  public static void injectFirebaseTokenDataStore(MainActivity instance,
      FirebaseTokenDataStore firebaseTokenDataStore) {
    instance.firebaseTokenDataStore = firebaseTokenDataStore;
  }

  public static void injectDeviceDataCloud(MainActivity instance,
      DeviceDataCloud deviceDataCloud) {
    instance.deviceDataCloud = deviceDataCloud;
  }

  // Takes the concrete ServicesRepositoryImpl, not an interface, so the binding must exist for
  // that exact class.
  public static void injectRepositoryImpl(MainActivity instance,
      ServicesRepositoryImpl repositoryImpl) {
    instance.repositoryImpl = repositoryImpl;
  }

  public static void injectEditableNavBarDataSource(MainActivity instance,
      EditableNavBarDataSource editableNavBarDataSource) {
    instance.editableNavBarDataSource = editableNavBarDataSource;
  }

  // Like repositoryImpl, bound by the concrete KeycloakRepositoryImpl type.
  public static void injectKeycloakRepositoryImpl(MainActivity instance,
      KeycloakRepositoryImpl keycloakRepositoryImpl) {
    instance.keycloakRepositoryImpl = keycloakRepositoryImpl;
  }

  public static void injectSettingRepository(MainActivity instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }

  public static void injectNotificationWorkManager(MainActivity instance,
      NotificationWorkManager notificationWorkManager) {
    instance.notificationWorkManager = notificationWorkManager;
  }
}
