package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.profile.ProfileCloudDataSourceImpl;
import com.galladex.app.ekplight.domain.profile.ProfileCloudSource;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideProfileCloudSourceFactory {
  private NetworkModule_ProvideProfileCloudSourceFactory() {
  }

  public static ProfileCloudSource provideProfileCloudSource(ProfileCloudDataSourceImpl profileCloudDataSourceImpl) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProfileCloudSource(profileCloudDataSourceImpl));
  }
}
