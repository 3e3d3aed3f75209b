package com.galladex.app.ekplight.data.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.galladex.app.ekplight.data.notification.model.ActionData
import com.galladex.app.ekplight.domain.notification.NotificationRepository
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException

/** Sends one notification action (input from [inputOf]) to the portal. */
@HiltWorker
class NotificationActionWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val notificationRepository: NotificationRepository
) : CoroutineWorker(appContext, workerParams) {

    /** Network trouble and server errors are retried; a refused or unsendable action is not. */
    override suspend fun doWork(): Result {
        val actionData = actionDataOf(inputData) ?: return Result.failure()
        return when (val e = notificationRepository.sendAction(actionData)) {
            null -> Result.success()
            is IOException -> Result.retry()
            is ResponseCodeException -> if (e.errorCode >= 500) Result.retry() else Result.failure()
            else -> Result.failure()
        }
    }

    companion object {
        private const val ACTION_ID = "actionId"
        private const val DELAY = "delay"
        private const val DATE = "date"
        private const val NOTIFICATION_ID = "notificationId"

        fun inputOf(actionData: ActionData): Data = Data.Builder()
            .putInt(ACTION_ID, actionData.actionId)
            .apply { actionData.delay?.let { putInt(DELAY, it) } }
            .putString(DATE, actionData.date)
            .putInt(NOTIFICATION_ID, actionData.notificationId)
            .build()

        private fun actionDataOf(data: Data): ActionData? {
            val date = data.getString(DATE) ?: return null
            val delay = if (data.hasKeyWithValueOfType(DELAY, Integer::class.java)) data.getInt(DELAY, 0) else null
            return ActionData(data.getInt(ACTION_ID, 0), delay, date, data.getInt(NOTIFICATION_ID, 0))
        }
    }
}
