package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.domain.location.CloudLocationService;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class LocationModule_ProvideLocationWebServiceFactory {
  private LocationModule_ProvideLocationWebServiceFactory() {
  }

  public static CloudLocationService provideLocationWebService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideLocationWebService(retrofit));
  }
}
