/*
 * Handles the delay chosen from a notification action button shown in the notification viewer
 * dialog. A null delay closes the dialog and reopens it for the same notification. A number sends
 * an action record to the view model inside the activity's lifecycle scope. When that call returns
 * null, the dialog is simply closed. Any other result is logged, the dialog is closed, and the
 * result is passed to the activity's error display.
 */
package com.galladex.app.ekplight

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.galladex.app.ekplight.data.notification.model.ActionData
import com.galladex.app.ekplight.data.notification.model.ButtonData
import com.galladex.app.ekplight.data.notification.model.NotificationData
import com.galladex.app.ekplight.ui.dialogs.NotificationViewerDialog
import com.galladex.app.ekplight.ui.utils.convertTime
import kotlinx.coroutines.launch

class NotificationActionCallback(
    private val showNotificationDialog: NotificationViewerDialog,
    private val activity: MainActivity,
    private val notification: NotificationData,
    private val action: ButtonData
) : (Int?) -> Unit {

    override fun invoke(delay: Int?) {
        if (delay == null) {
            showNotificationDialog.run {
                hideDialog()
                showDialog(activity, notification)
            }
        } else {
            activity.lifecycleScope.launch {
                // The request code is read from the launching intent and falls back to 0 when it
                // is absent; the current time goes through convertTime first.
                val result = activity.vm.sendNotificationAction(
                    ActionData(
                        action.id,
                        delay,
                        convertTime(System.currentTimeMillis()),
                        activity.intent.getIntExtra("REQUEST_CODE", 0)
                    )
                )
                if (result == null) {
                    showNotificationDialog.hideDialog()
                } else {
                    Log.e("ERROR", "TypeActionNotification.POSTPONE: ${result.message}")
                    showNotificationDialog.hideDialog()
                    activity.showActionErrorByException(result)
                }
            }
        }
    }
}
