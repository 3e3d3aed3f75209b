package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.devicedata.DeviceDataCloudSendImpl;
import com.galladex.app.ekplight.domain.devicedata.DeviceDataCloud;
import dagger.internal.Preconditions;

public final class DeviceDataModule_ProvideDeviceSendDataSourceFactory {
  private DeviceDataModule_ProvideDeviceSendDataSourceFactory() {
  }

  public static DeviceDataCloud provideDeviceSendDataSource(DeviceDataCloudSendImpl deviceDataCloudSendImpl) {
    return Preconditions.checkNotNullFromProvides(DeviceDataModule.INSTANCE.provideDeviceSendDataSource(deviceDataCloudSendImpl));
  }
}
