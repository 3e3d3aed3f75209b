package com.galladex.app.ekplight.data.location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.domain.location.LocationDataSource
import com.galladex.app.ekplight.domain.location.LocationRepository
import com.galladex.app.ekplight.ui.utils.hasLocationPermission
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Foreground service that sends each location the provider reports to the portal while it runs.
 * Started by its intent; stops itself without the location permissions.
 */
@AndroidEntryPoint
class LocationService : Hilt_LocationService() {

    @Inject
    lateinit var locationClient: LocationDataSource

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var locationConverter: LocationConverter

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var updates: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A location foreground service may not start without the permission (API 34+).
        if (!hasLocationPermission()) {
            stopSelf()
            return START_NOT_STICKY
        }
        startForeground(NOTIFICATION_ID, notification())
        // Later start commands keep the running updates.
        if (updates == null) {
            updates = locationClient.getLocationUpdates(INTERVAL_MS)
                .onEach { locationRepository.sendLocation(locationConverter.convert(it)) }
                .catch { stopSelf() }
                .launchIn(scope)
        }
        return START_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun notification(): Notification {
        getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.ekp_lite_location), NotificationManager.IMPORTANCE_LOW)
        )
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.ekp_lite_location))
            .setContentText(getString(R.string.location_service_is_work))
            .setSmallIcon(R.drawable.logo_ekp)
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val CHANNEL_ID = "EKP Light location"
        private const val NOTIFICATION_ID = 7301
        private const val INTERVAL_MS = 5 * 60 * 1000L
    }
}
