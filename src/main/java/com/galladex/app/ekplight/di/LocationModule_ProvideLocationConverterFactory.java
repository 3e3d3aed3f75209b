package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.location.LocationConverter;
import com.galladex.app.ekplight.domain.location.LocationConverterImpl;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideLocationConverterFactory {
  private LocationModule_ProvideLocationConverterFactory() {
  }

  public static LocationConverter provideLocationConverter(LocationConverterImpl locationConverterImpl) {
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideLocationConverter(locationConverterImpl));
  }
}
