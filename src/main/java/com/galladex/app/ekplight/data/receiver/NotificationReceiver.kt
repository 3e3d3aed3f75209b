package com.galladex.app.ekplight.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.galladex.app.ekplight.data.notification.ActionDataBundle
import com.galladex.app.ekplight.data.notification.model.TypeActionNotification
import com.galladex.app.ekplight.data.worker.NotificationWorkManager

/**
 * Takes a notification button's action: the ActionData goes to the worker and the notification is
 * cleared. "REQUEST_CODE" names the notification; without it, the action's own notification id.
 */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (TypeActionNotification.entries.none { it.action == intent.action }) return
        val actionData = intent.getBundleExtra("KEY_EXTRA_DATA_TO_BROADCAST")
            ?.let { ActionDataBundle.get(it) } ?: return
        NotificationWorkManager().startWorker(context, actionData)
        NotificationManagerCompat.from(context)
            .cancel(intent.getIntExtra("REQUEST_CODE", actionData.notificationId))
    }
}
