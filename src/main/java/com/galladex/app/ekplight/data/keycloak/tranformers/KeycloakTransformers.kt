package com.galladex.app.ekplight.data.keycloak.tranformers

import com.galladex.app.ekplight.data.keycloak.model.KeycloakCloud
import com.galladex.app.ekplight.domain.keycloak.Keycloak

/** Expiry values stay in seconds here; saving them turns them into deadlines. */
fun KeycloakCloud.toKeycloak(): Keycloak = Keycloak(
    accessToken ?: "",
    expiresIn ?: 0L,
    refreshExpiresIn ?: 0L,
    refreshToken ?: "",
    tokenType ?: "",
    notBeforePolicy ?: 0L,
    sessionState ?: "",
    scope ?: ""
)
