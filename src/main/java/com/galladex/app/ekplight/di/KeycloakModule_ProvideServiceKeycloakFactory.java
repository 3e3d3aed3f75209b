package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.domain.keycloak.KeycloakService;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class KeycloakModule_ProvideServiceKeycloakFactory {
  private KeycloakModule_ProvideServiceKeycloakFactory() {
  }

  public static KeycloakService provideServiceKeycloak(String baseUrl, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(KeycloakModule.INSTANCE.provideServiceKeycloak(baseUrl, client));
  }
}
