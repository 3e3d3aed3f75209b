package com.galladex.app.ekplight.data.notification

import android.os.Bundle
import com.galladex.app.ekplight.data.notification.model.ButtonData
import com.galladex.app.ekplight.data.notification.model.NotificationData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Carries a NotificationData to MainActivity ("Common bundle key"); buttons travel as JSON. */
object NotificationDataBundle {
    private const val TITLE = "title"
    private const val TEXT = "text"
    private const val BUTTONS = "buttons"

    fun set(data: NotificationData): Bundle = Bundle().apply {
        putString(TITLE, data.title)
        putString(TEXT, data.text)
        putString(BUTTONS, Gson().toJson(data.buttons))
    }

    fun get(bundle: Bundle): NotificationData {
        val type = object : TypeToken<List<ButtonData>>() {}.type
        val buttons: List<ButtonData>? = Gson().fromJson(bundle.getString(BUTTONS), type)
        return NotificationData(bundle.getString(TITLE).orEmpty(), bundle.getString(TEXT), buttons.orEmpty())
    }
}
