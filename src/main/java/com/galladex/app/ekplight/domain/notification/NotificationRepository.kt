package com.galladex.app.ekplight.domain.notification

import com.galladex.app.ekplight.data.notification.model.ActionData

interface NotificationRepository {
    /** Null when the portal recorded the action, otherwise what stopped it. */
    suspend fun sendAction(actionData: ActionData): Exception?
}
