/*
 * Builds the dialog from its binding and preselects 15 minutes. The checked radio button is mapped
 * to minutes only when Save is tapped.
 */
package com.galladex.app.ekplight.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.databinding.PostponeNotificationDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Asks how long to postpone a notification: 15, 30, 60 or 120 minutes. */
class ChooserPostponeDialog {

    /** [onResult] gets the chosen minutes on save, null on cancel (button, back or outside tap). */
    fun showDialog(context: Context, onResult: (Int?) -> Unit) {
        val binding = PostponeNotificationDialogBinding.inflate(LayoutInflater.from(context))
        binding.radioGropeChooser.check(R.id.radio_button_prone_15)
        val dialog = MaterialAlertDialogBuilder(context)
            .setView(binding.root)
            .setOnCancelListener { onResult(null) }
            .show()
        // Uses cancel() rather than dismiss() so that the cancel listener reports null.
        binding.textCancel.setOnClickListener { dialog.cancel() }
        binding.textSave.setOnClickListener {
            // Any other id, including the preselected 15-minute button, yields 15.
            val minutes = when (binding.radioGropeChooser.checkedRadioButtonId) {
                R.id.radio_button_prone_30 -> 30
                R.id.radio_button_prone_1_hour -> 60
                R.id.radio_button_prone_2_hour -> 120
                else -> 15
            }
            // dismiss() does not fire the cancel listener, so onResult runs only once, with the
            // minutes.
            dialog.dismiss()
            onResult(minutes)
        }
    }
}
