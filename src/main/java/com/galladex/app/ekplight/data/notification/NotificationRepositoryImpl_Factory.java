/*
 * Builds NotificationRepositoryImpl objects for Dagger from a NotificationActionCloudSource and a
 * KeycloakRepository. The two providers are stored at construction and consulted only in get,
 * which passes their results to newInstance; create and newInstance give static entry points for
 * wiring the factory or building the repository without providers.
 */
package com.galladex.app.ekplight.data.notification;

import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository;
import com.galladex.app.ekplight.domain.notification.NotificationActionCloudSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<NotificationActionCloudSource> notificationActionCloudSourceProvider;

  private final Provider<KeycloakRepository> keycloakRepositoryProvider;

  public NotificationRepositoryImpl_Factory(
      Provider<NotificationActionCloudSource> notificationActionCloudSourceProvider,
      Provider<KeycloakRepository> keycloakRepositoryProvider) {
    this.notificationActionCloudSourceProvider = notificationActionCloudSourceProvider;
    this.keycloakRepositoryProvider = keycloakRepositoryProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // The action source is fetched before the KeycloakRepository, matching the constructor's
    // parameter order; each call returns a new repository.
    return newInstance(notificationActionCloudSourceProvider.get(), keycloakRepositoryProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(
      Provider<NotificationActionCloudSource> notificationActionCloudSourceProvider,
      Provider<KeycloakRepository> keycloakRepositoryProvider) {
    return new NotificationRepositoryImpl_Factory(notificationActionCloudSourceProvider, keycloakRepositoryProvider);
  }

  public static NotificationRepositoryImpl newInstance(
      NotificationActionCloudSource notificationActionCloudSource,
      KeycloakRepository keycloakRepository) {
    // No checks are made on the arguments; they go straight to the constructor.
    return new NotificationRepositoryImpl(notificationActionCloudSource, keycloakRepository);
  }
}
