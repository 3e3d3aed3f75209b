package com.galladex.app.ekplight.domain.keycloak

import okhttp3.Interceptor

interface KeycloakInterceptor : Interceptor {
    fun isAccessTokenValid(): Boolean
    fun isRefreshTokenValid(): Boolean
    fun updateToken()
}
