/*
 * Turns incoming Firebase Cloud Messaging pushes into system notifications or an in-app dialog,
 * and drives a postpone flow from the notification's buttons. onMessageReceived first checks the
 * refresh token through KeycloakRepository, then parses the "buttons" JSON into a
 * NotificationCloud. If the app is active it opens MainActivity with that data, otherwise
 * processNotification posts a notification with one action per button. The postpone button points
 * back at this service, where getStartCommandIntent swaps in a RemoteViews delay picker from
 * RemoteViewManager or forwards the chosen delay to NotificationReceiver. Throughout, the hash of
 * the message JSON is the notification id, so each re-post replaces the same notification.
 */
package com.galladex.app.ekplight.data.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.galladex.app.ekplight.EKPlightApp
import com.galladex.app.ekplight.MainActivity
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.data.datastore.FirebaseTokenDataStore
import com.galladex.app.ekplight.data.notification.deserialiser.NotificationDeserializer
import com.galladex.app.ekplight.data.notification.model.ActionData
import com.galladex.app.ekplight.data.notification.model.ButtonCloud
import com.galladex.app.ekplight.data.notification.model.NotificationCloud
import com.galladex.app.ekplight.data.notification.model.TypeActionNotification
import com.galladex.app.ekplight.data.notification.model.toButtonData
import com.galladex.app.ekplight.data.notification.model.toNotificationData
import com.galladex.app.ekplight.data.receiver.NotificationReceiver
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository
import com.galladex.app.ekplight.ui.utils.convertTime
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects the lateinit fields during super.onCreate(), so they can be used in onCreate after
 * that call and in every later callback.
 */
@AndroidEntryPoint
class EkpFirebaseMessagingService : Hilt_EkpFirebaseMessagingService() {

    @Inject
    lateinit var deserializer: NotificationDeserializer

    @Inject
    lateinit var firebaseTokenDataStore: FirebaseTokenDataStore

    @Inject
    lateinit var tokenRepository: KeycloakRepository

    /**
     * Both managers are created in onCreate and stay null before it, which is why every use goes
     * through a safe call.
     */
    private var notificationManager: NotificationManager? = null
    private var remoteViewManager: RemoteViewManager? = null

    private var remoteMessage: RemoteMessage? = null

