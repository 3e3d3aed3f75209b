package com.galladex.app.ekplight.data.location

import com.galladex.app.ekplight.data.location.model.LocationCloud
import com.galladex.app.ekplight.domain.location.CloudLocationService
import com.galladex.app.ekplight.domain.location.CloudLocationSource
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import javax.inject.Inject

class CloudLocationSourceImpl @Inject constructor(
    private val locationWebService: CloudLocationService
) : CloudLocationSource {

    override suspend fun sendLocation(location: LocationCloud) {
        val response = locationWebService.sendLocation(location)
        if (!response.isSuccessful) throw ResponseCodeException(response.code(), 200)
    }
}
