package com.galladex.app.ekplight

import com.galladex.app.ekplight.jobs.JobSteps
import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galladex.app.ekplight.data.datastore.FirebaseTokenDataStore
import com.galladex.app.ekplight.data.datastore.LastVersionAppDataStore
import com.galladex.app.ekplight.data.location.LocationService
import com.galladex.app.ekplight.data.notification.EkpFirebaseMessagingService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ContactsProviderStub
import stubs.DeviceDataStub
import stubs.KeycloakStub
import stubs.StubServer

/** Device data, contacts and location, from the launcher intent through the real component. */
@RunWith(RobolectricTestRunner::class)
class UserDataJobTest {

    private val app = RuntimeEnvironment.getApplication()
    private val anna by lazy { KeycloakStub.user("anna.petrova@corp.example") }
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Before
    fun phoneBook() {
        StubServer.start()
        DeviceDataStub.reset()
        ContactsProviderStub.install()
        ContactsProviderStub.add("Maria Ivanova", "+7 900 111-22-33")
        ContactsProviderStub.add("Oleg Petrov", "8 800 555 35 35")
    }

    @After
    fun forgetReceived() {
        AppDriver.closeAll()
        DeviceDataStub.reset()
    }

    /** Answers the menu's last permission request, granting [granted] and denying the rest. */
    private fun MainActivity.answerPermissions(vararg granted: String) {
        assertTrue(AppDriver.runUntil { shadowOf(this).lastRequestedPermission != null })
        val request = shadowOf(this).lastRequestedPermission
        shadowOf(app).grantPermissions(*granted)
        val results = request.requestedPermissions.map {
            if (it in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results.toIntArray())
    }

    /** The app's one preferences store, as its component built it. */
    private fun MainActivity.appDataStore(): DataStore<Preferences> {
        val field = FirebaseTokenDataStore::class.java.getDeclaredField("ekpDataStore").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return field.get(firebaseTokenDataStore) as DataStore<Preferences>
    }

    /** FCM's token is stored; the device data with it reaches the portal once per app version. */
    @Test
    fun fcmTokenIsStoredAndDeviceDataIsSentOncePerAppVersion() {
        Robolectric.buildService(EkpFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-anna")
        val activity = JobSteps.signedIn(anna.email).get()
        activity.answerPermissions()
        assertTrue(AppDriver.runUntil { DeviceDataStub.devices(anna.id).size == 1 })
        val sent = DeviceDataStub.devices(anna.id)[0]
        assertEquals("fcm-token-anna", sent["fcm_token"].asString)
        assertEquals(BuildConfig.VERSION_NAME, sent["app_version"].asString)

        // The next start of the same version sends nothing.
        AppDriver.launch()
        AppDriver.settle()
        assertEquals(1, DeviceDataStub.devices(anna.id).size)

        // After an update from an older version, the start sends again.
        runBlocking {
            LastVersionAppDataStore(activity.appDataStore()).apply { set("2.0.5") }.subscribe().first { it == "2.0.5" }
        }
        AppDriver.launch()
        assertTrue(AppDriver.runUntil { DeviceDataStub.devices(anna.id).size == 2 })
    }

    /** With READ_CONTACTS the menu sends the phone book as vCards, once. */
    @Test
    fun withReadContactsTheMenuSendsThePhoneBookOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        JobSteps.signedIn(anna.email).get()
        assertTrue(AppDriver.runUntil { DeviceDataStub.contactUploads(anna.id).isNotEmpty() })
        assertEquals(
            "[[Maria Ivanova [+7 900 111-22-33], Oleg Petrov [8 800 555 35 35]]]",
            DeviceDataStub.contactUploads(anna.id).toString()
        )

        AppDriver.launch()
        AppDriver.settle()
        assertEquals(1, DeviceDataStub.contactUploads(anna.id).size)
        assertEquals("read once", 1, ContactsProviderStub.queries.get())
    }

    /** Once location is granted on the menu, the location service runs and the portal gets the provider's location. */
    @Test
    fun grantingLocationStartsTheServiceThatSendsTheLocation() {
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.7558
            longitude = 37.6173
            accuracy = 12f
            time = System.currentTimeMillis()
        })
        val activity = JobSteps.signedIn(anna.email).get()
        activity.answerPermissions(*locationPermissions)

        val started = { shadowOf(app).allStartedServices.lastOrNull { it.component?.className == LocationService::class.java.name } }
        assertTrue(AppDriver.runUntil { started() != null })
        // The system runs the service it was asked to start.
        val service = Robolectric.buildService(LocationService::class.java, started()).create().startCommand(0, 1)
        assertTrue(AppDriver.runUntil { DeviceDataStub.locations(anna.id).isNotEmpty() })
        assertEquals(55.7558, DeviceDataStub.locations(anna.id)[0]["latitude"].asDouble, 1e-9)
        assertEquals(37.6173, DeviceDataStub.locations(anna.id)[0]["longitude"].asDouble, 1e-9)
        service.destroy()
    }

    /** Refused permissions: no contact is read or sent, and no location service is started. */
    @Test
    fun refusedPermissionsReadNoContactsAndStartNoLocationService() {
        val activity = JobSteps.signedIn(anna.email).get()
        activity.answerPermissions()
        AppDriver.settle()

        assertEquals(0, ContactsProviderStub.queries.get())
        assertEquals(0, DeviceDataStub.contactUploads(anna.id).size)
        assertTrue(shadowOf(app).allStartedServices.none { it.component?.className == LocationService::class.java.name })
    }
}
