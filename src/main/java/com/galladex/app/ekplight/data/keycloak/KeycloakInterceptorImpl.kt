package com.galladex.app.ekplight.data.keycloak

import com.galladex.app.ekplight.data.datastore.UniqueUserIdDataStore
import com.galladex.app.ekplight.data.keycloak.tranformers.toKeycloak
import com.galladex.app.ekplight.domain.datastore.EKPDatastore
import com.galladex.app.ekplight.domain.keycloak.Keycloak
import com.galladex.app.ekplight.domain.keycloak.KeycloakInterceptor
import com.galladex.app.ekplight.domain.keycloak.KeycloakSource
import com.galladex.app.ekplight.domain.keycloak.jwt.ParseJWT
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class KeycloakInterceptorImpl @Inject constructor(
    @Named("Refresh_source_keycloak") private val refreshImpl: KeycloakSource,
    @Named("Unique") private val uniqueUserIdDataStore: EKPDatastore<String>,
    @Named("Keycloak") private val keycloakDatastore: EKPDatastore<Keycloak>,
    private val uniqueIdStore: UniqueUserIdDataStore,
    private val jwtImpl: ParseJWT
) : KeycloakInterceptor {

    private var accessTokenTime = 0L
    private var refreshTokenTime = 0L
    private var accessTokenPref = ""
    private var refreshTokenPref = ""
    private var typeAccessToken = ""
    private var tokenUpdateFailPref = ""
    private var uniqueIdUserEfkoPref = ""
    init {

        CoroutineScope(Dispatchers.IO).launch {

            keycloakDatastore.subscribe().collect{
                accessTokenPref = it.accessToken
                refreshTokenPref = it.refreshToken
                accessTokenTime = it.expiresIn
                refreshTokenTime = it.refreshExpiresIn
                typeAccessToken = it.tokenType
            }

            // This collect begins only once the keycloak collect above ends. While that flow keeps
            // emitting, uniqueIdUserEfkoPref stays empty.
            uniqueUserIdDataStore.subscribe().collect {
                uniqueIdUserEfkoPref = it
            }

        }
    }
    companion object {
        private var isUpdating = false
        internal lateinit var job: Job
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        //Routine for interceptor and check refresh
        val builder: Request.Builder = chain.request().newBuilder()
        //Check access token is not null or empty
        if (isNotEmptyToken()) {
            // One request at a time checks and refreshes: a request that waited here finds the
            // token the other one refreshed valid and sends it without refreshing again.
            synchronized(KeycloakInterceptorImpl) {
                // A refresh is attempted only while the refresh token is still valid. Otherwise the
                // request goes out with the stale access token.
                if (!isAccessTokenValid() && isRefreshTokenValid()) {
                    if (!isUpdating) {
                        updateToken()
                    } else {
                        waitUpdating()
                    }
                } else if (!isAccessTokenValid()) {
                    isRefreshTokenValid()
                }
            }
        }

        // Sent even when no token is stored, giving a value of just a space.
        builder.header("Authorization", "$typeAccessToken $accessTokenPref")

        return chain.proceed(builder.build())
    }

    /**
     * accessTokenTime holds an absolute epoch-millis deadline written by saveTokenData; the
     * initial 0 counts as expired.
     */
    override fun isAccessTokenValid(): Boolean {
        return System.currentTimeMillis() < accessTokenTime
    }

    override fun isRefreshTokenValid(): Boolean {
        return System.currentTimeMillis() < refreshTokenTime
    }

    /**
     * Sets the shared flag before blocking, so other calls that find the access token expired wait
     * on job in waitUpdating instead of refreshing again. intercept checks and sets it under one lock.
     */
    override fun updateToken() {
        isUpdating = true
        runBlocking {
            val handler = CoroutineExceptionHandler { _, exception ->
                exception.printStackTrace()
            }
            val scope = CoroutineScope(Dispatchers.IO + handler)
            job = scope.launch {
                refreshToken()
            }
            job.join()
        }
        isUpdating = false
    }

    /**
     * Relies on job having been assigned by an earlier updateToken; if it was not, reading the
     * lateinit property throws.
     */
    private fun waitUpdating() {
        runBlocking {
            job.join()
        }
    }

    fun isNotEmptyToken(): Boolean {
        // A token saved as the text "null" counts as empty, so no refresh is tried for it.
        return !(accessTokenPref.isBlank() || accessTokenPref == "null")
    }

    suspend fun refreshToken() {
        if (isRefreshTokenValid()) {
            saveTokenData(
                refreshImpl.refreshToken(refreshTokenPref).toKeycloak()
            )
        }
    }

    fun saveTokenData(data: Keycloak) {
        // The server's expiry is seconds from now; it is stored as an absolute epoch-millis
        // deadline. For example, 300 s at time T ms becomes T + 300000.
        data.expiresIn = data.expiresIn * 1000 + System.currentTimeMillis()
        data.refreshExpiresIn = data.refreshExpiresIn * 1000 + System.currentTimeMillis()

        keycloakDatastore.set(data)
        // The store's write lands later; the request being sent and those after it use the new
        // token at once.
        accessTokenPref = data.accessToken
        refreshTokenPref = data.refreshToken
        accessTokenTime = data.expiresIn
        refreshTokenTime = data.refreshExpiresIn
        typeAccessToken = data.tokenType
        uniqueIdStore.set( jwtImpl.parse(data.accessToken))
    }
}
