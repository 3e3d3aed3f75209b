package com.galladex.app.ekplight.ui.navigation

import com.galladex.app.ekplight.data.services.repository.model.ServiceData
import com.galladex.app.ekplight.ui.custom.layouts.NavItem

/** An editable bar entry can be deleted in edit mode; the others are fixed by the portal. */
fun toNavItem(serviceData: ServiceData, isEditable: Boolean): NavItem =
    if (isEditable) NavItem.AddedServiceItem(serviceData, false)
    else NavItem.DefaultServiceItem(serviceData, false)

fun menuNavItem(): NavItem = NavItem.MenuServiceItem(false)

fun provideEmptyNavItem(): NavItem = NavItem.EmptyServiceItem(false)
