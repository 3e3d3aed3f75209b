package com.galladex.app.ekplight.domain.location

import com.galladex.app.ekplight.data.location.model.LocationCloud

interface CloudLocationSource {
    /** Throws when the portal refuses the location. */
    suspend fun sendLocation(location: LocationCloud)
}
