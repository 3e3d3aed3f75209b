/*
 * Builds NavBarDatabaseSourceImpl objects for Dagger's Factory interface around a DatabaseEKP
 * provider; get() resolves the database at call time and passes it to newInstance.
 */
package com.galladex.app.ekplight.data.services.cache;

import com.galladex.app.ekplight.data.room.DatabaseEKP;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavBarDatabaseSourceImpl_Factory implements Factory<NavBarDatabaseSourceImpl> {
  private final Provider<DatabaseEKP> dataBaseProvider;

  public NavBarDatabaseSourceImpl_Factory(Provider<DatabaseEKP> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public NavBarDatabaseSourceImpl get() {
    // Each call constructs a new NavBarDatabaseSourceImpl; whether they all share one DatabaseEKP
    // depends on that provider's binding.
    return newInstance(dataBaseProvider.get());
  }

  public static NavBarDatabaseSourceImpl_Factory create(Provider<DatabaseEKP> dataBaseProvider) {
    return new NavBarDatabaseSourceImpl_Factory(dataBaseProvider);
  }

  public static NavBarDatabaseSourceImpl newInstance(DatabaseEKP dataBase) {
    return new NavBarDatabaseSourceImpl(dataBase);
  }
}
