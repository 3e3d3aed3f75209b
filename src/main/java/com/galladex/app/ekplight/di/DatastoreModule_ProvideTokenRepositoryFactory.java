package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.keycloak.KeycloakRepositoryImpl;
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository;
import dagger.internal.Preconditions;

public final class DatastoreModule_ProvideTokenRepositoryFactory {
  private DatastoreModule_ProvideTokenRepositoryFactory() {
  }

  public static KeycloakRepository provideTokenRepository(KeycloakRepositoryImpl keycloakRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.provideTokenRepository(keycloakRepositoryImpl));
  }
}
