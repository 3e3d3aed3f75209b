package com.galladex.app.ekplight.domain.ekpobject

interface GetEKPObjectUseCase {
    /** The JSON text the portal's web pages get from the app (see GetEKPObjectUseCaseImpl). */
    suspend operator fun invoke(): String
}
