package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.update.UpdateAppUseCaseImpl;
import com.galladex.app.ekplight.domain.update.UpdateAppUseCase;
import dagger.internal.Preconditions;

public final class UpdateAppModule_ProvideUpdateAppUseCaseFactory {
  private UpdateAppModule_ProvideUpdateAppUseCaseFactory() {
  }

  public static UpdateAppUseCase provideUpdateAppUseCase(UpdateAppUseCaseImpl updateAppUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(UpdateAppModule.INSTANCE.provideUpdateAppUseCase(updateAppUseCaseImpl));
  }
}
