package com.galladex.app.ekplight.domain.keycloak

/**
 * A token set of the sign-in service. Once stored, expiresIn and refreshExpiresIn are absolute
 * epoch-millis deadlines, not the seconds the server sends.
 */
data class Keycloak(
    val accessToken: String,
    var expiresIn: Long,
    var refreshExpiresIn: Long,
    val refreshToken: String,
    val tokenType: String,
    val notBeforePolicy: Long,
    val sessionState: String,
    val scope: String
)
