/*
 * Checks when the device-data repository posts a device record to the stub server and when it
 * records the app version as handled. All values the repository reads (push token, last version,
 * sent mark) live in the Wiring's data store. The tests change those values directly, then call
 * sendDeviceDataOnNewVersionName and sendDeviceDataIfNotSent in a set order. After each step they
 * count the records DeviceDataStub holds for the stub user.
 */
package com.galladex.app.ekplight.data.devicedata

import com.galladex.app.ekplight.Wiring
import com.galladex.app.ekplight.data.datastore.FirebaseTokenDataStore
import com.galladex.app.ekplight.data.datastore.LastVersionAppDataStore
import com.galladex.app.ekplight.data.datastore.SendDeviceDatastore
import com.galladex.app.ekplight.sendDeviceDataRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.DeviceDataStub
import stubs.KeycloakStub

@RunWith(RobolectricTestRunner::class)
class SendDeviceDataRepositoryImplTest {

    private val wiring = Wiring()
    private val repository = wiring.sendDeviceDataRepository()
    private val anna = KeycloakStub.user("anna.petrova@corp.example")
    /**
     * Holds the version the repository keeps once a send has gone through; null means no version
     * is recorded yet.
     */
    private val lastVersion = LastVersionAppDataStore(wiring.dataStore)

    /**
     * DeviceDataStub keeps its records across tests, so it is emptied first; otherwise the counts
     * below would include posts from earlier tests.
     */
    @Before
    fun reset() = DeviceDataStub.reset()

    /**
     * Writes the token, then blocks until the store's flow emits it, so the next repository call
     * cannot read the value from before the write.
     */
    private fun storeFcmToken(token: String) = runBlocking {
        FirebaseTokenDataStore(wiring.dataStore).apply { set(token) }.subscribe().first { it == token }
    }

    @Test
    fun nothingIsRecordedUntilItCouldBeSent() = runBlocking {
        storeFcmToken("fcm-token-anna")
        repository.sendDeviceDataOnNewVersionName()
        assertNull("signed out", lastVersion.getSimple())

        wiring.signIn(anna.email)
        // A cleared token reads back as an empty string, not null, so the wait matches on "".
        FirebaseTokenDataStore(wiring.dataStore).apply { clear() }.subscribe().first { it == "" }
        repository.sendDeviceDataOnNewVersionName()
        assertNull("no FCM token", lastVersion.getSimple())
        assertEquals(0, DeviceDataStub.devices(anna.id).size)

        storeFcmToken("fcm-token-anna")
        repository.sendDeviceDataOnNewVersionName()
        assertEquals(1, DeviceDataStub.devices(anna.id).size)
    }

    @Test
    fun afterLogoutTheMenuSendsAgainForTheSameVersion() = runBlocking {
        wiring.signIn(anna.email)
        storeFcmToken("fcm-token-anna")
        repository.sendDeviceDataOnNewVersionName()
        // This call adds no record and the count stays at 1, because the version send above has
        // already set the sent mark.
        repository.sendDeviceDataIfNotSent()
        assertEquals(1, DeviceDataStub.devices(anna.id).size)

        // Logout clears the sent mark (ProfileViewModel), not the version.
        SendDeviceDatastore(wiring.dataStore).apply { clear() }.subscribe().first { !it }
        // The version is still recorded, so this call posts nothing. Only the mark-based send
        // below posts again, taking the count from 1 to 2.
        repository.sendDeviceDataOnNewVersionName()
        assertEquals(1, DeviceDataStub.devices(anna.id).size)
        repository.sendDeviceDataIfNotSent()
        assertEquals(2, DeviceDataStub.devices(anna.id).size)
    }
}
