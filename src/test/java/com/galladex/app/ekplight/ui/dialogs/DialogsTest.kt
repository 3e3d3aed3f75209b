/*
 * Exercises two dialogs on a plain themed activity and reads them back through
 * ShadowDialog.getLatestDialog, so each lookup targets the most recently shown dialog. One test
 * checks what ChooserPostponeDialog returns on save and on cancel. The other checks that
 * NotificationViewerDialog hands a tapped button to a callback set only after showing.
 */
package com.galladex.app.ekplight.ui.dialogs

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.data.notification.model.ButtonData
import com.galladex.app.ekplight.data.notification.model.NotificationData
import com.galladex.app.ekplight.data.notification.model.TypeActionNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setTheme(R.style.Theme_EKPlight) }

    private fun shown() = ShadowDialog.getLatestDialog()

    @Test
    fun postponeChooserGivesTheChosenMinutesAndNullOnCancel() {
        val results = mutableListOf<Int?>()
        // One chooser serves both shows, and each show is given its own callback that appends to
        // results.
        val chooser = ChooserPostponeDialog()

        chooser.showDialog(activity) { results += it }
        shown().findViewById<android.widget.RadioButton>(R.id.radio_button_prone_1_hour).performClick()
        shown().findViewById<TextView>(R.id.text_save).performClick()

        chooser.showDialog(activity) { results += it }
        shown().findViewById<TextView>(R.id.text_cancel).performClick()
        // Drains the main looper so any work the cancel posted runs before the results are read.
        ShadowLooper.idleMainLooper()

        // The one-hour choice followed by save gives 60; cancel gives null.
        assertEquals(listOf<Int?>(60, null), results)
    }

    @Test
    fun notificationViewerHandsTheTappedButtonToTheCallbackGivenAfterShowing() {
        // The first button is given a colour string that does not parse, and showing the dialog
        // must still succeed.
        val read = ButtonData(1, TypeActionNotification.values().first(), "Read", "#1E88E5", "not a colour", "", "")
        val later = ButtonData(2, TypeActionNotification.values().last(), "Later", "#FFFFFF", "#1E88E5", "", "")
        val viewer = NotificationViewerDialog()
        // hideDialog is called before any show and must not throw.
        viewer.hideDialog()
        viewer.showDialog(activity, NotificationData("Meeting", "At 10:00", listOf(read, later)))
        val tapped = mutableListOf<ButtonData>()
        viewer.provideCallback { tapped += it }

        val buttons = shown().findViewById<RecyclerView>(R.id.recycler_actions).apply {
            // A RecyclerView creates no view holders until it is measured and laid out, so this
            // step makes position 1 findable.
            measure(0, 0); layout(0, 0, 1000, 1000)
        }
        assertEquals("Meeting", shown().findViewById<TextView>(R.id.text_title_dialog).text.toString())
        (buttons.findViewHolderForAdapterPosition(1)!!.itemView as TextView).performClick()
        assertEquals(listOf(later), tapped)

        viewer.hideDialog()
        assertFalse(shown().isShowing)
    }
}
