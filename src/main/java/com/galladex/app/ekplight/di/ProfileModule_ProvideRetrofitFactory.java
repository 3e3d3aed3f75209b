package com.galladex.app.ekplight.di;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ProfileModule_ProvideRetrofitFactory {
  private ProfileModule_ProvideRetrofitFactory() {
  }

  public static Retrofit provideRetrofit(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideRetrofit(client));
  }
}
