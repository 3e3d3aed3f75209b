package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.domain.update.LatestVersionService;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class UpdateAppModule_ProvideUpdateAppServiceFactory {
  private UpdateAppModule_ProvideUpdateAppServiceFactory() {
  }

  public static LatestVersionService provideUpdateAppService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UpdateAppModule.INSTANCE.provideUpdateAppService(retrofit));
  }
}
