/*
 * Provides the update-check chain: a "CheckUpdate" Retrofit on the update host,
 * LatestVersionService created from it, and the cloud source, repository and use case interfaces
 * bound to their implementations. Unlike the other Retrofit providers, this one uses the
 * "RefreshClient" OkHttp client rather than "CommonClient". All bindings are singletons, so the
 * service and the layers over it are each created once.
 */
package com.galladex.app.ekplight.di

import com.galladex.app.ekplight.data.update.LatestVersionCloudSourceImpl
import com.galladex.app.ekplight.data.update.LatestVersionRepositoryImpl
import com.galladex.app.ekplight.data.update.UpdateAppUseCaseImpl
import com.galladex.app.ekplight.domain.update.LatestVersionCloudSource
import com.galladex.app.ekplight.domain.update.LatestVersionRepository
import com.galladex.app.ekplight.domain.update.LatestVersionService
import com.galladex.app.ekplight.domain.update.UpdateAppUseCase
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object UpdateAppModule {

    /**
     * Dagger tells this instance apart from the other Retrofit bindings by the "CheckUpdate"
     * qualifier, not by the method name. Two providers with the same type and qualifier in one
     * component would fail at compile time.
     */
    @Provides
    @Singleton
    @Named("CheckUpdate")
    fun provideRetrofit2(
        @Named("RefreshClient") client: OkHttpClient,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://updates.vendor.example")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    fun provideUpdateAppService(@Named("CheckUpdate") retrofit: Retrofit): LatestVersionService =
        retrofit.create(LatestVersionService::class.java)

    @Provides
    @Singleton
    fun provideCheckUpdateSource(latestVersionCloudSourceImpl: LatestVersionCloudSourceImpl): LatestVersionCloudSource =
        latestVersionCloudSourceImpl

    @Provides
    @Singleton
    fun provideCheckUpdateRepository(latestVersionRepositoryImpl: LatestVersionRepositoryImpl): LatestVersionRepository =
        latestVersionRepositoryImpl

    /**
     * Callers inject UpdateAppUseCase and never see the implementation type.
     */
    @Provides
    @Singleton
    fun provideUpdateAppUseCase(updateAppUseCaseImpl: UpdateAppUseCaseImpl): UpdateAppUseCase =
        updateAppUseCaseImpl

}
