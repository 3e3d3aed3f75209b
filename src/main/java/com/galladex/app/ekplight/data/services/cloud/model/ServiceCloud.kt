package com.galladex.app.ekplight.data.services.cloud.model

import com.google.gson.annotations.SerializedName

/** One service of the portal's list (GET api/v1/services). */
data class ServiceCloud(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("color") val color: String?,
)
