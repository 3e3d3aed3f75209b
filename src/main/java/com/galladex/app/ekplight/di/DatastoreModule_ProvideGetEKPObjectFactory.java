package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.ekpobject.GetEKPObjectUseCaseImpl;
import com.galladex.app.ekplight.domain.ekpobject.GetEKPObjectUseCase;
import dagger.internal.Preconditions;

public final class DatastoreModule_ProvideGetEKPObjectFactory {
  private DatastoreModule_ProvideGetEKPObjectFactory() {
  }

  public static GetEKPObjectUseCase provideGetEKPObject(GetEKPObjectUseCaseImpl getEKPObjectUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.provideGetEKPObject(getEKPObjectUseCaseImpl));
  }
}
