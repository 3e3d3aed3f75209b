package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.location.LocationDataSourceImpl;
import com.galladex.app.ekplight.domain.location.LocationDataSource;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideLocationServiceFactory {
  private LocationModule_ProvideLocationServiceFactory() {
  }

  public static LocationDataSource provideLocationService(LocationDataSourceImpl locationDataSourceImpl) {
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideLocationService(locationDataSourceImpl));
  }
}
