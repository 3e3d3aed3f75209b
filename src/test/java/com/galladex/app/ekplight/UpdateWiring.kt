package com.galladex.app.ekplight

import com.galladex.app.ekplight.data.update.UpdateAppUseCaseImpl
import com.galladex.app.ekplight.di.UpdateAppModule_ProvideUpdateAppUseCaseFactory

/* The update use case, built as DaggerEKPlightApp_HiltComponents_SingletonC does. */

fun Wiring.updateAppUseCase() = single("updateAppUseCase") {
    UpdateAppModule_ProvideUpdateAppUseCaseFactory.provideUpdateAppUseCase(UpdateAppUseCaseImpl())
}
