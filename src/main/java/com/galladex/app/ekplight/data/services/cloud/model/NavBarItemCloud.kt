package com.galladex.app.ekplight.data.services.cloud.model

import com.google.gson.annotations.SerializedName

/** One entry of the user's bottom bar (api/v1/navigation-bar); locked entries are not editable. */
data class NavBarItemCloud(
    @SerializedName("service_id") val serviceId: Int,
    @SerializedName("editable") val editable: Boolean?,
)
