package com.galladex.app.ekplight.ui.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galladex.app.ekplight.data.contacts.GetAndSendContactsUseCaseImpl
import com.galladex.app.ekplight.data.datastore.SendContactDatastore
import com.galladex.app.ekplight.data.keycloak.KeycloakRepositoryImpl
import com.galladex.app.ekplight.data.services.repository.ServicesRepositoryImpl
import com.galladex.app.ekplight.data.services.repository.model.ServiceData
import com.galladex.app.ekplight.domain.devicedata.SendDeviceDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MenuViewModel(
    private val keycloakRepositoryImpl: KeycloakRepositoryImpl,
    private val servicesRepository: ServicesRepositoryImpl,
    private val sendContactsUseCaseImpl: GetAndSendContactsUseCaseImpl,
    private val sendContactDatastore: SendContactDatastore,
    private val sendDeviceDataRepository: SendDeviceDataRepository,
) : ViewModel() {

    /** The local services of the menu grid; null until the first load ends. */
    private val _services = MutableStateFlow<List<ServiceData>?>(null)
    val services: StateFlow<List<ServiceData>?> = _services.asStateFlow()

    /** True while a token exists that can still be refreshed. */
    suspend fun isAuthorized(): Boolean = keycloakRepositoryImpl.isValidRefreshToken()

    fun loadServices() {
        viewModelScope.launch(Dispatchers.IO) {
            // An empty cache with the portal unreachable shows an empty grid.
            _services.value = runCatching { servicesRepository.getLocalServices() }.getOrDefault(emptyList())
        }
    }

    /** Sends the contacts once and the device data if not sent yet; failures wait for the next call. */
    fun sendUserData() {
        viewModelScope.launch(Dispatchers.IO) {
            // The menu reloads twice after a login (view and login result); one sends.
            sending.withLock {
                if (sendContactDatastore.getSimple() != true) sendContactsUseCaseImpl()
                runCatching { sendDeviceDataRepository.sendDeviceDataIfNotSent() }
            }
        }
    }

    private val sending = Mutex()
}
