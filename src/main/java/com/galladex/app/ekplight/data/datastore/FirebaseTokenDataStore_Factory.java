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
public final class FirebaseTokenDataStore_Factory implements Factory<FirebaseTokenDataStore> {
  // The preferences DataStore is fetched lazily, on each get() call.
  private final Provider<DataStore<Preferences>> ekpDataStoreProvider;

  public FirebaseTokenDataStore_Factory(Provider<DataStore<Preferences>> ekpDataStoreProvider) {
    this.ekpDataStoreProvider = ekpDataStoreProvider;
  }

  @Override
  public FirebaseTokenDataStore get() {
    // A new instance per call; whether the DataStore itself is shared depends on its binding.
    return newInstance(ekpDataStoreProvider.get());
  }

  public static FirebaseTokenDataStore_Factory create(
      Provider<DataStore<Preferences>> ekpDataStoreProvider) {
    return new FirebaseTokenDataStore_Factory(ekpDataStoreProvider);
  }

  // Builds the store directly from an already resolved DataStore.
  public static FirebaseTokenDataStore newInstance(DataStore<Preferences> ekpDataStore) {
    return new FirebaseTokenDataStore(ekpDataStore);
  }
}
