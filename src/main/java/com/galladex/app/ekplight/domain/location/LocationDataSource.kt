package com.galladex.app.ekplight.domain.location

import android.location.Location
import kotlinx.coroutines.flow.Flow

interface LocationDataSource {
    /**
     * The device's locations, about every [interval] ms, while collected. Fails with a
     * SecurityException without the location permissions.
     */
    fun getLocationUpdates(interval: Long): Flow<Location>
}
