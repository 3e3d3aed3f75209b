package com.galladex.app.ekplight.data.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.galladex.app.ekplight.EKPlightApp
import com.galladex.app.ekplight.HiltTestApp
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.Wiring
import com.galladex.app.ekplight.awaitOnMain
import com.galladex.app.ekplight.data.datastore.FirebaseTokenDataStore
import com.galladex.app.ekplight.data.notification.deserialiser.NotificationDeserializer
import com.galladex.app.ekplight.data.notification.model.TypeActionNotification
import com.galladex.app.ekplight.data.receiver.NotificationReceiver
import com.galladex.app.ekplight.startWorkManager
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.components.ServiceComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import stubs.KeycloakStub
import stubs.NotificationStub

@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class EkpFirebaseMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication() as HiltTestApp
    private val wiring = Wiring(app)
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications = shadowOf(manager)
    private val anna = KeycloakStub.user("anna.petrova@corp.example")
    private lateinit var controller: ServiceController<EkpFirebaseMessagingService>
    private var startId = 0

    private val buttons = """[{"id":1,"type":"READ","title":"Read"},{"id":2,"type":"POSTPONE","title":"Later"},
        {"id":3,"type":"OPEN_LINK","title":"Open","url":"https://portal.corp.example/news/1"},{"id":4,"type":"MAKE_REQUEST","title":"Ask"}]"""

    @Before
    fun setUp() {
        // C's injectEkpFirebaseMessagingService2 over the test wiring.
        app.serviceComponent = object : ServiceComponent, EkpFirebaseMessagingService_GeneratedInjector {
            override fun injectEkpFirebaseMessagingService(ekpFirebaseMessagingService: EkpFirebaseMessagingService) {
                EkpFirebaseMessagingService_MembersInjector.injectTokenRepository(ekpFirebaseMessagingService, wiring.keycloakRepository)
                EkpFirebaseMessagingService_MembersInjector.injectFirebaseTokenDataStore(ekpFirebaseMessagingService, FirebaseTokenDataStore(wiring.dataStore))
                EkpFirebaseMessagingService_MembersInjector.injectDeserializer(ekpFirebaseMessagingService, NotificationDeserializer())
            }
        }
        controller = Robolectric.buildService(EkpFirebaseMessagingService::class.java).create()
        EKPlightApp.isActiveApplication = false
        NotificationStub.ACTIONS.clear()
    }

    private fun push(vararg data: Pair<String, String>) = controller.get().onMessageReceived(
        RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()
    )

    /** What tapping a PendingIntent aimed at this service does: the service gets the intent. */
    private fun startService(intent: Intent) {
        controller.withIntent(intent).startCommand(0, ++startId)
    }

    private fun clickedIntent(notification: Notification, viewId: Int): Intent {
        val view = notification.contentView.apply(app, FrameLayout(app))
        view.findViewById<View>(viewId).performClick()
        return shadowOf(app).nextStartedService
    }

    @Test
    fun messageWithButtonsInBackgroundPostsOneActionPerButton() {
        wiring.signIn(anna.email)

        push("title" to "Leave request", "body" to "Approve it?", "buttons" to buttons)
        awaitOnMain { notifications.allNotifications.isNotEmpty() }

        val n = notifications.allNotifications.single()
        assertEquals("Leave request", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(listOf("Read", "Later", "Open", "Ask"), n.actions.map { it.title.toString() })
        val read = shadowOf(n.actions[0].actionIntent)
        assertTrue(read.isBroadcast)
        assertEquals(NotificationReceiver::class.java.name, read.savedIntent.component?.className)
        assertEquals(TypeActionNotification.READ.action, read.savedIntent.action)
        assertEquals(1, ActionDataBundle.get(read.savedIntent.getBundleExtra("KEY_EXTRA_DATA_TO_BROADCAST")!!)?.actionId)
        assertEquals("action for show remote view", shadowOf(n.actions[1].actionIntent).savedIntent.action)
        assertEquals("https://portal.corp.example/news/1", shadowOf(n.actions[2].actionIntent).savedIntent.getStringExtra("URL_KEY"))
        assertEquals(TypeActionNotification.MAKE_REQUEST.action, shadowOf(n.actions[3].actionIntent).savedIntent.action)
    }

    @Test
    fun plainMessageIsPostedOnlyWithAValidSession() {
        push("title" to "News", "body" to "Canteen closed today")
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(notifications.allNotifications.isEmpty())

        wiring.signIn(anna.email)
        push("title" to "News", "body" to "Canteen closed today")
        awaitOnMain { notifications.allNotifications.isNotEmpty() }

        val n = notifications.getNotification("Canteen closed today".hashCode())
        assertEquals("News", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Canteen closed today", n.extras.getString(Notification.EXTRA_TEXT))
        assertNull(n.actions)
    }

    @Test
    fun postponeChooserRebuildsTheNotificationAndSendsTheChosenDelay() {
        wiring.startWorkManager()
        wiring.signIn(anna.email)
        push("title" to "Leave request", "body" to "Approve it?", "buttons" to buttons)
        awaitOnMain { manager.activeNotifications.isNotEmpty() }
        val posted = manager.activeNotifications.single()

        startService(shadowOf(posted.notification.actions[1].actionIntent).savedIntent)
        val chooser = notifications.getNotification(posted.id)
        assertEquals(R.layout.remote_view_postpone_notification, chooser.contentView.layoutId)

        startService(clickedIntent(chooser, R.id.text_prone_120))
        val twoHours = notifications.getNotification(posted.id).contentView.apply(app, FrameLayout(app))
        assertEquals(
            listOf(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE),
            listOf(R.id.image_chosen_15, R.id.image_chosen_30, R.id.image_chosen_60, R.id.image_chosen_120)
                .map { twoHours.findViewById<View>(it).visibility }
        )

        startService(clickedIntent(notifications.getNotification(posted.id), R.id.text_save))
        awaitOnMain { NotificationStub.actionsOf(anna).isNotEmpty() }

        val recorded = NotificationStub.actionsOf(anna).single()
        assertEquals(listOf(2, 120, posted.id), listOf(recorded.actionId, recorded.delay, recorded.notificationId))
        assertNull(notifications.getNotification(posted.id))
    }
}
