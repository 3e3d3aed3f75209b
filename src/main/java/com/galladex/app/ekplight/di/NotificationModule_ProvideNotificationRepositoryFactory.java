package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.notification.NotificationRepositoryImpl;
import com.galladex.app.ekplight.domain.notification.NotificationRepository;
import dagger.internal.Preconditions;

public final class NotificationModule_ProvideNotificationRepositoryFactory {
  private NotificationModule_ProvideNotificationRepositoryFactory() {
  }

  public static NotificationRepository provideNotificationRepository(NotificationRepositoryImpl notificationRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationRepository(notificationRepositoryImpl));
  }
}
