package com.galladex.app.ekplight.di;

import android.content.Context;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideContextLocationFactory {
  private LocationModule_ProvideContextLocationFactory() {
  }

  public static Context provideContextLocation(Context context) {
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideContextLocation(context));
  }
}
