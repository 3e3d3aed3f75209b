/*
 * Binds the notification layer for Dagger. The repository and action source interfaces map to
 * their implementations, and NotificationCloudService is created on the shared "Common" Retrofit.
 */
package com.galladex.app.ekplight.di

import com.galladex.app.ekplight.data.notification.NotificationActionCloudSourceImpl
import com.galladex.app.ekplight.data.notification.NotificationRepositoryImpl
import com.galladex.app.ekplight.domain.notification.NotificationActionCloudSource
import com.galladex.app.ekplight.domain.notification.NotificationCloudService
import com.galladex.app.ekplight.domain.notification.NotificationRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
object NotificationModule {

    @Provides
    fun provideNotificationRepository(
        notificationRepositoryImpl: NotificationRepositoryImpl
    ): NotificationRepository =
        notificationRepositoryImpl


    /**
     * Relative paths in NotificationCloudService resolve against the "Common" base URL.
     */
    @Provides
    fun provideNotificationWebService(@Named("Common") retrofit: Retrofit): NotificationCloudService =
        retrofit.create(NotificationCloudService::class.java)

    @Provides
    fun provideNotificationCloudSource(notificationActionCloudSourceImpl: NotificationActionCloudSourceImpl): NotificationActionCloudSource =
        notificationActionCloudSourceImpl
}
