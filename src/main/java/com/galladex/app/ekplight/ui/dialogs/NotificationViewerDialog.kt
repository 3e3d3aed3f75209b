/*
 * Keeps at most one dialog open: showDialog first dismisses any earlier one, then fills the title
 * and text and lists the buttons through ButtonsAdapter. Taps read the callback field when they
 * happen, so provideCallback may come before or after showing. With no callback set, a tap does
 * nothing, and tapping a button does not close the dialog by itself.
 */
package com.galladex.app.ekplight.ui.dialogs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galladex.app.ekplight.data.notification.model.ButtonData
import com.galladex.app.ekplight.data.notification.model.NotificationData
import com.galladex.app.ekplight.databinding.ItemActionButtonBinding
import com.galladex.app.ekplight.databinding.PromtNotificationDialogBinding
import com.galladex.app.ekplight.ui.utils.toGoneByCondition
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** A push message shown in the app: its title, its text and one button per action. */
class NotificationViewerDialog {

    private var dialog: AlertDialog? = null

    /** Read when a button is tapped, so it may be given after showDialog. */
    private var callback: ((ButtonData) -> Unit)? = null

    fun provideCallback(callback: (ButtonData) -> Unit) {
        this.callback = callback
    }

    fun showDialog(context: Context, data: NotificationData) {
        hideDialog()
        val binding = PromtNotificationDialogBinding.inflate(LayoutInflater.from(context))
        binding.textTitleDialog.text = data.title
        binding.textMessage.text = data.text
        // A null or blank text hides the message view.
        binding.textMessage.toGoneByCondition(data.text.isNullOrBlank())
        binding.recyclerActions.adapter = ButtonsAdapter(data.buttons)
        // The builder's show() returns the dialog, which is kept so that hideDialog can dismiss
        // it.
        dialog = MaterialAlertDialogBuilder(context).setView(binding.root).show()
    }

    /** Does nothing when no dialog is shown. */
    fun hideDialog() {
        dialog?.dismiss()
        dialog = null
    }

    private inner class ButtonsAdapter(
        private val buttons: List<ButtonData>
    ) : RecyclerView.Adapter<ButtonsAdapter.ButtonHolder>() {

        override fun getItemCount(): Int = buttons.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ButtonHolder(ItemActionButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ButtonHolder, position: Int) {
            val button = buttons[position]
            holder.binding.buttonAction.apply {
                text = button.title
                // The message's own colours, where they parse; the style's otherwise.
                parseColor(button.color)?.let { backgroundTintList = ColorStateList.valueOf(it) }
                // A colour that does not parse leaves the style's stroke in place, as with the
                // background above.
                parseColor(button.borderColor)?.let { strokeColor = ColorStateList.valueOf(it) }
                setOnClickListener { callback?.invoke(button) }
            }
        }

        inner class ButtonHolder(val binding: ItemActionButtonBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Color.parseColor accepts "#FF0000" and names such as "red" but throws on text such as
     * "#FF00". Catching RuntimeException turns that failure into null.
     */
    private fun parseColor(color: String): Int? = try {
        Color.parseColor(color)
    } catch (e: RuntimeException) {
        null
    }
}
