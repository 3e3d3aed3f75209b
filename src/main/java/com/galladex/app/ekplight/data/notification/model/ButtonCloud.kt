/*
 * Mutable button shape as it arrives in JSON; the snake_case SerializedName keys are the same ones
 * NotificationDeserializer reads by hand.
 */
package com.galladex.app.ekplight.data.notification.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON stays null.
 */
data class ButtonCloud(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("border_color")
    var borderColor: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("callback_url")
    var callbackUrl: String? = null
)
