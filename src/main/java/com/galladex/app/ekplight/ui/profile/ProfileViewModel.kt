/*
 * Handles profile-screen events; on a logout event it signs out through the keycloak repository,
 * clears both send datastores and the services database in one coroutine, then sets a flag the UI
 * observes.
 */
package com.galladex.app.ekplight.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galladex.app.ekplight.data.datastore.SendContactDatastore
import com.galladex.app.ekplight.data.datastore.SendDeviceDatastore
import com.galladex.app.ekplight.data.services.repository.ServicesRepositoryImpl
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository
import com.galladex.app.ekplight.ui.EventUI
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
    private val keycloakRepository: KeycloakRepository,
    private val sendContactDatastore: SendContactDatastore,
    private val sendDeviceDatastore: SendDeviceDatastore,
    private val servicesRepository: ServicesRepositoryImpl
) : ViewModel() {

    /**
     * Starts false and is set true only after the four calls before it have returned, so an
     * observer sees the logout only once local data has been cleared.
     */
    private var _isLogout = MutableStateFlow<Boolean>(false)
    val isLogout: StateFlow<Boolean> = _isLogout.asStateFlow()


    /**
     * Only Logout is acted on; every other EventUI is ignored.
     */
    fun onEvent(event: EventUI) {
        when (event) {
            is EventUI.Logout -> logout()
            else -> {}
        }
    }

    private fun logout() {
        viewModelScope.launch {
            // These steps run in order inside one coroutine, so if one throws, the later steps and
            // the flag update are skipped.
            keycloakRepository.exit()
            sendContactDatastore.clear()
            sendDeviceDatastore.clear()
            servicesRepository.clearDb()
            _isLogout.value = true
        }
    }

}
