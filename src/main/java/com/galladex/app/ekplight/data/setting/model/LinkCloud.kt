package com.galladex.app.ekplight.data.setting.model

import com.google.gson.annotations.SerializedName

/** A link the portal's settings give (the profile page's link, the home page). */
data class LinkCloud(
    @SerializedName("url") val url: String
)
