package com.galladex.app.ekplight.data.keycloak

import com.galladex.app.ekplight.domain.keycloak.KeycloakService
import javax.inject.Inject

/** The same calls over the service built on the client without the token interceptor. */
class KeycloakRefreshImpl @Inject constructor(
    service: KeycloakService
) : KeycloakSourceImpl(service)
