package com.galladex.app.ekplight.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.galladex.app.ekplight.databinding.UpdateServiceDialogBinding

/** Tells that new services are available; the app goes on only after OK. */
class ConfirmUpdateServicesDialog {
    private var dialog: Dialog? = null

    /** Not cancelable: [onConfirm] runs on OK. */
    fun showDialog(context: Context, onConfirm: () -> Unit) {
        dialog?.dismiss()
        val binding = UpdateServiceDialogBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context).apply {
            setContentView(binding.root)
            setCancelable(false)
            binding.buttonDelete.setOnClickListener {
                dismiss()
                onConfirm()
            }
            show()
        }
    }
}
