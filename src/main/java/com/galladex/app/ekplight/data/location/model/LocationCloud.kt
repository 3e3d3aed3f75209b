package com.galladex.app.ekplight.data.location.model

import com.google.gson.annotations.SerializedName

/** One location of a device as the portal takes it; time is epoch ms, accuracy metres. */
data class LocationCloud(
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("accuracy") val accuracy: Float?,
    @SerializedName("time") val time: Long
)
