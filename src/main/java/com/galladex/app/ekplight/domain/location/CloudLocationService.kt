package com.galladex.app.ekplight.domain.location

import com.galladex.app.ekplight.data.location.model.LocationCloud
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CloudLocationService {
    @POST("api/v1/locations")
    suspend fun sendLocation(@Body location: LocationCloud): Response<Unit>
}
