package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.domain.devicedata.DeviceCloudService;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class DeviceDataModule_ProvideDeviceCloudServiceFactory {
  private DeviceDataModule_ProvideDeviceCloudServiceFactory() {
  }

  public static DeviceCloudService provideDeviceCloudService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DeviceDataModule.INSTANCE.provideDeviceCloudService(retrofit));
  }
}
