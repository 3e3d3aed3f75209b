/*
 * Builds the authentication and network objects once per instance, in declaration order. It
 * creates a preferences store, a refresh client and source, an interceptor over them, an OkHttp
 * client holding that interceptor, and the Keycloak source and Retrofit instances over that
 * client. Extension functions elsewhere add their objects through single, which caches one
 * instance per key.
 */
package com.galladex.app.ekplight

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.galladex.app.ekplight.data.datastore.KeycloakDatastoreImpl
import com.galladex.app.ekplight.data.datastore.UniqueUserIdDataStore
import com.galladex.app.ekplight.data.keycloak.KeycloakInterceptorImpl
import com.galladex.app.ekplight.data.keycloak.KeycloakRefreshImpl
import com.galladex.app.ekplight.data.keycloak.KeycloakRepositoryImpl
import com.galladex.app.ekplight.data.keycloak.KeycloakSourceImpl
import com.galladex.app.ekplight.data.keycloak.jwt.ParseJWTImpl
import com.galladex.app.ekplight.di.DatastoreModule_BindDataStoreFactory
import com.galladex.app.ekplight.di.DatastoreModule_BindJWTParserFactory
import com.galladex.app.ekplight.di.DatastoreModule_BindUniqueDataStoreFactory
import com.galladex.app.ekplight.di.DatastoreModule_ProvideKeycloakSourceFactory
import com.galladex.app.ekplight.di.DatastoreModule_ProvideRefreshKeycloakSourceFactory
import com.galladex.app.ekplight.di.DatastoreModule_ProvideTokenRepositoryFactory
import com.galladex.app.ekplight.di.DatastoreModule_ProvideUserDataStorePreferencesFactory
import com.galladex.app.ekplight.di.KeycloakModule_BaseUrlFactory
import com.galladex.app.ekplight.di.KeycloakModule_ProvideInterceptorFactory
import com.galladex.app.ekplight.di.KeycloakModule_ProvideOkHttpClientFactory
import com.galladex.app.ekplight.di.KeycloakModule_ProvideRefreshOkHttpClientFactory
import com.galladex.app.ekplight.di.KeycloakModule_ProvideRefreshServiceKeycloakFactory
import com.galladex.app.ekplight.di.KeycloakModule_ProvideServiceKeycloakFactory
import com.galladex.app.ekplight.di.NetworkModule_ProvideRetrofitFactory
import com.galladex.app.ekplight.di.ProfileModule_ProvideRetrofitFactory
import kotlinx.coroutines.runBlocking
import stubs.KeycloakStub
import stubs.StubServer

/**
 * Builds the app's classes the way DaggerEKPlightApp_HiltComponents_SingletonC does (same
 * factories, same arguments, singletons kept once), for tests of the data layer.
 */
class Wiring(val context: Context = RuntimeEnvironment.getApplication()) {
    /**
     * Kotlin runs init blocks and property initialisers in source order, so the stub server is
     * started before any client or service below is built.
     */
    init {
        StubServer.start()
    }

    /** Signs a user of stubs/data/users.json in through the app's own login. */
    fun signIn(email: String = "anna.petrova@corp.example") = runBlocking {
        // runBlocking makes the suspending login finish before signIn returns, and the login's
        // result becomes signIn's return value.
        keycloakRepositoryImpl().login(email, KeycloakStub.user(email).password)
    }

    val dataStore = DatastoreModule_ProvideUserDataStorePreferencesFactory.provideUserDataStorePreferences(context)
    val jwt = DatastoreModule_BindJWTParserFactory.bindJWTParser(ParseJWTImpl())
    val refreshClient = KeycloakModule_ProvideRefreshOkHttpClientFactory.provideRefreshOkHttpClient()
    val refreshSource = DatastoreModule_ProvideRefreshKeycloakSourceFactory.provideRefreshKeycloakSource(
        KeycloakRefreshImpl(
            KeycloakModule_ProvideRefreshServiceKeycloakFactory.provideRefreshServiceKeycloak(
                KeycloakModule_BaseUrlFactory.baseUrl(), refreshClient
            )
        )
    )
    /**
     * The interceptor and keycloakRepositoryImpl each get their own KeycloakDatastoreImpl and
     * UniqueUserIdDataStore, but all of them wrap the same dataStore.
     */
    val interceptor = KeycloakModule_ProvideInterceptorFactory.provideInterceptor(
        KeycloakInterceptorImpl(
            refreshSource,
            DatastoreModule_BindUniqueDataStoreFactory.bindUniqueDataStore(UniqueUserIdDataStore(dataStore)),
            DatastoreModule_BindDataStoreFactory.bindDataStore(KeycloakDatastoreImpl(dataStore)),
            UniqueUserIdDataStore(dataStore),
            jwt
        )
    )
    /**
     * keycloakSource and both Retrofit instances are built on this client, so their requests go
     * through interceptor.
     */
    val commonClient = KeycloakModule_ProvideOkHttpClientFactory.provideOkHttpClient(interceptor)
    val keycloakSource = DatastoreModule_ProvideKeycloakSourceFactory.provideKeycloakSource(
        KeycloakSourceImpl(
            KeycloakModule_ProvideServiceKeycloakFactory.provideServiceKeycloak(
                KeycloakModule_BaseUrlFactory.baseUrl(), commonClient
            )
        )
    )

    /**
     * Must stay below keycloakSource, because keycloakRepositoryImpl() reads that property, and it
     * would still be null if this initialiser ran first.
     */
    val keycloakRepository = DatastoreModule_ProvideTokenRepositoryFactory.provideTokenRepository(keycloakRepositoryImpl())
    val commonRetrofit = NetworkModule_ProvideRetrofitFactory.provideRetrofit(commonClient)
    val socialRetrofit = ProfileModule_ProvideRetrofitFactory.provideRetrofit(commonClient)

    /**
     * Initialised after the eager properties above, so none of their initialisers may call single,
     * since this map is still null while they run.
     */
    private val singletons = mutableMapOf<String, Any>()

    /** One instance per wiring, like a @Singleton binding of the component. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> single(key: String, create: () -> T): T = singletons.getOrPut(key, create) as T

    /**
     * Unscoped: each call builds a new repository with new datastore wrappers over the shared
     * dataStore, keycloakSource and jwt.
     */
    fun keycloakRepositoryImpl() =
        KeycloakRepositoryImpl(keycloakSource, KeycloakDatastoreImpl(dataStore), UniqueUserIdDataStore(dataStore), jwt)
}
