/*
 * Builds the postpone chooser as RemoteViews and wires every option, Save and Cancel to a
 * PendingIntent that restarts EkpFirebaseMessagingService with the message JSON and an action
 * string naming the choice. provideView creates the view, remembers it and marks the current
 * delay. setConfigText later moves that mark on the remembered view. The four options live in one
 * table, so a delay, its text, its check image and its action always stay together.
 */
package com.galladex.app.ekplight.data.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.data.notification.EkpFirebaseMessagingService.Companion.KEY_EXTRA_DELAY
import com.galladex.app.ekplight.data.notification.EkpFirebaseMessagingService.Companion.KEY_EXTRA_MESSAGE_DATA

/**
 * Builds the postpone chooser shown inside a notification. Every option, Save and Cancel send the
 * message JSON back to EkpFirebaseMessagingService, which redraws or answers the notification.
 */
class RemoteViewManager(private val context: Context) {

    /**
     * Holds the view last built by provideView; before the first call it is null and setConfigText
     * changes nothing.
     */
    private var remoteViews: RemoteViews? = null

    /** Save carries [delay]; the option of that delay is marked. */
    fun provideView(message: String, delay: Int): RemoteViews {
        val view = RemoteViews(context.packageName, R.layout.remote_view_postpone_notification)
        OPTIONS.forEach { option ->
            view.setOnClickPendingIntent(option.textId, serviceIntent(option.action, message))
        }
        view.setOnClickPendingIntent(
            R.id.text_save,
            serviceIntent("action for accept delay", message) { putExtra(KEY_EXTRA_DELAY, delay) }
        )
        view.setOnClickPendingIntent(R.id.text_cancel, serviceIntent("action for cancel delay", message))
        remoteViews = view
        // Only a delay found in OPTIONS gets a mark: 30 shows image_chosen_30, while a value such
        // as 45 leaves every image as the layout sets it.
        OPTIONS.firstOrNull { it.delay == delay }?.let { setConfigText(it.textId) }
        return view
    }

    /** Marks the option whose text is [viewId] on the view provideView returned last. */
    fun setConfigText(viewId: Int) {
        // Shows the check image of the option whose text id matches and hides all the others, so
        // at most one option appears chosen.
        OPTIONS.forEach { option ->
            remoteViews?.setViewVisibility(
                option.imageId,
                if (option.textId == viewId) View.VISIBLE else View.INVISIBLE
            )
        }
    }

    /**
     * Every intent of one message shares the request code message.hashCode(); they stay distinct
     * PendingIntents because their actions differ, and FLAG_UPDATE_CURRENT refreshes the extras,
     * such as Save's delay, of one that already exists.
     */
    private fun serviceIntent(
        action: String,
        message: String,
        extras: Intent.() -> Unit = {}
    ): PendingIntent = PendingIntent.getService(
        context,
        message.hashCode(),
        Intent(context, EkpFirebaseMessagingService::class.java).apply {
            this.action = action
            // The service needs the message JSON to redraw or answer the same notification.
            putExtra(KEY_EXTRA_MESSAGE_DATA, message)
            // Extras run last, so a caller can add to the intent or override what was set above.
            extras()
        },
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * One chooser entry: the delay in minutes, its text and check-image view ids, and the intent
     * action sent when it is tapped.
     */
    private class Option(val delay: Int, val textId: Int, val imageId: Int, val action: String)

    private companion object {
        val OPTIONS = listOf(
            Option(15, R.id.text_prone_15, R.id.image_chosen_15, "key for choose delay 15 min"),
            Option(30, R.id.text_prone_30, R.id.image_chosen_30, "key for choose delay 30 min"),
            Option(60, R.id.text_prone_60, R.id.image_chosen_60, "key for choose delay 1 hour"),
            Option(120, R.id.text_prone_120, R.id.image_chosen_120, "key for choose delay 2 hour")
        )
    }
}
