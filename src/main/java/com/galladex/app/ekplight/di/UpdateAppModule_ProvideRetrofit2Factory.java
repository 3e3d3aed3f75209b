package com.galladex.app.ekplight.di;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class UpdateAppModule_ProvideRetrofit2Factory {
  private UpdateAppModule_ProvideRetrofit2Factory() {
  }

  public static Retrofit provideRetrofit2(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(UpdateAppModule.INSTANCE.provideRetrofit2(client));
  }
}
