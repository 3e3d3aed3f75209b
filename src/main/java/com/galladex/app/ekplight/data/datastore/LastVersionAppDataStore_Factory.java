package com.galladex.app.ekplight.data.datastore;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LastVersionAppDataStore_Factory implements Factory<LastVersionAppDataStore> {
  // The preferences DataStore is fetched lazily, on each get() call.
  private final Provider<DataStore<Preferences>> ekpDataStoreProvider;

  public LastVersionAppDataStore_Factory(Provider<DataStore<Preferences>> ekpDataStoreProvider) {
    this.ekpDataStoreProvider = ekpDataStoreProvider;
  }

  @Override
  public LastVersionAppDataStore get() {
    // A new instance per call; whether the DataStore itself is shared depends on its binding.
    return newInstance(ekpDataStoreProvider.get());
  }

  public static LastVersionAppDataStore_Factory create(
      Provider<DataStore<Preferences>> ekpDataStoreProvider) {
    return new LastVersionAppDataStore_Factory(ekpDataStoreProvider);
  }

  // Builds the store directly from an already resolved DataStore.
  public static LastVersionAppDataStore newInstance(DataStore<Preferences> ekpDataStore) {
    return new LastVersionAppDataStore(ekpDataStore);
  }
}
