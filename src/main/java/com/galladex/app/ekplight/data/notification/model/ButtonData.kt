/*
 * Button model with no null fields, whose type is a TypeActionNotification rather than a raw
 * string.
 */
package com.galladex.app.ekplight.data.notification.model

data class ButtonData(
    val id: Int,
    var type: TypeActionNotification,
    var title: String,
    var color: String,
    var borderColor: String,
    var url: String,
    var callbackUrl: String
)
