package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.keycloak.KeycloakRefreshImpl;
import com.galladex.app.ekplight.domain.keycloak.KeycloakSource;
import dagger.internal.Preconditions;

public final class DatastoreModule_ProvideRefreshKeycloakSourceFactory {
  private DatastoreModule_ProvideRefreshKeycloakSourceFactory() {
  }

  public static KeycloakSource provideRefreshKeycloakSource(KeycloakRefreshImpl keycloakRefreshImpl) {
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.provideRefreshKeycloakSource(keycloakRefreshImpl));
  }
}
