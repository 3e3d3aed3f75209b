package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.domain.settings.homepage.HomePageWebService;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class SettingModule_ProvideWebHomepageServiceFactory {
  private SettingModule_ProvideWebHomepageServiceFactory() {
  }

  public static HomePageWebService provideWebHomepageService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SettingModule.INSTANCE.provideWebHomepageService(retrofit));
  }
}
