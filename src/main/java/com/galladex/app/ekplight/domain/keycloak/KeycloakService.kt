package com.galladex.app.ekplight.domain.keycloak

import com.galladex.app.ekplight.BuildConfig
import com.galladex.app.ekplight.data.keycloak.model.KeycloakCloud
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface KeycloakService {

    @FormUrlEncoded
    @POST("realms/${BuildConfig.REALM}/protocol/openid-connect/token")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String = "password",
        @Field("client_id") clientId: String = BuildConfig.CLIENT_ID
    ): Response<KeycloakCloud>

    @FormUrlEncoded
    @POST("realms/${BuildConfig.REALM}/protocol/openid-connect/token")
    suspend fun refreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("client_id") clientId: String = BuildConfig.CLIENT_ID
    ): Response<KeycloakCloud>
}
