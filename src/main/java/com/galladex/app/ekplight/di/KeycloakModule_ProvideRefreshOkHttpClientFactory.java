package com.galladex.app.ekplight.di;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class KeycloakModule_ProvideRefreshOkHttpClientFactory {
  private KeycloakModule_ProvideRefreshOkHttpClientFactory() {
  }

  public static OkHttpClient provideRefreshOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(KeycloakModule.INSTANCE.provideRefreshOkHttpClient());
  }
}
