package com.galladex.app.ekplight.data.notification

import android.os.Bundle
import com.galladex.app.ekplight.data.notification.model.ActionData

/** Carries an ActionData through intents ("KEY_EXTRA_DATA_TO_BROADCAST") and WorkManager. */
object ActionDataBundle {
    private const val ACTION_ID = "actionId"
    private const val DELAY = "delay"
    private const val DATE = "date"
    private const val NOTIFICATION_ID = "notificationId"

    fun set(data: ActionData): Bundle = Bundle().apply {
        putInt(ACTION_ID, data.actionId)
        data.delay?.let { putInt(DELAY, it) }
        putString(DATE, data.date)
        putInt(NOTIFICATION_ID, data.notificationId)
    }

    /** Null when the bundle was not made by [set]. */
    fun get(bundle: Bundle): ActionData? {
        if (!bundle.containsKey(ACTION_ID)) return null
        val date = bundle.getString(DATE) ?: return null
        val delay = if (bundle.containsKey(DELAY)) bundle.getInt(DELAY) else null
        return ActionData(bundle.getInt(ACTION_ID), delay, date, bundle.getInt(NOTIFICATION_ID))
    }
}
