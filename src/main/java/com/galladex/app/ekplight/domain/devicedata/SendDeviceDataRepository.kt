package com.galladex.app.ekplight.domain.devicedata

interface SendDeviceDataRepository {
    /** Sends the device data when this app version has not been sent yet (app start). */
    suspend fun sendDeviceDataOnNewVersionName()

    /** Sends the device data when it has not been sent since the last logout (menu after sign-in). */
    suspend fun sendDeviceDataIfNotSent()
}
