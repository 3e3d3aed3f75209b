package com.galladex.app.ekplight.di

import android.content.Context
import com.galladex.app.ekplight.data.location.CloudLocationSourceImpl
import com.galladex.app.ekplight.data.location.LocationConverter
import com.galladex.app.ekplight.data.location.LocationDataSourceImpl
import com.galladex.app.ekplight.data.location.LocationRepositoryImpl
import com.galladex.app.ekplight.domain.location.CloudLocationService
import com.galladex.app.ekplight.domain.location.CloudLocationSource
import com.galladex.app.ekplight.domain.location.LocationConverterImpl
import com.galladex.app.ekplight.domain.location.LocationDataSource
import com.galladex.app.ekplight.domain.location.LocationRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object LocationModule {

    /** The application context as a plain Context (location source and contacts use case). */
    @Provides
    @Singleton
    fun provideContextLocation(@ApplicationContext context: Context): Context = context

    @Provides
    @Singleton
    fun provideFuseLocation(@ApplicationContext context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    @Singleton
    fun provideLocationService(locationDataSourceImpl: LocationDataSourceImpl): LocationDataSource =
        locationDataSourceImpl

    @Provides
    @Singleton
    fun provideLocationWebService(@Named("Common") retrofit: Retrofit): CloudLocationService =
        retrofit.create(CloudLocationService::class.java)

    @Provides
    @Singleton
    fun provideLocationCloudSource(cloudLocationSourceImpl: CloudLocationSourceImpl): CloudLocationSource =
        cloudLocationSourceImpl

    @Provides
    @Singleton
    fun provideLocationRepository(locationRepositoryImpl: LocationRepositoryImpl): LocationRepository =
        locationRepositoryImpl

    @Provides
    @Singleton
    fun provideLocationConverter(locationConverterImpl: LocationConverterImpl): LocationConverter =
        locationConverterImpl
}
