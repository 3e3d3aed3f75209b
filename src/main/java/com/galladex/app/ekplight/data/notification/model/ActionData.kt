/*
 * Immutable record tying an action id to a notification, a date string and an optional delay.
 */
package com.galladex.app.ekplight.data.notification.model

data class ActionData(val actionId: Int, val delay: Int?, val date: String, val notificationId: Int)
