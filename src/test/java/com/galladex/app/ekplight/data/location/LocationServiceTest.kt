package com.galladex.app.ekplight.data.location

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.galladex.app.ekplight.HiltTestApp
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.Wiring
import com.galladex.app.ekplight.locationConverter
import com.galladex.app.ekplight.locationDataSource
import com.galladex.app.ekplight.locationRepository
import com.google.gson.JsonObject
import dagger.hilt.android.components.ServiceComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.DeviceDataStub
import stubs.KeycloakStub

@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class LocationServiceTest {

    private val app = RuntimeEnvironment.getApplication() as HiltTestApp
    private val wiring = Wiring(app)
    private val anna = KeycloakStub.user("anna.petrova@corp.example")
    private val locationManager = app.getSystemService(LocationManager::class.java)

    @Before
    fun serviceComponent() {
        DeviceDataStub.reset()
        app.serviceComponent = object : ServiceComponent, LocationService_GeneratedInjector {
            override fun injectLocationService(locationService: LocationService) {
                LocationService_MembersInjector.injectLocationClient(locationService, wiring.locationDataSource())
                LocationService_MembersInjector.injectLocationRepository(locationService, wiring.locationRepository())
                LocationService_MembersInjector.injectLocationConverter(locationService, wiring.locationConverter())
            }
        }
    }

    private fun location(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 12f
        time = System.currentTimeMillis()
    }

    private fun waitForLocations(count: Int): List<JsonObject> {
        val end = System.currentTimeMillis() + 10_000
        while (DeviceDataStub.locations(anna.id).size < count) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $count locations" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return DeviceDataStub.locations(anna.id)
    }

    @Test
    fun startedServiceSendsEachLocationOfTheProvider() {
        wiring.signIn(anna.email)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(55.7558, 37.6173))

        val service = Robolectric.buildService(LocationService::class.java, Intent(app, LocationService::class.java))
            .create().startCommand(0, 1)

        val first = waitForLocations(1)[0]
        assertEquals(55.7558, first["latitude"].asDouble, 1e-9)
        assertEquals(37.6173, first["longitude"].asDouble, 1e-9)
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertEquals(app.getString(R.string.location_service_is_work), shadowOf(notification).contentText)

        shadowOf(locationManager).simulateLocation(location(59.9386, 30.3141).apply { time += 10 * 60_000 })
        assertEquals(59.9386, waitForLocations(2)[1]["latitude"].asDouble, 1e-9)
        service.destroy()
    }

    @Test
    fun withoutLocationPermissionTheServiceStopsAndSendsNothing() {
        wiring.signIn(anna.email)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(55.7558, 37.6173))

        val service = Robolectric.buildService(LocationService::class.java, Intent(app, LocationService::class.java))
            .create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertEquals(0, DeviceDataStub.locations(anna.id).size)
    }
}
