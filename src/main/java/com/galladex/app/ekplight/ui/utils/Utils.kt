/*
 * Provides a null-tolerant text length, dp and px conversions based on the system display density,
 * and a private lookup for a running service.
 */
package com.galladex.app.ekplight.ui.utils

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources

fun CharSequence?.lengthOrDefault(default: Int = 0) : Int {
    if (this == null) return default
    return length
}

fun Int.getDp(): Int {
    // Truncates toward zero: 10 px at density 2.75 gives 3 dp, and getPx on 3 gives back 8, not
    // 10.
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}

fun Int.getPx() : Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

private fun Context.isMyServiceRunning(serviceClass: Class<*>) : Boolean {
    @Suppress("DEPRECATION")
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Matches each service that getRunningServices reports against the fully qualified class name.
    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }

    return false
}
