package com.galladex.app.ekplight.data.datastore;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.galladex.app.ekplight.data.keycloak.KeycloakRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditableNavBarDataSource_Factory implements Factory<EditableNavBarDataSource> {
  private final Provider<DataStore<Preferences>> ekpDataStoreProvider;

  // The field name mentions a unique user id repository, but the bound type is the concrete
  // KeycloakRepositoryImpl, not an interface.
  private final Provider<KeycloakRepositoryImpl> uniqueUserIdRepositoryImplProvider;

  public EditableNavBarDataSource_Factory(Provider<DataStore<Preferences>> ekpDataStoreProvider,
      Provider<KeycloakRepositoryImpl> uniqueUserIdRepositoryImplProvider) {
    this.ekpDataStoreProvider = ekpDataStoreProvider;
    this.uniqueUserIdRepositoryImplProvider = uniqueUserIdRepositoryImplProvider;
  }

  @Override
  public EditableNavBarDataSource get() {
    // Both providers are resolved on every call, so each data source gets whatever instances the
    // bindings supply at that moment; the order must match the constructor.
    return newInstance(ekpDataStoreProvider.get(), uniqueUserIdRepositoryImplProvider.get());
  }

  // Only stores the providers; nothing is resolved until get().
  public static EditableNavBarDataSource_Factory create(
      Provider<DataStore<Preferences>> ekpDataStoreProvider,
      Provider<KeycloakRepositoryImpl> uniqueUserIdRepositoryImplProvider) {
    return new EditableNavBarDataSource_Factory(ekpDataStoreProvider, uniqueUserIdRepositoryImplProvider);
  }

  // Builds the data source from an already resolved DataStore and repository.
  public static EditableNavBarDataSource newInstance(DataStore<Preferences> ekpDataStore,
      KeycloakRepositoryImpl uniqueUserIdRepositoryImpl) {
    return new EditableNavBarDataSource(ekpDataStore, uniqueUserIdRepositoryImpl);
  }
}
