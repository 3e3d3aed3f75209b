/*
 * Shows the app update confirmation dialog for the given version name on the main dispatcher.
 * Confirming asks the view model to update the app, and the lambda given to updateApp shows a long
 * toast with a fixed message.
 */
package com.galladex.app.ekplight

import android.widget.Toast
import com.galladex.app.ekplight.ui.dialogs.ConfirmUpdateApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateDialogHandler(
    private val updateDialog: ConfirmUpdateApp,
    private val activity: MainActivity
) {
    suspend operator fun invoke(versionName: String) {
        withContext(Dispatchers.Main) {
            updateDialog.showDialog(
                activity,
                versionName
            ) {
                activity.vm.updateApp(activity) {
                    Toast.makeText(
                        activity,
                        "Нет доступа для сохранения файла установки.",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
        }
    }
}
