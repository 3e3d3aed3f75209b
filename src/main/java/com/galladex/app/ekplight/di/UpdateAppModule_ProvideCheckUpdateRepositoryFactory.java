package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.update.LatestVersionRepositoryImpl;
import com.galladex.app.ekplight.domain.update.LatestVersionRepository;
import dagger.internal.Preconditions;

public final class UpdateAppModule_ProvideCheckUpdateRepositoryFactory {
  private UpdateAppModule_ProvideCheckUpdateRepositoryFactory() {
  }

  public static LatestVersionRepository provideCheckUpdateRepository(LatestVersionRepositoryImpl latestVersionRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(UpdateAppModule.INSTANCE.provideCheckUpdateRepository(latestVersionRepositoryImpl));
  }
}
