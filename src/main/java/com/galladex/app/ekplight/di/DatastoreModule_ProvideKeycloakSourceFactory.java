package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.keycloak.KeycloakSourceImpl;
import com.galladex.app.ekplight.domain.keycloak.KeycloakSource;
import dagger.internal.Preconditions;

public final class DatastoreModule_ProvideKeycloakSourceFactory {
  private DatastoreModule_ProvideKeycloakSourceFactory() {
  }

  public static KeycloakSource provideKeycloakSource(KeycloakSourceImpl keycloakSourceImpl) {
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.provideKeycloakSource(keycloakSourceImpl));
  }
}
