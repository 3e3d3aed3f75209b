package com.galladex.app.ekplight.di;

import android.content.ContentResolver;
import android.content.Context;
import dagger.internal.Preconditions;

public final class DeviceDataModule_ProvideContentResolverFactory {
  private DeviceDataModule_ProvideContentResolverFactory() {
  }

  public static ContentResolver provideContentResolver(Context context) {
    return Preconditions.checkNotNullFromProvides(DeviceDataModule.INSTANCE.provideContentResolver(context));
  }
}
