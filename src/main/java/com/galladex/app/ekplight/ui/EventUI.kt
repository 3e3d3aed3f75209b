package com.galladex.app.ekplight.ui

import com.galladex.app.ekplight.data.services.repository.model.ServiceData

/** What the screens ask MainViewModel and ProfileViewModel to do. */
sealed class EventUI {
    /** Filters the local services by [query] into MainViewModel.foundServices. */
    class FindServices(val query: String) : EventUI()
    object InitNavigation : EventUI()
    object ClearListServices : EventUI()
    class AddServiceToNavBar(val service: ServiceData) : EventUI()
    object CheckUpdateServices : EventUI()
    class DeleteServiceFromNavBar(val service: ServiceData) : EventUI()
    object InitSendDataOnNewVersionApp : EventUI()
    object Logout : EventUI()
}
