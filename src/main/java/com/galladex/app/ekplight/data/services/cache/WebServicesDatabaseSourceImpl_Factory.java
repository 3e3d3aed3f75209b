/*
 * Builds WebServicesDatabaseSourceImpl objects for Dagger's Factory interface from a DatabaseEKP
 * provider, in the same way as the nav-bar cache factory in this package.
 */
package com.galladex.app.ekplight.data.services.cache;

import com.galladex.app.ekplight.data.room.DatabaseEKP;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebServicesDatabaseSourceImpl_Factory implements Factory<WebServicesDatabaseSourceImpl> {
  private final Provider<DatabaseEKP> databaseProvider;

  public WebServicesDatabaseSourceImpl_Factory(Provider<DatabaseEKP> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WebServicesDatabaseSourceImpl get() {
    // The provider is queried on every call, not at construction, so creating this factory never
    // resolves a DatabaseEKP by itself.
    return newInstance(databaseProvider.get());
  }

  public static WebServicesDatabaseSourceImpl_Factory create(
      Provider<DatabaseEKP> databaseProvider) {
    return new WebServicesDatabaseSourceImpl_Factory(databaseProvider);
  }

  public static WebServicesDatabaseSourceImpl newInstance(DatabaseEKP database) {
    return new WebServicesDatabaseSourceImpl(database);
  }
}
