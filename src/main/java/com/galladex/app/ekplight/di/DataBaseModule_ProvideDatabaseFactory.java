package com.galladex.app.ekplight.di;

import android.content.Context;
import com.galladex.app.ekplight.data.room.DatabaseEKP;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvideDatabaseFactory {
  private DataBaseModule_ProvideDatabaseFactory() {
  }

  public static DatabaseEKP provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideDatabase(context));
  }
}
