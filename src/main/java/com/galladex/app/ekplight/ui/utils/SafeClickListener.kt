/*
 * Wraps a click callback so that clicks arriving within defaultInterval milliseconds of the last
 * accepted click are dropped. Timing uses the monotonic elapsedRealtime clock.
 */
package com.galladex.app.ekplight.ui.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Dropped clicks leave lastTimeClicked unchanged, so the window always runs from the last
        // accepted click.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
