package com.galladex.app.ekplight.data.keycloak

import com.galladex.app.ekplight.data.datastore.KeycloakDatastoreImpl
import com.galladex.app.ekplight.data.datastore.UniqueUserIdDataStore
import com.galladex.app.ekplight.data.keycloak.model.LoginResponse
import com.galladex.app.ekplight.data.keycloak.tranformers.toKeycloak
import com.galladex.app.ekplight.domain.keycloak.Keycloak
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository
import com.galladex.app.ekplight.domain.keycloak.KeycloakSource
import com.galladex.app.ekplight.domain.keycloak.jwt.ParseJWT
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

class KeycloakRepositoryImpl @Inject constructor(
    private val keycloakSource: KeycloakSource,
    private val keycloakDatastore: KeycloakDatastoreImpl,
    private val uniqueUserIdDataStore: UniqueUserIdDataStore,
    private val jwt: ParseJWT
) : KeycloakRepository {

    /** Success only once the token and the user's unique id are stored. */
    override suspend fun login(email: String, password: String): LoginResponse = try {
        val data = keycloakSource.login(email, password).toKeycloak()
        // Same deadlines as KeycloakInterceptorImpl.saveTokenData: seconds from now to epoch ms.
        data.expiresIn = data.expiresIn * 1000 + System.currentTimeMillis()
        data.refreshExpiresIn = data.refreshExpiresIn * 1000 + System.currentTimeMillis()
        keycloakDatastore.set(data)
        val id = jwt.parse(data.accessToken)
        uniqueUserIdDataStore.set(id)
        keycloakDatastore.subscribe().first { it == data }
        uniqueUserIdDataStore.subscribe().first { it == id }
        LoginResponse.Success
    } catch (e: Exception) {
        LoginResponse.Failure(e)
    }

    override suspend fun getAccessToken(): Keycloak? = keycloakDatastore.get().getOrNull()

    /** The signed-in user's unique id (the JWT's subject), the same across token refreshes. */
    suspend fun getUniqueUserId(): String? = uniqueUserIdDataStore.get().getOrNull()

    /** Emits each new stored token once; an empty store emits nothing. */
    suspend fun observeToken(): Flow<Keycloak> =
        keycloakDatastore.subscribe().filter { it.accessToken.isNotBlank() }.distinctUntilChanged()

    override suspend fun isValidRefreshToken(): Boolean =
        (getAccessToken()?.refreshExpiresIn ?: 0L) > System.currentTimeMillis()

    override suspend fun exit() {
        keycloakDatastore.clear()
        uniqueUserIdDataStore.clear()
    }
}
