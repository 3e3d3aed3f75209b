/*
 * Each call builds and shows a new Material dialog and keeps no reference to it. Both buttons
 * close the dialog through the builder's own dismissal, so Cancel needs no listener.
 */
package com.galladex.app.ekplight.ui.dialogs

import android.content.Context
import com.galladex.app.ekplight.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Asks to approve the app's web links; "Settings" runs onConfirm, "Cancel" only closes. */
class ConfirmVerifyDeepLinkDialog {

    fun showDialog(context: Context, onConfirm: () -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.please_confirm_the_list_of_websites_associated_with_your_application)
            .setMessage(R.string.this_will_display)
            .setPositiveButton(R.string.settings) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
