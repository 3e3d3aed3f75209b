package com.galladex.app.ekplight.domain.notification

import com.galladex.app.ekplight.data.notification.model.ActionData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationCloudService {
    /** Records the user's answer to a notification button; the token comes from the client. */
    @POST("api/v1/notifications/actions")
    suspend fun sendAction(@Body actionData: ActionData): Response<Unit>
}
