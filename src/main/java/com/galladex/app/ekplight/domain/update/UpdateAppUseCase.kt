package com.galladex.app.ekplight.domain.update

import android.content.Context

interface UpdateAppUseCase {
    /**
     * Downloads the APK at [url] and starts its installation; [failPermissions] runs on the main
     * thread when the app may not save or install it.
     */
    suspend fun updateApp(context: Context, url: String, failPermissions: () -> Unit)
}
