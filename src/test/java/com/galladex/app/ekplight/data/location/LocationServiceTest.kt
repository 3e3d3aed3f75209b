/*
 * Checks that the location service stops itself and posts no location for the signed-in user when
 * it has no location permission. Before each test, StubServer is started and DeviceDataStub is
 * reset, and afterwards AppDriver closes what the test opened. The test seeds a last-known GPS
 * fix, starts the service through Robolectric, and runs the main looper so the service's queued
 * work is done before the assertions.
 */
package com.galladex.app.ekplight.data.location

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.galladex.app.ekplight.AppDriver
import com.galladex.app.ekplight.jobs.JobSteps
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
import stubs.DeviceDataStub
import stubs.KeycloakStub
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
class LocationServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the lookup runs inside the test, after reset has started StubServer.
     */
    private val anna by lazy { KeycloakStub.user("anna.petrova@corp.example") }
    private val locationManager = app.getSystemService(LocationManager::class.java)

    @Before
    fun reset() {
        StubServer.start()
        DeviceDataStub.reset()
    }

    @After
    fun close() = AppDriver.closeAll()

    /**
     * Builds a GPS fix stamped with the current time and a fixed accuracy; only latitude and
     * longitude vary.
     */
    private fun location(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 12f
        time = System.currentTimeMillis()
    }

    @Test
    fun withoutLocationPermissionTheServiceStopsAndSendsNothing() {
        JobSteps.signedIn(anna.email)
        // A known fix is available, and Robolectric grants no runtime permissions unless a test
        // asks for them. So an empty result comes from the missing permission, not from a lack of
        // location data.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(55.7558, 37.6173))

        val service = Robolectric.buildService(LocationService::class.java, Intent(app, LocationService::class.java))
            .create().startCommand(0, 1)
        // Runs the queued main-thread work so that stopping the service, and any send it would
        // try, have happened before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertEquals(0, DeviceDataStub.locations(anna.id).size)
    }
}
