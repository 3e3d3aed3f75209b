package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.datastore.UniqueUserIdDataStore;
import com.galladex.app.ekplight.domain.datastore.EKPDatastore;
import dagger.internal.Preconditions;

public final class DatastoreModule_BindUniqueDataStoreFactory {
  private DatastoreModule_BindUniqueDataStoreFactory() {
  }

  public static EKPDatastore<String> bindUniqueDataStore(UniqueUserIdDataStore uniqueUserIdDataStore) {
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.bindUniqueDataStore(uniqueUserIdDataStore));
  }
}
