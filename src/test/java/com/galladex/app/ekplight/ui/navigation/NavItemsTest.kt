/*
 * Checks that toNavItem maps true to an AddedServiceItem and false to a DefaultServiceItem, both
 * unselected and carrying the same service data.
 */
package com.galladex.app.ekplight.ui.navigation

import com.galladex.app.ekplight.data.services.repository.model.ServiceData
import com.galladex.app.ekplight.ui.custom.layouts.NavItem
import org.junit.Assert.assertEquals
import org.junit.Test

class NavItemsTest {
    private val mail = ServiceData(1, "Mail", "https://mail.corp.example/", "", null, "#000000", false)

    @Test
    fun anEditableBarEntryCanBeDeletedTheOthersAreFixed() {
        assertEquals(NavItem.AddedServiceItem(mail, false), toNavItem(mail, true))
        assertEquals(NavItem.DefaultServiceItem(mail, false), toNavItem(mail, false))
    }
}
