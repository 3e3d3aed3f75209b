package com.galladex.app.ekplight

import com.galladex.app.ekplight.data.setting.homepage.GetHomePageCloudImpl
import com.galladex.app.ekplight.data.setting.homepage.SettingRepositoryImpl
import com.galladex.app.ekplight.data.setting.profile.ProfileLinkCloudSourceImpl
import com.galladex.app.ekplight.data.update.LatestVersionCloudSourceImpl
import com.galladex.app.ekplight.data.update.LatestVersionRepositoryImpl
import com.galladex.app.ekplight.data.update.UpdateAppUseCaseImpl
import com.galladex.app.ekplight.di.SettingModule_ProvideHomePageSourceFactory
import com.galladex.app.ekplight.di.SettingModule_ProvideProfileLinkServiceFactory
import com.galladex.app.ekplight.di.SettingModule_ProvideProfileLinkSourceFactory
import com.galladex.app.ekplight.di.SettingModule_ProvideSettingRepositoryFactory
import com.galladex.app.ekplight.di.SettingModule_ProvideWebHomepageServiceFactory
import com.galladex.app.ekplight.di.UpdateAppModule_ProvideCheckUpdateRepositoryFactory
import com.galladex.app.ekplight.di.UpdateAppModule_ProvideRetrofit2Factory
import com.galladex.app.ekplight.di.UpdateAppModule_ProvideUpdateAppServiceFactory
import com.galladex.app.ekplight.di.UpdateAppModule_ProvideUpdateAppUseCaseFactory

/* The settings and update bindings, built as DaggerEKPlightApp_HiltComponents_SingletonC does. */

fun Wiring.homePageCloud() = single("homePageCloud") {
    SettingModule_ProvideHomePageSourceFactory.provideHomePageSource(
        GetHomePageCloudImpl(
            SettingModule_ProvideWebHomepageServiceFactory.provideWebHomepageService(commonRetrofit),
            keycloakRepository
        )
    )
}

fun Wiring.settingRepository() = single("settingRepository") {
    SettingModule_ProvideSettingRepositoryFactory.provideSettingRepository(
        SettingRepositoryImpl(
            homePageCloud(),
            SettingModule_ProvideProfileLinkSourceFactory.provideProfileLinkSource(
                ProfileLinkCloudSourceImpl(
                    SettingModule_ProvideProfileLinkServiceFactory.provideProfileLinkService(commonRetrofit)
                )
            )
        )
    )
}

fun Wiring.latestVersionRepository() = single("latestVersionRepository") {
    UpdateAppModule_ProvideCheckUpdateRepositoryFactory.provideCheckUpdateRepository(
        LatestVersionRepositoryImpl(
            LatestVersionCloudSourceImpl(
                UpdateAppModule_ProvideUpdateAppServiceFactory.provideUpdateAppService(
                    UpdateAppModule_ProvideRetrofit2Factory.provideRetrofit2(refreshClient)
                )
            )
        )
    )
}

fun Wiring.updateAppUseCase() = single("updateAppUseCase") {
    UpdateAppModule_ProvideUpdateAppUseCaseFactory.provideUpdateAppUseCase(UpdateAppUseCaseImpl())
}
