/*
 * Wires the settings feature. Two Retrofit services, one for the home page and one for profile
 * links, come from the shared "Common" instance. The home-page source, the profile-link source and
 * the settings repository interfaces are bound to their implementations. Every provider here is
 * singleton-scoped, so each object is created once per component.
 */
package com.galladex.app.ekplight.di

import com.galladex.app.ekplight.data.setting.homepage.GetHomePageCloudImpl
import com.galladex.app.ekplight.data.setting.homepage.SettingRepositoryImpl
import com.galladex.app.ekplight.data.setting.profile.ProfileLinkCloudSourceImpl
import com.galladex.app.ekplight.domain.settings.SettingRepository
import com.galladex.app.ekplight.domain.settings.homepage.GetHomePageCloud
import com.galladex.app.ekplight.domain.settings.homepage.HomePageWebService
import com.galladex.app.ekplight.domain.settings.profile.ProfileLinkCloudSource
import com.galladex.app.ekplight.domain.settings.profile.ProfileLinkWebService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object SettingModule {

    /**
     * Retrofit.create builds a proxy whose annotated interface methods become HTTP calls on the
     * "Common" base URL.
     */
    @Provides
    @Singleton
    fun provideWebHomepageService(@Named("Common") retrofit: Retrofit): HomePageWebService =
        retrofit.create(HomePageWebService::class.java)

    @Provides
    @Singleton
    fun provideHomePageSource(getHomePageCloudImpl: GetHomePageCloudImpl): GetHomePageCloud =
        getHomePageCloudImpl

    /**
     * Dagger must build SettingRepositoryImpl through its own constructor injection. This method
     * only exposes it under the interface type.
     */
    @Provides
    @Singleton
    fun provideSettingRepository(settingRepositoryImpl: SettingRepositoryImpl): SettingRepository =
        settingRepositoryImpl

    @Provides
    @Singleton
    fun provideProfileLinkSource(profileLinkCloudSourceImpl: ProfileLinkCloudSourceImpl): ProfileLinkCloudSource =
        profileLinkCloudSourceImpl

    /**
     * This service and HomePageWebService share one Retrofit, converter and OkHttp client.
     */
    @Provides
    @Singleton
    fun provideProfileLinkService(@Named("Common") retrofit: Retrofit): ProfileLinkWebService =
        retrofit.create(ProfileLinkWebService::class.java)
}
