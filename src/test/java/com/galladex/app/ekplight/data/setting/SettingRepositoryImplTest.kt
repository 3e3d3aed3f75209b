package com.galladex.app.ekplight.data.setting

import com.galladex.app.ekplight.Wiring
import com.galladex.app.ekplight.domain.settings.SettingResult
import com.galladex.app.ekplight.settingRepository
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.PortalSettingsStub

@RunWith(RobolectricTestRunner::class)
class SettingRepositoryImplTest {

    private val wiring = Wiring()

    @Test
    fun profileLinkIsThePortals() = runBlocking {
        wiring.signIn()

        val result = wiring.settingRepository().getProfileLink() as SettingResult.SuccessLink
        assertEquals(PortalSettingsStub.setting("profile_link"), result.link.url)
    }

    @Test
    fun refusedProfileLinkGivesTheErrorWithItsException() = runBlocking {
        // Signed out: the portal answers 401.
        val result = wiring.settingRepository().getProfileLink() as SettingResult.Error

        assertEquals(401, (result.exception as ResponseCodeException).errorCode)
    }
}
