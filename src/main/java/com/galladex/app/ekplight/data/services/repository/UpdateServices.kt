/*
 * Names the possible results of comparing fetched services with the cached ones.
 */
package com.galladex.app.ekplight.data.services.repository

/** The outcome of ServicesRepository.checkUpdateServices. */
sealed class UpdateServices {
    object DefaultState : UpdateServices()
    object ServicesFromEmpty : UpdateServices()
    object ServicesTheSame : UpdateServices()
    object ServicesIsNew : UpdateServices()
    /**
     * Carries a message that may be null when the failure gave none.
     */
    class Error(val msg: String?) : UpdateServices()
}
