package com.galladex.app.ekplight.data.notification

import com.galladex.app.ekplight.Wiring
import com.galladex.app.ekplight.data.notification.model.ActionData
import com.galladex.app.ekplight.notificationRepository
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.KeycloakStub
import stubs.NotificationStub

@RunWith(RobolectricTestRunner::class)
class NotificationRepositoryImplTest {

    private val wiring = Wiring()

    @Test
    fun portalRefusalComesBackAsTheException() = runBlocking {
        val ivan = KeycloakStub.user("ivan.smirnov@corp.example")
        NotificationStub.ACTIONS.clear()
        wiring.signIn(ivan.email)

        val e = wiring.notificationRepository().sendAction(ActionData(3, 15, "16.12.2026 20:25", 11))

        assertEquals(400, (e as ResponseCodeException).errorCode)
        assertTrue(NotificationStub.actionsOf(ivan).isEmpty())
    }
}
