package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.domain.notification.NotificationCloudService;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NotificationModule_ProvideNotificationWebServiceFactory {
  private NotificationModule_ProvideNotificationWebServiceFactory() {
  }

  public static NotificationCloudService provideNotificationWebService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationWebService(retrofit));
  }
}
