package com.galladex.app.ekplight

import android.content.Context
import android.os.Looper
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.galladex.app.ekplight.data.notification.NotificationActionCloudSourceImpl
import com.galladex.app.ekplight.data.notification.NotificationRepositoryImpl
import com.galladex.app.ekplight.data.worker.NotificationActionWorker
import com.galladex.app.ekplight.data.worker.NotificationActionWorker_AssistedFactory
import com.galladex.app.ekplight.di.NotificationModule_ProvideNotificationCloudSourceFactory
import com.galladex.app.ekplight.di.NotificationModule_ProvideNotificationRepositoryFactory
import com.galladex.app.ekplight.di.NotificationModule_ProvideNotificationWebServiceFactory
import com.galladex.app.ekplight.domain.notification.NotificationRepository
import java.util.concurrent.Executor
import javax.inject.Provider
import org.robolectric.Shadows.shadowOf

/** C's notificationRepository(): a fresh chain on each call. */
fun Wiring.notificationRepository(): NotificationRepository =
    NotificationModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(
        NotificationRepositoryImpl(
            NotificationModule_ProvideNotificationCloudSourceFactory.provideNotificationCloudSource(
                NotificationActionCloudSourceImpl(
                    NotificationModule_ProvideNotificationWebServiceFactory.provideNotificationWebService(commonRetrofit)
                )
            ),
            keycloakRepository
        )
    )

/** C's hiltWorkerFactory(): the worker map keyed by the worker's name, its assisted factory as in SwitchingProvider case 0. */
fun Wiring.hiltWorkerFactory(): HiltWorkerFactory {
    val assistedFactory = single("NotificationActionWorker_AssistedFactory") {
        object : NotificationActionWorker_AssistedFactory {
            override fun create(appContext: Context, params: WorkerParameters): NotificationActionWorker =
                NotificationActionWorker(appContext, params, notificationRepository())
        }
    }
    val provider: Provider<WorkerAssistedFactory<out ListenableWorker>> = Provider { assistedFactory }
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
        mapOf("com.galladex.app.ekplight.data.worker.NotificationActionWorker" to provider)
    )
}

/**
 * WorkManager with EKPlightApp's configuration (the HiltWorkerFactory) whose work runs on the
 * calling thread. A fresh instance per test, installed as work-testing's WorkManagerTestInitHelper
 * does it (in-memory database), because WorkManager.initialize keeps the first test's instance.
 */
fun Wiring.startWorkManager() {
    val direct = Executor { it.run() }
    val configuration = Configuration.Builder()
        .setWorkerFactory(hiltWorkerFactory())
        .setExecutor(direct)
        .setTaskExecutor(direct)
        .build()
    WorkManagerImpl.setDelegate(
        WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true)
    )
}

/** Runs the main looper until [done] holds; network calls and coroutine workers finish elsewhere. */
fun awaitOnMain(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
