package com.galladex.app.ekplight.data.keycloak

import com.galladex.app.ekplight.data.keycloak.model.KeycloakCloud
import com.galladex.app.ekplight.domain.keycloak.KeycloakService
import com.galladex.app.ekplight.domain.keycloak.KeycloakSource
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import javax.inject.Inject
import retrofit2.Response

open class KeycloakSourceImpl @Inject constructor(
    private val service: KeycloakService
) : KeycloakSource {

    override suspend fun login(email: String, password: String): KeycloakCloud =
        service.login(email, password).tokenOrThrow()

    override suspend fun refreshToken(refreshToken: String): KeycloakCloud =
        service.refreshToken(refreshToken).tokenOrThrow()

    private fun Response<KeycloakCloud>.tokenOrThrow(): KeycloakCloud {
        val body = body()
        if (!isSuccessful || body == null) throw ResponseCodeException(code(), 200)
        return body
    }
}
