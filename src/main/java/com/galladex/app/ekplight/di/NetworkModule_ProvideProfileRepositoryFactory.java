package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.profile.ProfileRepositoryImpl;
import com.galladex.app.ekplight.domain.services.cloud.ProfileRepository;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideProfileRepositoryFactory {
  private NetworkModule_ProvideProfileRepositoryFactory() {
  }

  public static ProfileRepository provideProfileRepository(ProfileRepositoryImpl profileRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProfileRepository(profileRepositoryImpl));
  }
}
