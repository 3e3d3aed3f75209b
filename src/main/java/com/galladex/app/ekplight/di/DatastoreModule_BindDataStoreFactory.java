package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.datastore.KeycloakDatastoreImpl;
import com.galladex.app.ekplight.domain.datastore.EKPDatastore;
import com.galladex.app.ekplight.domain.keycloak.Keycloak;
import dagger.internal.Preconditions;

public final class DatastoreModule_BindDataStoreFactory {
  private DatastoreModule_BindDataStoreFactory() {
  }

  public static EKPDatastore<Keycloak> bindDataStore(KeycloakDatastoreImpl keycloakDatastoreImpl) {
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.bindDataStore(keycloakDatastoreImpl));
  }
}
