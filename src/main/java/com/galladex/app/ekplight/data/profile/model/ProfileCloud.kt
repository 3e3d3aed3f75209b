package com.galladex.app.ekplight.data.profile.model

import com.google.gson.annotations.SerializedName

/** The social API's profile of a user; avatar is the URL of the picture the top bar shows. */
data class ProfileCloud(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("avatar") val avatar: String? = null
)
