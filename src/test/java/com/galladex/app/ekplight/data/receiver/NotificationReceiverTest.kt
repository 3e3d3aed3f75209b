/*
 * Sends notification-action broadcasts to NotificationReceiver and checks, through WorkManager,
 * the NotificationActionWorker runs they start. WorkManager is started on the Wiring before each
 * test. NotificationStub's record of received actions is cleared, so the final emptiness check
 * covers only this test. Each broadcast bundles the action data under the extra key the receiver
 * reads and passes the notification id as the request code.
 */
package com.galladex.app.ekplight.data.receiver

import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.galladex.app.ekplight.Wiring
import com.galladex.app.ekplight.awaitOnMain
import com.galladex.app.ekplight.data.notification.ActionDataBundle
import com.galladex.app.ekplight.data.notification.model.ActionData
import com.galladex.app.ekplight.data.notification.model.TypeActionNotification
import com.galladex.app.ekplight.data.worker.NotificationActionWorker
import com.galladex.app.ekplight.startWorkManager
import com.galladex.app.ekplight.ui.utils.convertTime
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.KeycloakStub
import stubs.NotificationStub

@RunWith(RobolectricTestRunner::class)
class NotificationReceiverTest {

    private val wiring = Wiring()
    private val context = wiring.context
    private val anna = KeycloakStub.user("anna.petrova@corp.example")

    @Before
    fun setUp() {
        NotificationStub.ACTIONS.clear()
        wiring.startWorkManager()
    }

    /**
     * The intent action string selects the action type; the receiver class is named explicitly so
     * the broadcast reaches it directly.
     */
    private fun broadcast(type: TypeActionNotification, actionData: ActionData) {
        context.sendBroadcast(
            Intent(context, NotificationReceiver::class.java)
                .setAction(type.action)
                .putExtra("KEY_EXTRA_DATA_TO_BROADCAST", ActionDataBundle.set(actionData))
                .putExtra("REQUEST_CODE", actionData.notificationId)
        )
    }

    /** Work that ended or was put back for a retry. */
    private fun finishedWork(): List<WorkInfo> {
        // Work is found by its tag, which is the worker's class name.
        val infos = WorkManager.getInstance(context)
            .getWorkInfosByTag(NotificationActionWorker::class.java.name).get()
        // ENQUEUED with runAttemptCount above zero means the work ran and was queued again for a
        // retry. Counting it lets a wrongful retry end the wait and fail the final check, instead
        // of hanging.
        return infos.filter { it.state.isFinished || (it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0) }
    }

    /** A refused or unsendable action ends the work; it is not retried. */
    @Test
    fun refusedActionsFailTheWork() {
        // Sent before anyone signs in, so this action cannot be delivered.
        broadcast(TypeActionNotification.MAKE_REQUEST, ActionData(8, null, convertTime(System.currentTimeMillis()), 1))
        // awaitOnMain keeps the main looper running until the first item has finished.
        awaitOnMain { finishedWork().size == 1 }

        wiring.signIn(anna.email)
        broadcast(TypeActionNotification.POSTPONE, ActionData(9, 30, "tomorrow", 2))
        awaitOnMain { finishedWork().size == 2 }

        // Each item FAILED on its first attempt, so neither was retried, and no action reached the
        // stub.
        assertTrue(finishedWork().all { it.state == WorkInfo.State.FAILED && it.runAttemptCount == 1 })
        assertTrue(NotificationStub.ACTIONS.isEmpty())
    }
}
