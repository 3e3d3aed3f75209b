package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.devicedata.SendDeviceDataRepositoryImpl;
import com.galladex.app.ekplight.domain.devicedata.SendDeviceDataRepository;
import dagger.internal.Preconditions;

public final class DeviceDataModule_ProvideSendDeviceRepositoryFactory {
  private DeviceDataModule_ProvideSendDeviceRepositoryFactory() {
  }

  public static SendDeviceDataRepository provideSendDeviceRepository(SendDeviceDataRepositoryImpl sendDeviceDataRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(DeviceDataModule.INSTANCE.provideSendDeviceRepository(sendDeviceDataRepositoryImpl));
  }
}
