package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.keycloak.KeycloakInterceptorImpl;
import com.galladex.app.ekplight.domain.keycloak.KeycloakInterceptor;
import dagger.internal.Preconditions;

public final class KeycloakModule_ProvideInterceptorFactory {
  private KeycloakModule_ProvideInterceptorFactory() {
  }

  public static KeycloakInterceptor provideInterceptor(KeycloakInterceptorImpl keycloakInterceptorImpl) {
    return Preconditions.checkNotNullFromProvides(KeycloakModule.INSTANCE.provideInterceptor(keycloakInterceptorImpl));
  }
}