    /**
     * The channel has to exist before any notify call on API 26 and later; calling
     * createNotificationChannel again with the same id keeps the existing channel instead of
     * adding a second one.
     */
    override fun onCreate() {
        super.onCreate()
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        remoteViewManager = RemoteViewManager(this)

        val notificationChannel =
            NotificationChannel(
                PUSH_NOTIFICATION_CHANNEL_ID,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
        notificationManager?.createNotificationChannel(notificationChannel)
    }

    /**
     * Saves each refreshed FCM registration token so it can be read later through
     * FirebaseTokenDataStore.
     */
    override fun onNewToken(token: String) {
        firebaseTokenDataStore.set(token)
    }

    /**
     * Handles intents sent to this service, including the ones built by the postpone action below;
     * any action not matched here goes to the superclass. Every branch returns the original
     * intent, so the normal processing still runs afterwards.
     */
    override fun getStartCommandIntent(originalIntent: Intent?): Intent {
        when (originalIntent?.action) {
            ACTION_CANCEL_POSTPONE -> {
                val message = originalIntent.getStringExtra("DATA_EXTRA")
                // Gson returns null for a null string, so a missing extra gives a null messageData
                // and no content intent.
                val messageData = Gson().fromJson(message, NotificationCloud::class.java)
                message?.let {
                    remoteViewManager?.provideView(
                        it,
                        60
                    )
                    // No RemoteViews is passed, so processNotification builds the standard layout
                    // with its buttons under the same id, replacing the delay picker.
                    processNotification(messageData, null, message.hashCode())
                }
                return originalIntent
            }

            ACTION_SHOW_POSTPONE -> {
                // The extra holds the JSON written by the postpone action in processNotification.
                // Its hashCode therefore equals the requestCode the notification was first posted
                // with, and the picker replaces it in place.
                val msg =
                    originalIntent.getStringExtra(KEY_EXTRA_MESSAGE_DATA) ?: return originalIntent
                val messageData = Gson().fromJson(msg, NotificationCloud::class.java)
                    ?: return originalIntent
                val remoteView = remoteViewManager?.provideView(
                    msg,
                    60
                )
                processNotification(messageData, remoteView, msg.hashCode())
                return originalIntent
            }

            "action for accept delay" -> {
                // Rebuilds the notification from the same JSON to find the button of type
                // POSTPONE, whose id and action are forwarded to NotificationReceiver.
                val msg = originalIntent.getStringExtra(KEY_EXTRA_MESSAGE_DATA)
                val mMessageData = deserializer.deserialize(msg)
                val mNotificationData = mMessageData?.toNotificationData()
                val actionDelay = mNotificationData?.buttons?.firstOrNull {
                    it.type == TypeActionNotification.POSTPONE
                }
                // Falls back to 60 when the key is missing, and is null when the intent carries no
                // extras at all.
                val delay = originalIntent.extras?.getInt(KEY_EXTRA_DELAY, 60)
                // With no POSTPONE button in the payload, nothing is broadcast and the intent is
                // simply returned.
                if (actionDelay != null) {
                    val broadIntent =
                        Intent(this@EkpFirebaseMessagingService, NotificationReceiver::class.java)
                    broadIntent.action = actionDelay.type.action
                    broadIntent.putExtra(
                        "KEY_EXTRA_DATA_TO_BROADCAST",
                        ActionDataBundle.set(
                            ActionData(
                                actionDelay.id,
                                delay,
                                convertTime(System.currentTimeMillis()),
                                msg?.hashCode() ?: 0
                            )
                        )
                    )
                    this@EkpFirebaseMessagingService.sendBroadcast(broadIntent)
                }
                return originalIntent
            }

            "action for cancel delay" -> {
                val msg = originalIntent.getStringExtra(KEY_EXTRA_MESSAGE_DATA)
                // The default null view means the normal notification with its buttons is posted
                // again under the message's hash id.
                processNotification(
                    Gson().fromJson(msg, NotificationCloud::class.java),
                    requestCode = msg?.hashCode() ?: 0
                )
                return originalIntent
            }

            "key for choose delay 15 min" -> {
                // Each "choose delay" branch builds the picker with its own number of minutes (15,
                // 30, 60 or 120) and passes the matching text id to setConfigText.
                val message = originalIntent.getStringExtra(KEY_EXTRA_MESSAGE_DATA)
                message?.let {
                    val remoteView = remoteViewManager?.provideView(
                        it,
                        15
                    )
                    remoteViewManager?.setConfigText(R.id.text_prone_15)
                    // With messageData null there is no title, text, content intent or action
                    // buttons, so only the custom view is shown, under the id taken from the
                    // message string's hash.
                    processNotification(
                        messageData = null,
                        mRemoteView = remoteView,
                        requestCode = it.hashCode()
                    )
                }
                return originalIntent
            }
            "key for choose delay 30 min" -> {
                val message = originalIntent.getStringExtra(KEY_EXTRA_MESSAGE_DATA)
                message?.let {
                    val remoteView = remoteViewManager?.provideView(
                        it,
                        30
                    )
                    remoteViewManager?.setConfigText(R.id.text_prone_30)
                    processNotification(
                        messageData = null,
                        mRemoteView = remoteView,
                        requestCode = it.hashCode()
                    )
                }
                return originalIntent
            }
            "key for choose delay 1 hour" -> {
                val message = originalIntent.getStringExtra(KEY_EXTRA_MESSAGE_DATA)
                message?.let {
                    val remoteView = remoteViewManager?.provideView(
                        it,
                        60
                    )
                    remoteViewManager?.setConfigText(R.id.text_prone_60)
                    processNotification(
                        messageData = null,
                        mRemoteView = remoteView,
                        requestCode = it.hashCode()
                    )
                }
                return originalIntent
            }
            "key for choose delay 2 hour" -> {
                val message = originalIntent.getStringExtra(KEY_EXTRA_MESSAGE_DATA)
                message?.let {
                    val remoteView = remoteViewManager?.provideView(
                        it,
                        120
                    )
                    remoteViewManager?.setConfigText(R.id.text_prone_120)
                    processNotification(
                        messageData = null,
                        mRemoteView = remoteView,
                        requestCode = it.hashCode()
                    )
                }
                return originalIntent
            }
        }
        return super.getStartCommandIntent(originalIntent)
    }

    /**
     * Each message launches a new coroutine on the main dispatcher. When the refresh token is
     * invalid, the message is dropped without any notification.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        remoteMessage = message
        CoroutineScope(Dispatchers.Main).launch {
            val isValidToken = tokenRepository.isValidRefreshToken()
            if (isValidToken) {
                // TypeToken keeps the generic List<ButtonCloud> type that a plain Class would
                // lose, so Gson builds ButtonCloud elements.
                val typeToken = object : TypeToken<List<ButtonCloud>>() {}.type
                val buttons = message.data["buttons"]
                // A missing or empty "buttons" value takes the plain path below, with no actions.
                if (!buttons.isNullOrEmpty()) {
                    val messageData = NotificationCloud(
                        message.data["title"],
                        message.data["body"],
                        Gson().fromJson(buttons, typeToken)
                    )
                    // When the app is active, the message opens as a dialog in MainActivity
                    // instead of a notification.
                    if (EKPlightApp.isActiveApplication) {
                        val dialogIntent = getStartDialogInAppIntent(messageData)
                        applicationContext.startActivity(dialogIntent)
                    } else {
                        // The id is the hash of the re-serialised message. The postpone action
                        // stores that same JSON string, so later re-posts from
                        // getStartCommandIntent hit this notification id.
                        processNotification(messageData, null, Gson().toJson(messageData).hashCode())
                    }
                } else {
                    // Plain push without buttons: notification payload first, data payload as fallback
                    val title = message.notification?.title ?: message.data["title"]
                    // The notification payload is used when present, otherwise the data payload.
                    val body = message.notification?.body ?: message.data["body"]
                    // Request code 1 is fixed and FLAG_ONE_SHOT lets the intent fire only once, so
                    // every plain push shares one PendingIntent slot that opens MainActivity.
                    val pendingIntent =
                        PendingIntent.getActivity(
                            this@EkpFirebaseMessagingService,
                            1,
                            Intent(
                                this@EkpFirebaseMessagingService,
                                MainActivity::class.java
                            ),
                            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                        )
                    val notification = NotificationCompat.Builder(
                        this@EkpFirebaseMessagingService,
                        PUSH_NOTIFICATION_CHANNEL_ID
                    )
                        .setSmallIcon(R.drawable.logo_ekp)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setOngoing(true)
                        .setAutoCancel(true)
                        .build()
                    // In Kotlin a null body hashes to 0, so every body-less push reuses id 0 and
                    // replaces the previous one.
                    notificationManager?.notify(body.hashCode(), notification)
                }
            }
        }
    }

    /**
     * Builds the intent used both to open the in-app dialog directly and as the notification's
     * content intent.
     */
    private fun getStartDialogInAppIntent(message: NotificationCloud): Intent =
        Intent(applicationContext, MainActivity::class.java).apply {
            action = ACTION_NOTIFICATION
            // NEW_TASK is required because the activity is started from the application context,
            // not from an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("Common bundle key", NotificationDataBundle.set(message.toNotificationData()))
        }

    /**
     * Builds and posts one notification under requestCode as its id. A non-null mRemoteView
     * replaces the standard layout and suppresses the action buttons.
     */
    private fun processNotification(
        messageData: NotificationCloud?,
        mRemoteView: RemoteViews? = null,
        requestCode: Int
    ) {
        val context: Context = this
        // Without message data there is nothing to show in a dialog, so the notification gets no
        // content intent.
        val pendingIntent =
            if (messageData != null) {
                PendingIntent.getActivity(
                    applicationContext,
                    requestCode,
                    getStartDialogInAppIntent(messageData),
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                null
            }
        // Ongoing is set together with auto-cancel, so the user cannot swipe it away but tapping
        // the content removes it.
        val notification = NotificationCompat.Builder(
            context,
            PUSH_NOTIFICATION_CHANNEL_ID
        )
            .setSmallIcon(R.drawable.logo_ekp)
            .setColor(getColor(R.color.primary_color))
            .setContentTitle(messageData?.title)
            .setContentText(messageData?.body)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOngoing(true)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setStyle(
                NotificationCompat
                    .BigTextStyle()
                    .bigText(messageData?.body)
            )
        // The same RemoteViews fills both the collapsed and the expanded layout, so the picker
        // looks the same either way.
        if (mRemoteView != null) {
            notification.setCustomContentView(mRemoteView)
            notification.setCustomBigContentView(mRemoteView)
        }
        // Action buttons are added only for the standard layout. In the picker the custom view
        // supplies the controls.
        if (mRemoteView == null) {
            messageData?.buttons?.takeIf { it.isNotEmpty() }?.let {
                val actionList = mutableListOf<NotificationCompat.Action>()
                it.map { button ->
                    button.toButtonData()
                }.forEach { button ->
                    when (button.type) {
                        TypeActionNotification.POSTPONE -> {
                            // PendingIntent.getService delivers the tap back to this service,
                            // where getStartCommandIntent handles ACTION_SHOW_POSTPONE. The
                            // message JSON travels as the extra, so its hash again equals
                            // requestCode.
                            val actionPostpone =
                                NotificationCompat.Action.Builder(
                                    R.drawable.logo_ekp,
                                    button.title,
                                    PendingIntent.getService(
                                        context,
                                        requestCode,
                                        Intent(context, EkpFirebaseMessagingService::class.java).apply {
                                            action = ACTION_SHOW_POSTPONE
                                            putExtra(KEY_EXTRA_MESSAGE_DATA, Gson().toJson(messageData))
                                        },
                                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                    )
                                ).build()
                            actionList.add(actionPostpone)
                        }
                        // Both types go to NotificationReceiver with the button type's own action.
                        // Each button has a distinct action, so these PendingIntents do not
                        // collide even though they share requestCode.
                        TypeActionNotification.MAKE_REQUEST, TypeActionNotification.READ -> {
                            val actionRead =
                                NotificationCompat.Action.Builder(
                                    R.drawable.logo_ekp,
                                    button.title,
                                    PendingIntent.getBroadcast(
                                        context,
                                        requestCode,
                                        Intent(context, NotificationReceiver::class.java).apply {
                                            // A null delay marks these as immediate actions. Only
                                            // the accept-delay branch in getStartCommandIntent
                                            // sends a delay.
                                            action = button.type.action
                                            putExtra(
                                                "KEY_EXTRA_DATA_TO_BROADCAST",
                                                ActionDataBundle.set(
                                                    ActionData(
                                                        actionId = button.id,
                                                        date = convertTime(System.currentTimeMillis()),
                                                        notificationId = requestCode,
                                                        delay = null
                                                    )
                                                )
                                            )
                                            // Passes the notification id as a plain extra
                                            // alongside the one inside ActionData.
                                            putExtra("REQUEST_CODE", requestCode)
                                        },
                                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                    )
                                ).build()
                            actionList.add(actionRead)
                        }
                        // Opens MainActivity with the button's URL and the same ActionData bundle,
                        // tagged with ACTION_OPEN_LINK.
                        TypeActionNotification.OPEN_LINK -> {
                            val openLinkAction = NotificationCompat.Action.Builder(
                                R.drawable.logo_ekp,
                                button.title,
                                PendingIntent.getActivity(
                                    context,
                                    requestCode,
                                    Intent(context, MainActivity::class.java).apply {
                                        putExtra(URL_KEY, button.url)
                                        putExtra(
                                            "KEY_EXTRA_DATA_TO_BROADCAST",
                                            ActionDataBundle.set(
                                                ActionData(
                                                    actionId = button.id,
                                                    date = convertTime(System.currentTimeMillis()),
                                                    notificationId = requestCode,
                                                    delay = null
                                                )
                                            )
                                        )
                                        action = ACTION_OPEN_LINK
                                        putExtra("REQUEST_CODE", requestCode)
                                    },
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                            ).build()
                            actionList.add(openLinkAction)
                        }
                        else -> {}
                    }
                }
                actionList.forEach { action ->
                    notification.addAction(action)
                }
            }
        }

        // Posting under requestCode replaces any notification with the same id, which is how the
        // picker and the restored layout swap places.
        notificationManager?.notify(requestCode, notification.build())
    }

    /**
     * Action strings and extra keys shared by this service, MainActivity and NotificationReceiver.
     * Their values must match on both sending and receiving sides.
     */
    companion object {
        /**
         * Used both to create the channel in onCreate and in every builder. A notification posted
         * to a channel id that was never created is not shown on API 26 and later.
         */
        const val PUSH_NOTIFICATION_CHANNEL_ID = "Push notification ekp-light"
        private const val ACTION_SHOW_POSTPONE = "action for show remote view"
        private const val ACTION_CANCEL_POSTPONE = "action for chancel remote view"
        const val KEY_EXTRA_MESSAGE_DATA = "key extra message data"
        const val KEY_EXTRA_DELAY = "key extra delay"
        const val ACTION_SHOW_NOTIFICATION = "action-show-notification"
        /**
         * Marks MainActivity intents that carry a NotificationData bundle for the in-app dialog.
         */
        const val ACTION_NOTIFICATION = "com.galladex.app.ekplight.PushNotification"
        const val ACTION_OPEN_LINK = "push-notification-action-open-link"
        const val URL_KEY = "URL_KEY"
    }
}
