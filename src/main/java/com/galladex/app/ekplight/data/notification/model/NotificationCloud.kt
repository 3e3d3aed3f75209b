/*
 * Raw, mutable notification as parsed from JSON: title and body may be null, and buttons defaults
 * to an empty list.
 */
package com.galladex.app.ekplight.data.notification.model

import com.google.gson.annotations.SerializedName

data class NotificationCloud(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("buttons")
    var buttons: List<ButtonCloud> = ArrayList()
)
