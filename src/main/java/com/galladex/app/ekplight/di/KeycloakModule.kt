package com.galladex.app.ekplight.di

import com.galladex.app.ekplight.BuildConfig
import com.galladex.app.ekplight.data.keycloak.KeycloakInterceptorImpl
import com.galladex.app.ekplight.domain.keycloak.KeycloakInterceptor
import com.galladex.app.ekplight.domain.keycloak.KeycloakService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object KeycloakModule {

    @Provides
    fun baseUrl(): String = BuildConfig.URL_KEYCLOAK

    @Provides
    @Singleton
    fun provideInterceptor(keycloakInterceptorImpl: KeycloakInterceptorImpl): KeycloakInterceptor =
        keycloakInterceptorImpl

    /** Every portal call goes through the token interceptor. */
    @Provides
    @Singleton
    @Named("CommonClient")
    fun provideOkHttpClient(interceptor: KeycloakInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(interceptor).build()

    /** No interceptor: token refreshes and public servers must not wait for a token. */
    @Provides
    @Singleton
    @Named("RefreshClient")
    fun provideRefreshOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    @Provides
    @Singleton
    fun provideServiceKeycloak(baseUrl: String, @Named("CommonClient") client: OkHttpClient): KeycloakService =
        keycloakService(baseUrl, client)

    @Provides
    @Singleton
    @Named("Refresh_service_keycloak")
    fun provideRefreshServiceKeycloak(baseUrl: String, @Named("RefreshClient") client: OkHttpClient): KeycloakService =
        keycloakService(baseUrl, client)

    private fun keycloakService(baseUrl: String, client: OkHttpClient): KeycloakService =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(KeycloakService::class.java)
}
