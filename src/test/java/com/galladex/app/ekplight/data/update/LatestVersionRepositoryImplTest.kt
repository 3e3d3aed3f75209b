package com.galladex.app.ekplight.data.update

import com.galladex.app.ekplight.Wiring
import com.galladex.app.ekplight.latestVersionRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.UpdateStub

@RunWith(RobolectricTestRunner::class)
class LatestVersionRepositoryImplTest {

    private val wiring = Wiring()

    @Test
    fun latestVersionIsTheUpdateServers() = runBlocking {
        val app = UpdateStub.app("social_android")

        val version = wiring.latestVersionRepository().getLatestVersion()!!
        assertEquals(app.get("version_code").asInt, version.versionCode)
        assertEquals(app.get("version_name").asString, version.versionName)
    }
}
