package com.galladex.app.ekplight.data.devicedata.model

import com.google.gson.annotations.SerializedName

/** What the portal keeps of a device: its id, the FCM token pushes go to, and the app version. */
data class DeviceDataCloudModel(
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("fcm_token") val fcmToken: String?,
    @SerializedName("platform") val platform: String,
    @SerializedName("os_version") val osVersion: String?,
    @SerializedName("manufacturer") val manufacturer: String?,
    @SerializedName("model") val model: String?,
    @SerializedName("app_version") val appVersion: String
)
