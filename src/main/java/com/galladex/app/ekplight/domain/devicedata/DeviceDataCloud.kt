package com.galladex.app.ekplight.domain.devicedata

interface DeviceDataCloud {
    /** Sends this device's data for the signed-in user; true when the portal took it. */
    suspend fun send(): Boolean
}
