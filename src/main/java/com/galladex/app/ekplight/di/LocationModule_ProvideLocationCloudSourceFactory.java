package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.location.CloudLocationSourceImpl;
import com.galladex.app.ekplight.domain.location.CloudLocationSource;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideLocationCloudSourceFactory {
  private LocationModule_ProvideLocationCloudSourceFactory() {
  }

  public static CloudLocationSource provideLocationCloudSource(CloudLocationSourceImpl cloudLocationSourceImpl) {
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideLocationCloudSource(cloudLocationSourceImpl));
  }
}
