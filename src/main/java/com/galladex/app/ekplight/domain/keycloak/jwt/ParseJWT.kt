package com.galladex.app.ekplight.domain.keycloak.jwt

interface ParseJWT {
    /** The user's unique id carried by the token, or "" when the token has none. */
    fun parse(token: String): String
}
