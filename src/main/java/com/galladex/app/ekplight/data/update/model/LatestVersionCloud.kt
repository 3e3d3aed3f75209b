package com.galladex.app.ekplight.data.update.model

import com.google.gson.annotations.SerializedName

/** The newest build the update server offers. */
data class LatestVersionCloud(
    @SerializedName("version_code") val versionCode: Int,
    @SerializedName("version_name") val versionName: String
)
