package com.galladex.app.ekplight

import android.accounts.NetworkErrorException
import com.galladex.app.ekplight.ui.EventUI
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import com.galladex.app.ekplight.ui.custom.layouts.EditNavBarResult
import com.galladex.app.ekplight.ui.utils.showSnackBar
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result from the edit bottom navigation bar response operation.
 *
 * If the navigation bar edit was successful, sends an update event for the navigation
 * to obtain the current navigation bar configuration.
 *
 * If an error occurred, processes the error and displays a snackbar.
 *
 * @param activity MainActivity for UI interactions and event processing.
 */
class EditNavBarResultCollector(private val activity: MainActivity) : FlowCollector<EditNavBarResult> {
    override suspend fun emit(value: EditNavBarResult) {
        when (value) {
            is EditNavBarResult.Success -> {
                activity.vm.onEvent(EventUI.InitNavigation)
            }

            is EditNavBarResult.Error -> {
                // The navigation is reloaded after an error as well, so the bar goes back to the
                // server state instead of the failed edit.
                activity.vm.onEvent(EventUI.InitNavigation)
                when (value.exception) {
                    is ResponseCodeException -> {
                        when (value.exception.errorCode) {
                            // 400 is shown as the minimum services message and 403 as no right to
                            // edit the menu.
                            400 -> showSnackBar(activity.binding.root, R.string.error_min_services)
                            403 -> showSnackBar(activity.binding.root, R.string.no_edit_menu)
                            in 500..600 -> showSnackBar(activity.binding.root, R.string.server_error)
                            else -> showSnackBar(activity.binding.root, R.string.network_error)
                        }
                    }

                    is NetworkErrorException -> showSnackBar(activity.binding.root, R.string.network_error)
                    is SocketTimeoutException -> showSnackBar(activity.binding.root, R.string.server_timeout_error)
                    is ConnectException -> showSnackBar(activity.binding.root, R.string.connect_error)
                    is UnknownHostException -> showSnackBar(activity.binding.root, R.string.connect_error)
                    else -> showSnackBar(activity.binding.root, R.string.network_error)
                }

            }
            else -> Unit
        }
    }
}
