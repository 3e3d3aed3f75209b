package com.galladex.app.ekplight.data.devicedata

import com.galladex.app.ekplight.BuildConfig
import com.galladex.app.ekplight.data.datastore.FirebaseTokenDataStore
import com.galladex.app.ekplight.data.datastore.LastVersionAppDataStore
import com.galladex.app.ekplight.data.datastore.SendDeviceDatastore
import com.galladex.app.ekplight.domain.devicedata.DeviceDataCloud
import com.galladex.app.ekplight.domain.devicedata.SendDeviceDataRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SendDeviceDataRepositoryImpl @Inject constructor(
    private val firebaseTokenDataStore: FirebaseTokenDataStore,
    private val deviceDataCloud: DeviceDataCloud,
    private val sendDeviceDatastore: SendDeviceDatastore,
    private val lastVersionAppDataStore: LastVersionAppDataStore
) : SendDeviceDataRepository {

    // App start and the menu may ask at the same time; one of them sends.
    private val mutex = Mutex()

    override suspend fun sendDeviceDataOnNewVersionName() = mutex.withLock {
        if (lastVersionAppDataStore.getSimple() != BuildConfig.VERSION_NAME) send()
    }

    override suspend fun sendDeviceDataIfNotSent() = mutex.withLock {
        if (sendDeviceDatastore.getSimple() != true) send()
    }

    /**
     * Without an FCM token the portal could not reach the device, so nothing is sent and nothing
     * recorded: a later call tries again. Both marks are awaited, as their set() returns early.
     */
    private suspend fun send() {
        if (firebaseTokenDataStore.getSimple().isNullOrBlank() || !deviceDataCloud.send()) return
        lastVersionAppDataStore.set(BuildConfig.VERSION_NAME)
        sendDeviceDatastore.set(true)
        lastVersionAppDataStore.subscribe().first { it == BuildConfig.VERSION_NAME }
        sendDeviceDatastore.subscribe().first { it }
    }
}
