/*
 * Handles a tap on a notification button. A postpone button opens the postpone chooser, with a
 * callback that carries the viewer dialog, the activity, the notification and the button. Any
 * other button sends an ActionData to the activity's view model from a coroutine in the activity's
 * lifecycle scope. In both the success and the error case the notification viewer dialog is
 * hidden. An error is then reported through the activity, and on success an OPEN_LINK button
 * navigates to its url.
 */
package com.galladex.app.ekplight

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.galladex.app.ekplight.data.notification.model.ActionData
import com.galladex.app.ekplight.data.notification.model.ButtonData
import com.galladex.app.ekplight.data.notification.model.NotificationData
import com.galladex.app.ekplight.data.notification.model.TypeActionNotification
import com.galladex.app.ekplight.ui.dialogs.ChooserPostponeDialog
import com.galladex.app.ekplight.ui.dialogs.NotificationViewerDialog
import com.galladex.app.ekplight.ui.utils.convertTime
import kotlinx.coroutines.launch

class ButtonActionHandler(
    private val chooserPostponeDialog: ChooserPostponeDialog,
    private val activity: MainActivity,
    private val showNotificationDialog: NotificationViewerDialog,
    private val notification: NotificationData
) : (ButtonData) -> Unit {
    override fun invoke(action: ButtonData) {
        if (action.type == TypeActionNotification.POSTPONE) {
            chooserPostponeDialog.showDialog(activity, NotificationActionCallback(showNotificationDialog, activity, notification, action))
        } else {
            // The action carries the button id, the current time from convertTime and the intent's
            // REQUEST_CODE extra, which is 0 when absent.
            activity.lifecycleScope.launch {
                // A null result means the action was accepted
                activity.vm.sendNotificationAction(
                    ActionData(
                        action.id,
                        null,
                        convertTime(System.currentTimeMillis()),
                        activity.intent.getIntExtra("REQUEST_CODE", 0)
                    )
                )?.let {
                    // This tag text is logged for every non-postpone button type, not only
                    // OPEN_LINK.
                    Log.e("ERROR", "TypeActionNotification.OPEN_LINK: ${it.message}")
                    showNotificationDialog.hideDialog()
                    activity.showActionErrorByException(it)
                } ?: kotlin.run {
                    showNotificationDialog.hideDialog()
                    // Only link buttons navigate; other types just close the dialog.
                    if (action.type == TypeActionNotification.OPEN_LINK) {
                        activity.provideNavigationByUrl(action.url)
                    }
                }
            }
        }
    }
}
