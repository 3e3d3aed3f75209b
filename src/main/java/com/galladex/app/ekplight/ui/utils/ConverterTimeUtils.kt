/*
 * Converts between epoch milliseconds and UTC timestamp strings. Each call builds its own
 * SimpleDateFormat pinned to UTC, so no formatter is shared between calls or threads.
 */
package com.galladex.app.ekplight.ui.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Example: 0L becomes 1970-01-01T00:00:00+0000, because the Z pattern letter writes a numeric
 * offset.
 */
fun Long.convertTime(): String {
    val timeZone = TimeZone.getTimeZone("UTC")
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
    format.timeZone = timeZone
    return format.format(this)
}

/** Call form `convertTime(millis)` used by the notification code. */
@JvmName("convertTimeOf")
fun convertTime(time: Long): String = time.convertTime()

/**
 * Expects milliseconds and a literal trailing Z, for example 1970-01-01T00:00:00.000Z, which gives
 * 0.
 */
fun String.parseTime(): Long {
    val timeZone = TimeZone.getTimeZone("UTC")
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    format.timeZone = timeZone
    return format.parse(this)?.time ?: 0
}
