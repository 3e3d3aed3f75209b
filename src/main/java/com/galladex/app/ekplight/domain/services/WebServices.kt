package com.galladex.app.ekplight.domain.services

import com.galladex.app.ekplight.data.services.cloud.model.NavBarItemCloud
import com.galladex.app.ekplight.data.services.cloud.model.ServiceCloud
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT

/** The portal API's services and bottom-bar endpoints (Retrofit, "Common" base URL). */
interface WebServices {
    @GET("api/v1/services")
    suspend fun getServices(@Header("Authorization") authorization: String): Response<List<ServiceCloud>>

    @GET("api/v1/navigation-bar")
    suspend fun getNavigationBar(@Header("Authorization") authorization: String): Response<List<NavBarItemCloud>>

    /** Replaces the user's bar with the services [ids] (one to three); answers the new bar. */
    @PUT("api/v1/navigation-bar")
    suspend fun setNavigationBar(
        @Header("Authorization") authorization: String,
        @Body ids: List<Int>
    ): Response<List<NavBarItemCloud>>
}
