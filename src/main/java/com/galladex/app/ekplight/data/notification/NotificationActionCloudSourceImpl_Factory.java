/*
 * Builds NotificationActionCloudSourceImpl objects for Dagger, wrapping a NotificationCloudService
 * drawn from a Provider. The factory keeps only the provider, so the service is looked up when an
 * object is built, not when the factory is made.
 */
package com.galladex.app.ekplight.data.notification;

import com.galladex.app.ekplight.domain.notification.NotificationCloudService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationActionCloudSourceImpl_Factory implements Factory<NotificationActionCloudSourceImpl> {
  private final Provider<NotificationCloudService> notificationActionCloudServiceProvider;

  public NotificationActionCloudSourceImpl_Factory(
      Provider<NotificationCloudService> notificationActionCloudServiceProvider) {
    this.notificationActionCloudServiceProvider = notificationActionCloudServiceProvider;
  }

  @Override
  public NotificationActionCloudSourceImpl get() {
    // Every call asks the provider again and constructs a new source around the result.
    return newInstance(notificationActionCloudServiceProvider.get());
  }

  public static NotificationActionCloudSourceImpl_Factory create(
      Provider<NotificationCloudService> notificationActionCloudServiceProvider) {
    return new NotificationActionCloudSourceImpl_Factory(notificationActionCloudServiceProvider);
  }

  public static NotificationActionCloudSourceImpl newInstance(
      NotificationCloudService notificationActionCloudService) {
    return new NotificationActionCloudSourceImpl(notificationActionCloudService);
  }
}
