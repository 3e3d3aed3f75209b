package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.domain.profile.ProfileDataWebService;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProfileModule_ProvideWebProfileServiceFactory {
  private ProfileModule_ProvideWebProfileServiceFactory() {
  }

  public static ProfileDataWebService provideWebProfileService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideWebProfileService(retrofit));
  }
}
