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
public final class SendContactDatastore_Factory implements Factory<SendContactDatastore> {
  // The preferences DataStore is fetched lazily, on each get() call.
  private final Provider<DataStore<Preferences>> ekpDataStoreProvider;

  public SendContactDatastore_Factory(Provider<DataStore<Preferences>> ekpDataStoreProvider) {
    this.ekpDataStoreProvider = ekpDataStoreProvider;
  }

  @Override
  public SendContactDatastore get() {
    // A new instance per call; whether the DataStore itself is shared depends on its binding.
    return newInstance(ekpDataStoreProvider.get());
  }

  public static SendContactDatastore_Factory create(
      Provider<DataStore<Preferences>> ekpDataStoreProvider) {
    return new SendContactDatastore_Factory(ekpDataStoreProvider);
  }

  // Builds the store directly from an already resolved DataStore.
  public static SendContactDatastore newInstance(DataStore<Preferences> ekpDataStore) {
    return new SendContactDatastore(ekpDataStore);
  }
}
