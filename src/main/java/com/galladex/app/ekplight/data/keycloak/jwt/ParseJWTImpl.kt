package com.galladex.app.ekplight.data.keycloak.jwt

import com.galladex.app.ekplight.domain.keycloak.jwt.ParseJWT
import com.google.gson.JsonParser
import java.util.Base64
import javax.inject.Inject

/** Reads the user's unique id, the "sub" claim, from the token's payload without checking it. */
class ParseJWTImpl @Inject constructor() : ParseJWT {
    override fun parse(token: String): String = try {
        val payload = String(Base64.getUrlDecoder().decode(token.split(".")[1]))
        JsonParser.parseString(payload).asJsonObject.get("sub")?.asString ?: ""
    } catch (e: Exception) {
        ""
    }
}
