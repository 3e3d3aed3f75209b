package com.galladex.app.ekplight.data.notification.model

/** What a notification button does; [action] is the intent action NotificationReceiver handles. */
enum class TypeActionNotification(val action: String) {
    POSTPONE("com.galladex.app.ekplight.notification.POSTPONE"),
    MAKE_REQUEST("com.galladex.app.ekplight.notification.MAKE_REQUEST"),
    READ("com.galladex.app.ekplight.notification.READ"),
    OPEN_LINK("com.galladex.app.ekplight.notification.OPEN_LINK"),

    /** A type this version does not know; such a button gets no action. */
    UNKNOWN("com.galladex.app.ekplight.notification.UNKNOWN")
}
