package com.galladex.app.ekplight.domain.location

import com.galladex.app.ekplight.data.location.model.LocationCloud

interface LocationRepository {
    /** True when the portal took the location; false when signed out or refused. */
    suspend fun sendLocation(location: LocationCloud): Boolean
}
