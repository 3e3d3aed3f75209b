package com.galladex.app.ekplight.domain.notification

import com.galladex.app.ekplight.data.notification.model.ActionData

interface NotificationActionCloudSource {
    /** Throws when the server refuses the action or cannot be reached. */
    suspend fun sendAction(actionData: ActionData)
}
