package com.galladex.app.ekplight.data.location

import com.galladex.app.ekplight.data.location.model.LocationCloud
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository
import com.galladex.app.ekplight.domain.location.CloudLocationSource
import com.galladex.app.ekplight.domain.location.LocationRepository
import javax.inject.Inject

class LocationRepositoryImpl @Inject constructor(
    private val cloudLocation: CloudLocationSource,
    private val keycloakRepository: KeycloakRepository
) : LocationRepository {

    override suspend fun sendLocation(location: LocationCloud): Boolean = try {
        if (keycloakRepository.getAccessToken()?.accessToken.isNullOrBlank()) {
            false
        } else {
            cloudLocation.sendLocation(location)
            true
        }
    } catch (e: Exception) {
        false
    }
}
