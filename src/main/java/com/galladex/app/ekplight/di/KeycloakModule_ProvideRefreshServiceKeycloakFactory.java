package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.domain.keycloak.KeycloakService;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class KeycloakModule_ProvideRefreshServiceKeycloakFactory {
  private KeycloakModule_ProvideRefreshServiceKeycloakFactory() {
  }

  public static KeycloakService provideRefreshServiceKeycloak(String baseUrl, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(KeycloakModule.INSTANCE.provideRefreshServiceKeycloak(baseUrl, client));
  }
}
