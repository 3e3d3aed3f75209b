/*
 * Shows a Material dialog carrying the version text. Both buttons close it first, and only Install
 * then runs the callback.
 */
package com.galladex.app.ekplight.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import com.galladex.app.ekplight.databinding.UpdateAppDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Offers the update to [versionName]: "Install" runs onInstall, "Not now" only closes. */
class ConfirmUpdateApp {

    /**
     * With the default onInstall, Install only closes the dialog, the same as Not now.
     */
    fun showDialog(context: Context, versionName: String, onInstall: () -> Unit = {}) {
        val binding = UpdateAppDialogBinding.inflate(LayoutInflater.from(context))
        binding.textVersionApp.text = versionName
        val dialog = MaterialAlertDialogBuilder(context).setView(binding.root).show()
        binding.buttonInstall.setOnClickListener {
            dialog.dismiss()
            onInstall()
        }
        binding.buttonNotNow.setOnClickListener { dialog.dismiss() }
    }
}
