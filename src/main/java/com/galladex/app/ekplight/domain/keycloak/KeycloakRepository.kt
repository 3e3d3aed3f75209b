package com.galladex.app.ekplight.domain.keycloak

import com.galladex.app.ekplight.data.keycloak.model.LoginResponse

interface KeycloakRepository {
    suspend fun login(email: String, password: String): LoginResponse
    suspend fun getAccessToken(): Keycloak?
    suspend fun isValidRefreshToken(): Boolean
    suspend fun exit()
}
