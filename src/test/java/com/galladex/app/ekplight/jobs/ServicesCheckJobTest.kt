/*
 * Follows the services check the app runs after each sign-in or relaunch. The outcome is read from
 * the view model's checkUpdate state, and the visible effects from the bar, the grid and the shown
 * dialogs. ServicesStub stands for the portal, so tests change its list or set it down before
 * launching. The first test runs three starts in a row on the same storage, so each case depends
 * on what the previous start cached.
 */
package com.galladex.app.ekplight.jobs

import android.view.View
import com.galladex.app.ekplight.AppDriver
import com.galladex.app.ekplight.AppDriver.destinationId
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.data.services.repository.UpdateServices
import com.galladex.app.ekplight.jobs.JobSteps.bar
import com.galladex.app.ekplight.jobs.JobSteps.grid
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.ServicesStub

private fun com.galladex.app.ekplight.MainActivity.shownProgressLayouts(): Int {
    // Walks the view tree recursively and adds one for each progress_layout that is shown. isShown
    // also needs every ancestor to be visible, so a layout inside a hidden parent is not counted.
    fun count(v: View): Int = (if (v.id == R.id.progress_layout && v.isShown) 1 else 0) +
        ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).sumOf { count(g.getChildAt(it)) } } ?: 0)
    return count(window.decorView)
}

/** The shown "new services" dialogs (the app-update offer may show beside them). */
private fun servicesDialogs() = ShadowDialog.getShownDialogs().filter {
    // A dialog counts only when its text view holds the new-services string, which keeps the
    // update offer and any other dialog out of the count.
    it.isShowing && (it.findViewById<android.widget.TextView>(R.id.text)?.text?.toString() ==
        it.context.getString(R.string.you_have_access_to_new_services))
}

@RunWith(RobolectricTestRunner::class)
class ServicesCheckJobTest {
    /**
     * The bar expected once services are stored and the menu item is selected.
     */
    private val bar = listOf("Default Mail", "Added Calendar", "Empty", "Menu*")

    @After
    fun reset() {
        AppDriver.closeAll()
        ServicesStub.reset()
    }

    /** Each new token checks the services: empty fills silently, same goes on, changed asks first. */
    @Test
    fun eachStartChecksTheServices() {
        // First token: the empty cache is filled with no dialog.
        var controller = JobSteps.signedIn()
        assertTrue(controller.get().vm.checkUpdate.value is UpdateServices.ServicesFromEmpty)
        assertTrue(AppDriver.runUntil { controller.get().bar() == bar })
        assertTrue(servicesDialogs().isEmpty())

        // Same list: straight on.
        controller = JobSteps.relaunch(controller)
        var activity = controller.get()
        assertTrue(AppDriver.runUntil { activity.vm.checkUpdate.value is UpdateServices.ServicesTheSame })
        assertTrue(AppDriver.runUntil { activity.bar() == bar })
        assertTrue(servicesDialogs().isEmpty())

        // A new service on the portal: the bar is cleared until the user confirms the dialog.
        ServicesStub.setServices(ServicesStub.services().apply {
            add(JsonObject().apply {
                addProperty("id", 6); addProperty("name", "Wiki"); addProperty("link", "https://wiki.corp.example/")
                addProperty("icon_url", "https://api.corp-portal.example/icons/news.png"); addProperty("color", "#000000")
            })
        })
        activity = JobSteps.relaunch(controller).get()
        assertTrue(AppDriver.runUntil { servicesDialogs().size == 1 })
        // While the dialog is open, every service slot shows as empty and only the menu remains,
        // still selected.
        assertTrue(AppDriver.runUntil { activity.bar() == listOf("Empty", "Empty", "Empty", "Menu*") })
        // Confirms through the dialog's button_delete view; afterwards the bar refills and the new
        // service joins the grid.
        servicesDialogs().single().findViewById<View>(R.id.button_delete).performClick()
        assertTrue(AppDriver.runUntil { activity.bar() == bar && "Wiki" in activity.grid() })
        assertTrue(servicesDialogs().isEmpty())
    }

    /** A failed check hides the overlays and leaves the menu and the bar usable. */
    @Test
    fun aFailedCheckLeavesTheAppUsable() {
        ServicesStub.down = true
        val activity = JobSteps.signedIn().get()
        assertTrue(AppDriver.runUntil { activity.vm.checkUpdate.value is UpdateServices.Error })
        assertTrue(AppDriver.runUntil {
            activity.shownProgressLayouts() == 0 &&
                activity.findViewById<View>(R.id.textAlertNoServices).isShown
        })
        // With no services available, the bar holds only the menu item.
        assertEquals(listOf("Menu*"), activity.bar())
        assertEquals(R.id.menuFragment, activity.destinationId())
        assertTrue(servicesDialogs().isEmpty())
    }
}
