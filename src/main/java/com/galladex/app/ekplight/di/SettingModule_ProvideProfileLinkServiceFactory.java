package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.domain.settings.profile.ProfileLinkWebService;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class SettingModule_ProvideProfileLinkServiceFactory {
  private SettingModule_ProvideProfileLinkServiceFactory() {
  }

  public static ProfileLinkWebService provideProfileLinkService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SettingModule.INSTANCE.provideProfileLinkService(retrofit));
  }
}
