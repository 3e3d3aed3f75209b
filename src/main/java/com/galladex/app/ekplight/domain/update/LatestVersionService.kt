/*
 * Retrofit interface with one suspending GET that returns the latest app version as a raw
 * Response.
 */
package com.galladex.app.ekplight.domain.update

import com.galladex.app.ekplight.data.update.model.LatestVersionCloud
import retrofit2.Response
import retrofit2.http.GET

interface LatestVersionService {
    @GET("api/v1/apps/social_android/latest")
    suspend fun getLatestVersion(): Response<LatestVersionCloud>
}
