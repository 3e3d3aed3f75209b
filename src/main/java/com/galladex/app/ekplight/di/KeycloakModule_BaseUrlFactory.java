package com.galladex.app.ekplight.di;

import dagger.internal.Preconditions;

public final class KeycloakModule_BaseUrlFactory {
  private KeycloakModule_BaseUrlFactory() {
  }

  public static String baseUrl() {
    return Preconditions.checkNotNullFromProvides(KeycloakModule.INSTANCE.baseUrl());
  }
}
