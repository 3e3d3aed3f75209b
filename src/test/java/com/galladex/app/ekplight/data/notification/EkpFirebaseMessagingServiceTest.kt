/*
 * Feeds a data-only message to the messaging service's onMessageReceived and reads back what it
 * posts through the shadowed NotificationManager. The service is built by Robolectric and signs in
 * through its own tokenRepository before the message arrives. Posting is not finished when
 * onMessageReceived returns, so the test waits for a notification to appear before checking its
 * title, text and actions.
 */
package com.galladex.app.ekplight.data.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.galladex.app.ekplight.AppDriver
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.KeycloakStub
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
class EkpFirebaseMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the system service, so posted notifications can be listed and fetched by id.
     */
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val anna by lazy { KeycloakStub.user("anna.petrova@corp.example") }

    /** A message without buttons, with a valid session, is a plain notification keyed by its body. */
    @Test
    fun plainMessageIsPostedWithoutActions() {
        StubServer.start()
        val service = Robolectric.buildService(EkpFirebaseMessagingService::class.java).create().get()
        // Signs in on the repository the service itself holds, so the message handler finds a
        // session.
        runBlocking { service.tokenRepository.login(anna.email, anna.password) }

        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("title" to "News", "body" to "Canteen closed today")).build()
        )
        // runUntil keeps processing pending work until a notification exists or it gives up. Its
        // result is asserted so that a timeout fails here rather than at the lookup.
        assertTrue(AppDriver.runUntil { notifications.allNotifications.isNotEmpty() })

        // The id is the body's String.hashCode(), so two messages with the same body share an id
        // and the later one replaces the earlier.
        val n = notifications.getNotification("Canteen closed today".hashCode())
        assertEquals("News", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Canteen closed today", n.extras.getString(Notification.EXTRA_TEXT))
        // When no buttons were sent, actions is null rather than an empty array.
        assertNull(n.actions)
    }
}
