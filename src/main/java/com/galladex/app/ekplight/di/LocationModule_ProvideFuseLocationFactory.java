package com.galladex.app.ekplight.di;

import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideFuseLocationFactory {
  private LocationModule_ProvideFuseLocationFactory() {
  }

  public static FusedLocationProviderClient provideFuseLocation(Context context) {
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideFuseLocation(context));
  }
}
