package com.galladex.app.ekplight.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.Preconditions;

public final class DatastoreModule_ProvideUserDataStorePreferencesFactory {
  private DatastoreModule_ProvideUserDataStorePreferencesFactory() {
  }

  public static DataStore<Preferences> provideUserDataStorePreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.provideUserDataStorePreferences(context));
  }
}
