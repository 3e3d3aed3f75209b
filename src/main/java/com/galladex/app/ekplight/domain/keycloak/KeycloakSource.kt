package com.galladex.app.ekplight.domain.keycloak

import com.galladex.app.ekplight.data.keycloak.model.KeycloakCloud

interface KeycloakSource {
    suspend fun login(email: String, password: String): KeycloakCloud
    suspend fun refreshToken(refreshToken: String): KeycloakCloud
}
