/*
 * Wraps the profile-link cloud source so that callers receive a SettingResult, success or error,
 * instead of an exception.
 */
package com.galladex.app.ekplight.data.setting.homepage

import com.galladex.app.ekplight.domain.settings.SettingRepository
import com.galladex.app.ekplight.domain.settings.SettingResult
import com.galladex.app.ekplight.domain.settings.homepage.GetHomePageCloud
import com.galladex.app.ekplight.domain.settings.profile.ProfileLinkCloudSource
import javax.inject.Inject

/** getHomePageCloud is held for the home page, which no screen asks for yet. */
class SettingRepositoryImpl @Inject constructor(
    private val getHomePageCloud: GetHomePageCloud,
    private val profileLinkCloudSource: ProfileLinkCloudSource
) : SettingRepository {

    /**
     * Success carries the LinkCloud exactly as the cloud source returned it.
     */
    override suspend fun getProfileLink(): SettingResult = try {
        SettingResult.SuccessLink(profileLinkCloudSource.getProfileLink())
    } catch (e: Exception) {
        // Every failure, such as a network error or a ResponseCodeException, is passed on inside
        // Error rather than thrown.
        SettingResult.Error(e)
    }
}
