package com.galladex.app.ekplight.data.devicedata

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.os.Build
import android.provider.Settings
import com.galladex.app.ekplight.BuildConfig
import com.galladex.app.ekplight.data.datastore.FirebaseTokenDataStore
import com.galladex.app.ekplight.data.devicedata.model.DeviceDataCloudModel
import com.galladex.app.ekplight.domain.devicedata.DeviceCloudService
import com.galladex.app.ekplight.domain.devicedata.DeviceDataCloud
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository
import javax.inject.Inject

class DeviceDataCloudSendImpl @Inject constructor(
    private val keycloakRepository: KeycloakRepository,
    private val deviceCloudService: DeviceCloudService,
    private val contentResolver: ContentResolver,
    private val firebaseTokenDataStore: FirebaseTokenDataStore
) : DeviceDataCloud {

    /** False when signed out or when the portal refuses it; network errors count as refused. */
    @SuppressLint("HardwareIds")
    override suspend fun send(): Boolean = try {
        if (keycloakRepository.getAccessToken()?.accessToken.isNullOrBlank()) {
            false
        } else {
            deviceCloudService.sendDeviceData(
                DeviceDataCloudModel(
                    deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
                    fcmToken = firebaseTokenDataStore.getSimple(),
                    platform = "android",
                    osVersion = Build.VERSION.RELEASE,
                    manufacturer = Build.MANUFACTURER,
                    model = Build.MODEL,
                    appVersion = BuildConfig.VERSION_NAME
                )
            ).isSuccessful
        }
    } catch (e: Exception) {
        false
    }
}
