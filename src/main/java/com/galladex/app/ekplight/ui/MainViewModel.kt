/*
 * Holds the main screen's state as four StateFlows: the nav bar items, the found services, the
 * services update result and the nav bar edit result. UI events arrive through onEvent, which
 * hands each one to a private method that launches a coroutine in viewModelScope and writes one of
 * those flows. Every token emission from the Keycloak repository reopens the isOpenUp gate and
 * starts a services update check. checkUpdateServices, addServiceToNavBar and
 * removeServiceToNavBar all reset their flow to DefaultState before storing the repository result.
 */
package com.galladex.app.ekplight.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galladex.app.ekplight.BuildConfig
import com.galladex.app.ekplight.data.datastore.EditableNavBarDataSource
import com.galladex.app.ekplight.data.keycloak.KeycloakRepositoryImpl
import com.galladex.app.ekplight.data.notification.model.ActionData
import com.galladex.app.ekplight.data.services.repository.ServicesRepositoryImpl
import com.galladex.app.ekplight.data.services.repository.UpdateServices
import com.galladex.app.ekplight.data.services.repository.model.ServiceData
import com.galladex.app.ekplight.domain.devicedata.SendDeviceDataRepository
import com.galladex.app.ekplight.domain.notification.NotificationRepository
import com.galladex.app.ekplight.domain.update.LatestVersionRepository
import com.galladex.app.ekplight.domain.update.UpdateAppUseCase
import com.galladex.app.ekplight.ui.custom.layouts.EditNavBarResult
import com.galladex.app.ekplight.ui.custom.layouts.NavItem
import com.galladex.app.ekplight.ui.navigation.menuNavItem
import com.galladex.app.ekplight.ui.navigation.provideEmptyNavItem
import com.galladex.app.ekplight.ui.navigation.toNavItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MainViewModel @Inject constructor(
    private val webServicesRepository: ServicesRepositoryImpl,
    private val editableNavBarDataSource: EditableNavBarDataSource,
    private val latestVersionRepository: LatestVersionRepository,
    private val updateAppUseCase: UpdateAppUseCase,
    private val sendDeviceDataRepository: SendDeviceDataRepository,
    private val notificationRepository: NotificationRepository,
    private val keycloakRepositoryImpl: KeycloakRepositoryImpl,
) : ViewModel() {

    private val _navigationServices: MutableStateFlow<List<NavItem>> =
        MutableStateFlow(mutableListOf())
    val navigationServices: StateFlow<List<NavItem>> = _navigationServices.asStateFlow()

    private val _foundServices: MutableStateFlow<MutableList<ServiceData>> =
        MutableStateFlow(mutableListOf())
    val foundServices: StateFlow<List<ServiceData>> = _foundServices.asStateFlow()

    private val _checkUpdate: MutableStateFlow<UpdateServices> =
        MutableStateFlow(UpdateServices.DefaultState)
    val checkUpdate: StateFlow<UpdateServices> = _checkUpdate.asStateFlow()

    private val _updatedNavBar: MutableStateFlow<EditNavBarResult> =
        MutableStateFlow(EditNavBarResult.DefaultState)
    val updateNavBar: StateFlow<EditNavBarResult> = _updatedNavBar.asStateFlow()

    /**
     * Gate for checkUpdateServices. It starts open, so the first token emission runs a check.
     */
    private val isOpenUp = AtomicBoolean(true)

    init {
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope. Each emitted token reopens the gate
            // before the check.
            keycloakRepositoryImpl.observeToken().collect{
                isOpenUp.set(true)
                checkUpdateServices()
            }
        }
    }

    /**
     * The callback runs on the IO dispatcher and only when the remote versionCode is strictly
     * higher than this build's. For example, latest 42 against build 41 calls it with versionName,
     * while 41 against 41 or a null result does nothing.
     */
    fun checkUpdateApp(
        appIsNew: suspend (appNewName: String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val latestVersion = latestVersionRepository.getLatestVersion()

            if (latestVersion != null && latestVersion.versionCode > BuildConfig.VERSION_CODE) {
                appIsNew(latestVersion.versionName)
            }
        }
    }

    /**
     * Event types not matched here fall to the else branch and are ignored.
     */
    fun onEvent(event: EventUI) {
        when (event) {
            is EventUI.FindServices -> findServices(event)
            is EventUI.InitNavigation -> getNavBar()
            is EventUI.ClearListServices -> initEmptyNavBar()
            is EventUI.AddServiceToNavBar -> addServiceToNavBar(event.service.idApi)
            is EventUI.CheckUpdateServices -> checkUpdateServices()
            is EventUI.DeleteServiceFromNavBar -> removeServiceToNavBar(event.service.idApi)
            is EventUI.InitSendDataOnNewVersionApp -> trySendDeviceDataOnNewVersionApp()
            else -> Unit
        }
    }

    private fun trySendDeviceDataOnNewVersionApp() {
        viewModelScope.launch(Dispatchers.IO) {
            sendDeviceDataRepository.sendDeviceDataOnNewVersionName()
        }
    }

    private fun checkUpdateServices() {
        viewModelScope.launch(Dispatchers.IO) {
            // A check runs only while the gate is open, and the first to pass closes it: later
            // CheckUpdateServices events do nothing until the token flow emits again.
            if (!isOpenUp.compareAndSet(true, false)) return@launch
            // StateFlow ignores a value equal to the current one, so resetting first makes a
            // repeated equal result still count as a new assignment after DefaultState.
            _checkUpdate.value = UpdateServices.DefaultState
            _checkUpdate.value = webServicesRepository.checkUpdateServices()
        }
    }

    /**
     * Runs on viewModelScope's default main dispatcher, since no dispatcher is given.
     */
    private fun findServices(event: EventUI.FindServices) {
        viewModelScope.launch {

            val listFixIds: List<Int> = webServicesRepository.getListFixedIdServices()
            val listAllServices = webServicesRepository.getLocalServices().map {
                // Sets the fixed flag on the ServiceData objects returned by getLocalServices, not
                // on copies made here.
                if (listFixIds.contains(it.idApi))
                    it.fixed = true
                it
            }.toMutableList()
            // A blank query returns every local service. Otherwise the match is a case-insensitive
            // substring of the name, so "mail" matches "Email".
            _foundServices.value = when (event.query.isBlank()) {
                true -> listAllServices
                else -> listAllServices.filter { it.name.contains(event.query, ignoreCase = true) }
                    .toMutableList()
            }
        }
    }

    /**
     * Cache entries are pairs: first is a Boolean flag and second is the service passed to
     * toNavItem.
     */
    private fun getNavBar() {
        viewModelScope.launch(Dispatchers.IO) {
            // Clearing first means observers may briefly see an empty bar before the rebuilt list.
            _navigationServices.value = mutableListOf()
            val list = mutableListOf<NavItem>()
            val cacheServices = webServicesRepository.getNavBarCache()
            // Only the first three cached entries go into the nav bar
            cacheServices.forEachIndexed { index, it ->
                if (index == 0 || index == 1 || index == 2) {
                    list.add(toNavItem(it.second, it.first))
                }
            }
            // Pad to three slots only when some cached entry is flagged
            if (list.size < 3) {
                // With two cached entries and one flagged, the bar gets two items, one empty slot
                // and the menu, four in all. With two entries and none flagged, it gets two items
                // and the menu. An empty cache leaves the menu alone.
                if (cacheServices.any { it.first }) {
                    repeat(3 - list.size) { list.add(provideEmptyNavItem()) }
                }
            }
            list.add(menuNavItem())
            _navigationServices.value = list
        }
    }

    /**
     * Ignores the cache and always produces three empty slots followed by the menu item.
     */
    private fun initEmptyNavBar() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = mutableListOf<NavItem>()
            repeat(3) { list.add(provideEmptyNavItem()) }
            list.add(menuNavItem())
            _navigationServices.value = list
        }
    }

    /**
     * The repository's result reaches the UI through updateNavBar, which is first reset to
     * DefaultState as in checkUpdateServices.
     */
    private fun addServiceToNavBar(id: Int) {
        viewModelScope.launch {
            _updatedNavBar.value = EditNavBarResult.DefaultState
            _updatedNavBar.value = webServicesRepository.addServiceToNavBar(id)
        }
    }

    /**
     * Mirrors addServiceToNavBar but calls the repository's delete operation.
     */
    private fun removeServiceToNavBar(id: Int) {
        viewModelScope.launch {
            _updatedNavBar.value = EditNavBarResult.DefaultState
            _updatedNavBar.value = webServicesRepository.deleteServiceToNavBar(id)
        }
    }

    /**
     * Hands the use case a fixed APK address and the caller's failPermissions callback. Work runs
     * on the IO dispatcher.
     */
    fun updateApp(context: Context, failPermissions: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            updateAppUseCase.updateApp(
                context,
                "https://appstore.example/apps/social_android/app-release.apk",
                failPermissions
            )
        }
    }

    /**
     * Suspends in the caller's coroutine and returns whatever sendAction returns.
     */
    suspend fun sendNotificationAction(actionData: ActionData) =
        notificationRepository.sendAction(actionData = actionData)
}
