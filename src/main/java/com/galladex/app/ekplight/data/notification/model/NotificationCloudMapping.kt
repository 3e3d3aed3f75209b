package com.galladex.app.ekplight.data.notification.model

/** The payload's type is the enum name ("READ", "POSTPONE", ...); absent texts become empty. */
fun ButtonCloud.toButtonData(): ButtonData = ButtonData(
    id = id ?: 0,
    type = TypeActionNotification.entries.firstOrNull { it.name == type } ?: TypeActionNotification.UNKNOWN,
    title = title.orEmpty(),
    color = color.orEmpty(),
    borderColor = borderColor.orEmpty(),
    url = url.orEmpty(),
    callbackUrl = callbackUrl.orEmpty()
)

fun NotificationCloud.toNotificationData(): NotificationData =
    NotificationData(title.orEmpty(), body, buttons.map { it.toButtonData() })
