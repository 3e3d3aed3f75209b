package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.domain.keycloak.KeycloakInterceptor;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class KeycloakModule_ProvideOkHttpClientFactory {
  private KeycloakModule_ProvideOkHttpClientFactory() {
  }

  public static OkHttpClient provideOkHttpClient(KeycloakInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(KeycloakModule.INSTANCE.provideOkHttpClient(interceptor));
  }
}
