package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.notification.NotificationActionCloudSourceImpl;
import com.galladex.app.ekplight.domain.notification.NotificationActionCloudSource;
import dagger.internal.Preconditions;

public final class NotificationModule_ProvideNotificationCloudSourceFactory {
  private NotificationModule_ProvideNotificationCloudSourceFactory() {
  }

  public static NotificationActionCloudSource provideNotificationCloudSource(NotificationActionCloudSourceImpl notificationActionCloudSourceImpl) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationCloudSource(notificationActionCloudSourceImpl));
  }
}
