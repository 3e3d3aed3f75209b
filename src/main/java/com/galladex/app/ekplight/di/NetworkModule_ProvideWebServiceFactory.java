package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.domain.services.WebServices;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideWebServiceFactory {
  private NetworkModule_ProvideWebServiceFactory() {
  }

  public static WebServices provideWebService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWebService(retrofit));
  }
}
