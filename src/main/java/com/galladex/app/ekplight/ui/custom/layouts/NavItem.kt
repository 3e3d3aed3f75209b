package com.galladex.app.ekplight.ui.custom.layouts

import com.galladex.app.ekplight.data.services.repository.model.ServiceData

/** A slot of the bottom bar; NavBarAdapter mutates [isSelected] in place. */
sealed class NavItem {
    /** A service the user cannot remove from the bar. */
    data class DefaultServiceItem(val serviceData: ServiceData, var isSelected: Boolean) : NavItem()

    /** A service the user put on the bar and may delete in edit mode. */
    data class AddedServiceItem(val serviceData: ServiceData, var isSelected: Boolean) : NavItem()
    data class MenuServiceItem(var isSelected: Boolean) : NavItem()

    /** A free slot, shown only in edit mode, where a service can be added. */
    data class EmptyServiceItem(var isSelected: Boolean) : NavItem()
    object Loading : NavItem()
}
