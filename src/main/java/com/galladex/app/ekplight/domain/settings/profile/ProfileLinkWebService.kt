package com.galladex.app.ekplight.domain.settings.profile

import com.galladex.app.ekplight.data.setting.model.LinkCloud
import retrofit2.Response
import retrofit2.http.GET

interface ProfileLinkWebService {
    @GET("api/v1/settings/profile-link")
    suspend fun getProfileLink(): Response<LinkCloud>
}
