package com.galladex.app.ekplight.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.galladex.app.ekplight.data.datastore.KeycloakDatastoreImpl
import com.galladex.app.ekplight.data.datastore.UniqueUserIdDataStore
import com.galladex.app.ekplight.data.ekpobject.GetEKPObjectUseCaseImpl
import com.galladex.app.ekplight.data.keycloak.KeycloakRefreshImpl
import com.galladex.app.ekplight.data.keycloak.KeycloakRepositoryImpl
import com.galladex.app.ekplight.data.keycloak.KeycloakSourceImpl
import com.galladex.app.ekplight.data.keycloak.jwt.ParseJWTImpl
import com.galladex.app.ekplight.domain.datastore.EKPDatastore
import com.galladex.app.ekplight.domain.ekpobject.GetEKPObjectUseCase
import com.galladex.app.ekplight.domain.keycloak.Keycloak
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository
import com.galladex.app.ekplight.domain.keycloak.KeycloakSource
import com.galladex.app.ekplight.domain.keycloak.jwt.ParseJWT
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton

@Module
object DatastoreModule {

    /** The one preferences file every data store of the app shares. */
    @Provides
    @Singleton
    fun provideUserDataStorePreferences(@ApplicationContext context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("ekp_light_preferences") }

    @Provides
    @Singleton
    @Named("Keycloak")
    fun bindDataStore(keycloakDatastoreImpl: KeycloakDatastoreImpl): EKPDatastore<Keycloak> =
        keycloakDatastoreImpl

    @Provides
    @Singleton
    @Named("Unique")
    fun bindUniqueDataStore(uniqueUserIdDataStore: UniqueUserIdDataStore): EKPDatastore<String> =
        uniqueUserIdDataStore

    @Provides
    @Singleton
    fun bindJWTParser(parseJWTImpl: ParseJWTImpl): ParseJWT = parseJWTImpl

    @Provides
    @Singleton
    @Named("Refresh_source_keycloak")
    fun provideRefreshKeycloakSource(keycloakRefreshImpl: KeycloakRefreshImpl): KeycloakSource =
        keycloakRefreshImpl

    @Provides
    @Singleton
    fun provideKeycloakSource(keycloakSourceImpl: KeycloakSourceImpl): KeycloakSource =
        keycloakSourceImpl

    @Provides
    @Singleton
    fun provideTokenRepository(keycloakRepositoryImpl: KeycloakRepositoryImpl): KeycloakRepository =
        keycloakRepositoryImpl

    @Provides
    @Singleton
    fun provideGetEKPObject(getEKPObjectUseCaseImpl: GetEKPObjectUseCaseImpl): GetEKPObjectUseCase =
        getEKPObjectUseCaseImpl
}
