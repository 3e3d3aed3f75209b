/*
 * Sets up the application process: Hilt injects it, it keeps itself in a static context, forces
 * light mode at startup and gives WorkManager a configuration built on the injected worker
 * factory.
 */
package com.galladex.app.ekplight

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class EKPlightApp : Hilt_EKPlightApp(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws because it is lateinit.
         */
        lateinit var ekpContext : Context
        var isActiveApplication = false
        var listIndexesSearch: MutableList<String> = mutableListOf()
    }

    override fun onCreate() {
        super.onCreate()
        ekpContext = this
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        initStetho()
    }

    /**
     * Depends on workerFactory having been injected, which Hilt does during super.onCreate.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    private fun initStetho() {
    }
}
