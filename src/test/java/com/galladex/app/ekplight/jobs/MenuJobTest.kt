/*
 * Checks three things about the menu grid: it lists the portal's services in portal order, the
 * list survives a relaunch while ServicesStub is down, and tapping an entry opens that service
 * with its address and name.
 */
package com.galladex.app.ekplight.jobs

import com.galladex.app.ekplight.AppDriver
import com.galladex.app.ekplight.AppDriver.destinationId
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.jobs.JobSteps.grid
import com.galladex.app.ekplight.jobs.JobSteps.pageArgs
import com.galladex.app.ekplight.jobs.JobSteps.tapService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ServicesStub

@RunWith(RobolectricTestRunner::class)
class MenuJobTest {
    private val all = listOf("Mail", "Calendar", "Contacts", "Documents", "News")

    @After
    fun reset() {
        AppDriver.closeAll()
        // Resets the stub after every test, so its down flag cannot leak into the next test.
        ServicesStub.reset()
    }

    /** The portal's services fill the grid, stay cached for a start without the portal, and a tap opens one. */
    @Test
    fun theGridShowsThePortalsServicesAndOpensOne() {
        val first = JobSteps.signedIn()
        assertTrue(AppDriver.runUntil { first.get().grid() == all })

        // With the stub down, the grid shown after the relaunch can only come from what the first
        // start stored.
        ServicesStub.down = true
        val activity = JobSteps.relaunch(first).get()
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.menuFragment && activity.grid() == all })

        activity.tapService("News")
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.otherWebViewFragment })
        assertEquals("https://news.corp.example/" to "News", activity.pageArgs())
    }
}
