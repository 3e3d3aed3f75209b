package com.galladex.app.ekplight

import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.galladex.app.ekplight.AppDriver.destinationId
import com.galladex.app.ekplight.AppDriver.signInThroughForm
import com.galladex.app.ekplight.data.notification.EkpFirebaseMessagingService
import com.galladex.app.ekplight.ui.custom.layouts.NavItem
import com.galladex.app.ekplight.ui.navigation.CoordinatedNavigationServices
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import stubs.KeycloakStub
import stubs.NotificationStub

/**
 * A push message reaches the real EkpFirebaseMessagingService (Firebase's server is
 * not here, so the test calls onMessageReceived and hands on the intents the system would
 * deliver); its buttons' answers go through the app's own classes to the portal stub.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageJobTest {

    private val app = RuntimeEnvironment.getApplication() as EKPlightApp
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val annaEmail = "anna.petrova@corp.example"
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var service: ServiceController<EkpFirebaseMessagingService>
    private var startId = 0

    private val buttons = """[{"id":1,"type":"READ","title":"Read"},{"id":2,"type":"POSTPONE","title":"Later"},
        {"id":3,"type":"OPEN_LINK","title":"Open","url":"https://news.corp.example/today"},{"id":4,"type":"MAKE_REQUEST","title":"Ask"}]"""

    @Before
    fun setUp() {
        NotificationStub.ACTIONS.clear()
        // WorkManager as the app configures it (EKPlightApp's HiltWorkerFactory), fresh for this
        // test's app: its process-wide instance would otherwise still belong to an earlier test.
        val configuration = app.workManagerConfiguration
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true)
        )
    }

    @After
    fun tearDown() {
        AppDriver.closeAll()
        NotificationStub.failStatus = 0
        WorkManagerImpl.setDelegate(null)
        EKPlightApp.isActiveApplication = false
    }

    /** The app launched and [email] signed in through the form, its menu and bar loaded. */
    private fun launchSignedIn(email: String? = annaEmail): MainActivity {
        controller = AppDriver.launch()
        val activity = controller.get()
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.loginFragment })
        if (email != null) {
            activity.signInThroughForm(email)
            assertTrue(AppDriver.runUntil {
                activity.destinationId() == R.id.menuFragment &&
                    activity.vm.navigationServices.value.lastOrNull() is NavItem.MenuServiceItem
            })
        }
        service = Robolectric.buildService(EkpFirebaseMessagingService::class.java).create()
        while (shadowOf(app).nextStartedActivity != null) Unit
        return activity
    }

    private fun push(vararg data: Pair<String, String> = arrayOf("title" to "Leave request", "body" to "Approve it?", "buttons" to buttons)) =
        service.get().onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build())

    /** The service started MainActivity; the running (singleTask) activity gets the intent. */
    private fun deliverStartedActivity() {
        assertTrue(AppDriver.runUntil { shadowOf(app).peekNextStartedActivity() != null })
        controller.newIntent(shadowOf(app).nextStartedActivity)
    }

    /** What the system does with an intent aimed at the service: onStartCommand. */
    private fun startService(intent: Intent) {
        service.withIntent(intent).startCommand(0, ++startId)
    }

    private fun shown(): Dialog = ShadowDialog.getLatestDialog()

    private fun Dialog.actionButtons(): List<TextView> {
        val list = findViewById<RecyclerView>(R.id.recycler_actions).apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView as TextView }
    }

    private fun Dialog.tap(title: String) = actionButtons().first { it.text.toString() == title }.performClick()

    private fun postedNotification(): android.service.notification.StatusBarNotification {
        val manager = app.getSystemService(NotificationManager::class.java)
        assertTrue(AppDriver.runUntil { manager.activeNotifications.isNotEmpty() })
        return manager.activeNotifications.single()
    }

    private fun clicked(notification: Notification, viewId: Int): Intent {
        notification.contentView.apply(app, FrameLayout(app)).findViewById<View>(viewId).performClick()
        return shadowOf(app).nextStartedService
    }

    private fun recorded() = NotificationStub.actionsOf(KeycloakStub.user(annaEmail))

    /** App active: the viewer shows the message; READ is recorded and closes the dialog. */
    @Test
    fun activeAppShowsTheMessageAndReadReachesThePortal() {
        launchSignedIn()

        push()
        deliverStartedActivity()
        val viewer = shown()
        assertTrue(viewer.isShowing)
        assertEquals("Leave request", viewer.findViewById<TextView>(R.id.text_title_dialog).text.toString())
        assertEquals("Approve it?", viewer.findViewById<TextView>(R.id.text_message).text.toString())
        assertEquals(listOf("Read", "Later", "Open", "Ask"), viewer.actionButtons().map { it.text.toString() })

        viewer.tap("Read")
        assertTrue(AppDriver.runUntil { recorded().isNotEmpty() && !viewer.isShowing })
        assertEquals(listOf(1 to null), recorded().map { it.actionId to it.delay })
    }

    /** App active: OPEN_LINK is recorded, then the link opens in its service's page. */
    @Test
    fun activeAppOpenLinkIsSentThenOpensTheLinksService() {
        val activity = launchSignedIn()

        push()
        deliverStartedActivity()
        shown().tap("Open")

        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.otherWebViewFragment })
        assertEquals(listOf(3), recorded().map { it.actionId })
        assertEquals(
            "https://news.corp.example/today",
            activity.navController?.currentBackStackEntry?.arguments?.getString(CoordinatedNavigationServices.KEY_ADDRESS)
        )
    }

    /** App active: POSTPONE opens the chooser; cancel returns to the viewer; the chosen delay is sent. */
    @Test
    fun activeAppPostponeSendsTheChosenDelayAndCancelReturnsToTheViewer() {
        launchSignedIn()
        push()
        deliverStartedActivity()

        shown().tap("Later")
        assertTrue(AppDriver.runUntil { shown().findViewById<View>(R.id.text_save) != null })
        shown().findViewById<View>(R.id.text_cancel).performClick()
        assertTrue(AppDriver.runUntil { shown().isShowing && shown().findViewById<View>(R.id.recycler_actions) != null })
        assertTrue(recorded().isEmpty())

        val viewer = shown()
        viewer.tap("Later")
        assertTrue(AppDriver.runUntil { shown().findViewById<View>(R.id.text_save) != null })
        shown().findViewById<View>(R.id.radio_button_prone_2_hour).performClick()
        shown().findViewById<View>(R.id.text_save).performClick()

        assertTrue(AppDriver.runUntil { recorded().isNotEmpty() && !viewer.isShowing })
        assertEquals(listOf(2 to 120), recorded().map { it.actionId to it.delay })
    }

    /** App active: a refused send closes the viewer and shows the error that fits the status. */
    @Test
    fun activeAppFailedSendShowsTheErrorSnackbar() {
        val activity = launchSignedIn()
        val texts = { AppDriver.visibleTexts(activity.window.decorView) }

        NotificationStub.failStatus = 500
        push()
        deliverStartedActivity()
        val viewer = shown()
        viewer.tap("Ask")
        assertTrue(AppDriver.runUntil { activity.getString(R.string.server_error) in texts() })
        assertFalse(viewer.isShowing)

        NotificationStub.failStatus = 403
        push()
        deliverStartedActivity()
        shown().tap("Read")
        assertTrue(AppDriver.runUntil { activity.getString(R.string.send_error_try_again) in texts() })
        assertTrue(recorded().isEmpty())
    }

    /** App not active: a notification with one action per button; READ reaches the portal through the receiver and the worker. */
    @Test
    fun inactiveAppPostsANotificationWhoseReadActionReachesThePortal() {
        launchSignedIn()
        controller.pause().stop()

        push()
        val posted = postedNotification()
        assertEquals("Leave request", posted.notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(listOf("Read", "Later", "Open", "Ask"), posted.notification.actions.map { it.title.toString() })

        posted.notification.actions[0].actionIntent.send()
        assertTrue(AppDriver.runUntil { recorded().isNotEmpty() && notifications.allNotifications.isEmpty() })
        assertEquals(listOf(Triple(1, null, posted.id)), recorded().map { Triple(it.actionId, it.delay, it.notificationId) })
    }

    /** App not active: POSTPONE shows the chooser inside the notification; the accepted delay reaches the portal. */
    @Test
    fun inactiveAppPostponeChooserInTheNotificationSendsTheAcceptedDelay() {
        launchSignedIn()
        controller.pause().stop()
        push()
        val posted = postedNotification()

        posted.notification.actions[1].actionIntent.send()
        startService(shadowOf(app).nextStartedService)
        val chooser = notifications.getNotification(posted.id)
        assertEquals(R.layout.remote_view_postpone_notification, chooser.contentView.layoutId)
        startService(clicked(chooser, R.id.text_prone_120))
        startService(clicked(notifications.getNotification(posted.id), R.id.text_save))

        assertTrue(AppDriver.runUntil { recorded().isNotEmpty() && notifications.allNotifications.isEmpty() })
        assertEquals(listOf(Triple(2, 120, posted.id)), recorded().map { Triple(it.actionId, it.delay, it.notificationId) })
    }

    /** App closed: OPEN_LINK starts MainActivity, which reports the action and opens the link after the services check. */
    @Test
    fun inactiveAppOpenLinkStartsTheAppAtTheLink() {
        launchSignedIn()
        controller.pause().stop().destroy()
        push()
        val posted = postedNotification()

        posted.notification.actions[2].actionIntent.send()
        controller = AppDriver.launch(shadowOf(app).nextStartedActivity)
        val activity = controller.get()

        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.otherWebViewFragment && recorded().isNotEmpty() })
        assertEquals(
            "https://news.corp.example/today",
            activity.navController?.currentBackStackEntry?.arguments?.getString(CoordinatedNavigationServices.KEY_ADDRESS)
        )
        assertEquals(listOf(3 to posted.id), recorded().map { it.actionId to it.notificationId })
    }

    /** Without a valid refresh token a push shows nothing, neither in the app nor as a notification. */
    @Test
    fun withoutAValidRefreshTokenNothingIsShown() {
        launchSignedIn(email = null)

        push()
        AppDriver.settle(1_000)
        assertNull(shadowOf(app).peekNextStartedActivity())

        controller.pause().stop()
        push()
        push("title" to "News", "body" to "Canteen closed today")
        AppDriver.settle(1_000)
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
