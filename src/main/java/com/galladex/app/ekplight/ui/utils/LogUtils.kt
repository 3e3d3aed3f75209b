/*
 * Debug-logs any value under a fixed tag and returns it unchanged, for chaining.
 */
package com.galladex.app.ekplight.ui.utils

import android.util.Log

fun <T> T.log(prefix: String = ""): T {
    Log.d("lavip", "$prefix : $this")
    return this
}
