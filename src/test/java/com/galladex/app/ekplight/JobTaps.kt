package com.galladex.app.ekplight

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The shown view with [id] (hidden screens may hold views with the same id). */
fun MainActivity.shownView(id: Int): View? {
    fun find(v: View): View? = when {
        !v.isShown -> null
        v.id == id -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return find(window.decorView)
}

/** Taps the shown view with [id] as a user would, a moment after the last tap (the app drops taps within a second). */
fun MainActivity.tap(id: Int) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))
    checkNotNull(shownView(id)) { "no shown view ${resources.getResourceEntryName(id)}" }.performClick()
}
