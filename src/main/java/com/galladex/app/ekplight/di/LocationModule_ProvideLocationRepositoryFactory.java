package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.location.LocationRepositoryImpl;
import com.galladex.app.ekplight.domain.location.LocationRepository;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideLocationRepositoryFactory {
  private LocationModule_ProvideLocationRepositoryFactory() {
  }

  public static LocationRepository provideLocationRepository(LocationRepositoryImpl locationRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideLocationRepository(locationRepositoryImpl));
  }
}
