package com.galladex.app.ekplight.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.databinding.DeleteServiceDialogBinding

/** Asks before a service is deleted from the bottom bar. */
class ConfirmDeleteServiceDialog {
    private var dialog: Dialog? = null

    /** [onConfirm] runs on Delete; Cancel or a tap outside only closes the dialog. */
    fun showDialog(context: Context, serviceName: String, onConfirm: () -> Unit) {
        dialog?.dismiss()
        val binding = DeleteServiceDialogBinding.inflate(LayoutInflater.from(context))
        binding.textAskDeleteService.text = context.getString(R.string.deleting_service, serviceName)
        dialog = Dialog(context).apply {
            setContentView(binding.root)
            binding.buttonDelete.setOnClickListener {
                dismiss()
                onConfirm()
            }
            binding.buttonCancel.setOnClickListener { dismiss() }
            show()
        }
    }
}
