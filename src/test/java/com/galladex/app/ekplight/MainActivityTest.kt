/*
 * Launches the app cold, waits for the login form, signs a stub user in, then checks the menu's
 * bar both as the view model's list and as the bar's adapter count.
 */
package com.galladex.app.ekplight

import androidx.recyclerview.widget.RecyclerView
import com.galladex.app.ekplight.AppDriver.destinationId
import com.galladex.app.ekplight.AppDriver.signInThroughForm
import com.galladex.app.ekplight.ui.custom.layouts.NavItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun close() = AppDriver.closeAll()

    /** A fresh install opens on the login form; signing in there shows the menu and the user's bar. */
    @Test
    fun freshInstallShowsLoginThenSigningInShowsTheMenuAndTheBar() {
        val activity = AppDriver.launch().get()
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.loginFragment })

        activity.signInThroughForm("anna.petrova@corp.example")
        // Reads the view model's list at each call, so the wait and the assertion below both see
        // its latest value.
        val bar = { activity.vm.navigationServices.value }
        // Requiring the menu item last keeps an earlier list without it, such as one holding
        // Loading, from being asserted on.
        assertTrue(AppDriver.runUntil {
            activity.destinationId() == R.id.menuFragment && bar().lastOrNull() is NavItem.MenuServiceItem
        })

        // The stub's default bar: Mail (locked) and Calendar, one free slot, then the menu.
        assertEquals(
            listOf("Default Mail", "Added Calendar", "Empty", "Menu"),
            bar().map {
                when (it) {
                    is NavItem.DefaultServiceItem -> "Default ${it.serviceData.name}"
                    is NavItem.AddedServiceItem -> "Added ${it.serviceData.name}"
                    is NavItem.EmptyServiceItem -> "Empty"
                    is NavItem.MenuServiceItem -> "Menu"
                    NavItem.Loading -> "Loading"
                }
            }
        )
        // The adapter can lag the view model's list, so its count of 4 is awaited on its own.
        assertTrue(AppDriver.runUntil { activity.findViewById<RecyclerView>(R.id.recycler_nav_bar).adapter!!.itemCount == 4 })
    }
}
