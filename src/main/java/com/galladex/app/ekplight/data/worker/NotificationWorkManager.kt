package com.galladex.app.ekplight.data.worker

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.galladex.app.ekplight.data.notification.model.ActionData
import javax.inject.Inject
import javax.inject.Singleton

/** Hands notification actions to WorkManager, so they reach the portal even after the app closes. */
@Singleton
class NotificationWorkManager @Inject constructor() {

    fun startWorker(context: Context, data: ActionData) {
        val request = OneTimeWorkRequestBuilder<NotificationActionWorker>()
            .setInputData(NotificationActionWorker.inputOf(data))
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
