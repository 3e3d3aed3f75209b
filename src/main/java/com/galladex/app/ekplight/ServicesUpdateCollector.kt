/*
 * Decides how the activity continues after a services update check. Each handled result ends the
 * same way: it runs the supplied link navigation if one was given, and otherwise calls the
 * activity's services-checked callback and passes true to toGoneByCondition on the progress
 * layout. New services first clear the service list and then continue only from a confirmation
 * dialog. Services from empty skip that dialog. Both of these call the confirm-update callback and
 * pass false to toGoneByCondition on the progress bar before continuing.
 */
package com.galladex.app.ekplight

import com.galladex.app.ekplight.data.services.repository.UpdateServices
import com.galladex.app.ekplight.ui.EventUI
import com.galladex.app.ekplight.ui.utils.toGoneByCondition
import kotlinx.coroutines.flow.FlowCollector

class ServicesUpdateCollector(
    private val activity: MainActivity,
    private val navigationByLink: (() -> Unit)?,
) : FlowCollector<UpdateServices> {
    override suspend fun emit(value: UpdateServices) {
        if (value is UpdateServices.ServicesIsNew) {
            activity.vm.onEvent(EventUI.ClearListServices)
            // The continuation below runs only from inside the dialog's callback, not when emit
            // returns.
            activity.dialog.showDialog(activity.binding.root.context) {
                activity.isConfirmUpdateServices?.invoke()
                activity.binding.progressBar.toGoneByCondition(false)
                if (navigationByLink != null) {
                    navigationByLink.invoke()
                } else {
                    activity.isCheckedServices?.invoke()
                    activity.binding.progressLayout.toGoneByCondition(true)
                }
            }
        }
        // Unchanged services, or a failed check (the cache stays as it was), skip the confirmation
        // and the progress bar change and go straight on.
        if (value is UpdateServices.ServicesTheSame || value is UpdateServices.Error) {
            if (navigationByLink != null) {
                navigationByLink.invoke()
            } else {
                activity.isCheckedServices?.invoke()
                activity.binding.progressLayout.toGoneByCondition(true)
            }
        }
        if (value is UpdateServices.ServicesFromEmpty) {
            activity.run {
                this.isConfirmUpdateServices?.invoke()
                this.binding.progressBar.toGoneByCondition(false)
                if (navigationByLink != null) {
                    navigationByLink.invoke()
                } else {
                    this.isCheckedServices?.invoke()
                    this.binding.progressLayout.toGoneByCondition(true)
                }
            }
        }
    }
}
