package com.galladex.app.ekplight.data.notification

import com.galladex.app.ekplight.data.notification.model.ActionData
import com.galladex.app.ekplight.domain.notification.NotificationActionCloudSource
import com.galladex.app.ekplight.domain.notification.NotificationCloudService
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import javax.inject.Inject

class NotificationActionCloudSourceImpl @Inject constructor(
    private val notificationActionCloudService: NotificationCloudService
) : NotificationActionCloudSource {

    override suspend fun sendAction(actionData: ActionData) {
        val response = notificationActionCloudService.sendAction(actionData)
        if (!response.isSuccessful) throw ResponseCodeException(response.code(), 204)
    }
}
