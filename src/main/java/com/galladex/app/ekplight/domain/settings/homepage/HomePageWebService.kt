package com.galladex.app.ekplight.domain.settings.homepage

import com.galladex.app.ekplight.data.setting.model.LinkCloud
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface HomePageWebService {
    @GET("api/v1/settings/home-page")
    suspend fun getHomePage(@Header("Authorization") token: String): Response<LinkCloud>
}
