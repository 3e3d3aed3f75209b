/*
 * Builds the Retrofit instances that share the "CommonClient" OkHttp client and binds the profile
 * data layer for Dagger. The "Common" instance talks to one fixed API host, backs WebServices here
 * and is injected by name into other modules. The "EmptyBaseUrl" instance serves calls that pass
 * full URLs. The profile source and repository providers only hand back their implementation
 * objects, so Dagger builds the implementations and callers see just the interfaces.
 */
package com.galladex.app.ekplight.di

import com.galladex.app.ekplight.data.profile.ProfileCloudDataSourceImpl
import com.galladex.app.ekplight.data.profile.ProfileRepositoryImpl
import com.galladex.app.ekplight.domain.profile.ProfileCloudSource
import com.galladex.app.ekplight.domain.services.WebServices
import com.galladex.app.ekplight.domain.services.cloud.ProfileRepository
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {


    /**
     * The "Common" name lets other modules, such as the notification and settings ones, request
     * this exact instance. As a singleton, every service created from it shares one Retrofit and
     * one Gson converter.
     */
    @Singleton
    @Provides
    @Named("Common")
    fun provideRetrofit(
        @Named("CommonClient") client: OkHttpClient,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.corp-portal.example/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    fun provideWebService(@Named("Common") retrofit: Retrofit): WebServices =
        retrofit.create(WebServices::class.java)

    /**
     * This instance has no base URL of its own, unlike the "Common" one: Retrofit requires one, so
     * it holds a placeholder, and calls through it give whole URLs (@Url). It shares the same "CommonClient"
     * OkHttp client.
     */
    @Provides
    @Singleton
    @Named("EmptyBaseUrl")
    fun provideEmptyRetrofit(
        @Named("CommonClient") client: OkHttpClient,
    ): Retrofit {

        return Retrofit.Builder()
            .baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .client(client)
            .build()
    }

    /**
     * Dagger must be able to construct ProfileCloudDataSourceImpl itself. Because this binding is
     * scoped, every ProfileCloudSource consumer gets the same object.
     */
    @Provides
    @Singleton
    fun provideProfileCloudSource(profileCloudDataSourceImpl: ProfileCloudDataSourceImpl): ProfileCloudSource =
        profileCloudDataSourceImpl

    @Provides
    @Singleton
    fun provideProfileRepository(profileRepositoryImpl: ProfileRepositoryImpl): ProfileRepository =
        profileRepositoryImpl

}
