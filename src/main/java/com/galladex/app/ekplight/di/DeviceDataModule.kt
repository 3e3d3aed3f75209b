package com.galladex.app.ekplight.di

import android.content.ContentResolver
import android.content.Context
import com.galladex.app.ekplight.data.devicedata.DeviceDataCloudSendImpl
import com.galladex.app.ekplight.data.devicedata.SendDeviceDataRepositoryImpl
import com.galladex.app.ekplight.domain.devicedata.DeviceCloudService
import com.galladex.app.ekplight.domain.devicedata.DeviceDataCloud
import com.galladex.app.ekplight.domain.devicedata.SendDeviceDataRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object DeviceDataModule {

    @Provides
    @Singleton
    fun provideContentResolver(@ApplicationContext context: Context): ContentResolver =
        context.contentResolver

    @Provides
    @Singleton
    fun provideDeviceCloudService(@Named("Common") retrofit: Retrofit): DeviceCloudService =
        retrofit.create(DeviceCloudService::class.java)

    @Provides
    @Singleton
    fun provideDeviceSendDataSource(deviceDataCloudSendImpl: DeviceDataCloudSendImpl): DeviceDataCloud =
        deviceDataCloudSendImpl

    /** One instance, so app start and the menu share its lock. */
    @Provides
    @Singleton
    fun provideSendDeviceRepository(sendDeviceDataRepositoryImpl: SendDeviceDataRepositoryImpl): SendDeviceDataRepository =
        sendDeviceDataRepositoryImpl
}
