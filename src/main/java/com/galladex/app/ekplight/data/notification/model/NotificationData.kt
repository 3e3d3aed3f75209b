/*
 * Notification model that requires a title, allows a null text, and holds ButtonData buttons.
 */
package com.galladex.app.ekplight.data.notification.model

data class NotificationData(val title: String, val text: String?, val buttons: List<ButtonData>)
