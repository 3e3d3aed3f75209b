package com.galladex.app.ekplight.domain.profile

import com.galladex.app.ekplight.data.profile.model.ProfileCloud
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ProfileDataWebService {
    @GET("api/v1/users/{id}/profile")
    suspend fun getProfile(@Path("id") userId: String): Response<ProfileCloud>
}
