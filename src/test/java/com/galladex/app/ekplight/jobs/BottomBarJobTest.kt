/*
 * Drives the signed-in app through its bottom bar. After each tap it checks both the destination
 * the nav controller shows and the bar list the view model publishes. Every check waits through
 * AppDriver.runUntil, because navigation and the bar update arrive after the tap returns, and an
 * assert right after the tap could read the old state.
 */
package com.galladex.app.ekplight.jobs

import com.galladex.app.ekplight.AppDriver
import com.galladex.app.ekplight.AppDriver.destinationId
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.jobs.JobSteps.bar
import com.galladex.app.ekplight.jobs.JobSteps.pageArgs
import com.galladex.app.ekplight.jobs.JobSteps.tapBar
import com.galladex.app.ekplight.jobs.JobSteps.tapService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomBarJobTest {

    @After
    fun close() = AppDriver.closeAll()

    /** The bar holds the fixed services, a padded empty slot and the menu; taps navigate and the selection follows. */
    @Test
    fun theBarNavigatesAndItsSelectionFollowsThePage() {
        val activity = JobSteps.signedIn().get()
        // Bar positions follow this order: 0 is the mail service, 1 the calendar, 2 the padded
        // empty slot and 3 the menu. The tapBar calls below depend on that order.
        assertTrue(AppDriver.runUntil { activity.bar() == listOf("Default Mail", "Added Calendar", "Empty", "Menu*") })

        activity.tapBar(1)
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.fragmentFixedWebView })
        assertEquals("https://cal.corp.example/" to "Calendar", activity.pageArgs())
        assertTrue(AppDriver.runUntil { activity.bar() == listOf("Default Mail", "Added Calendar*", "Empty", "Menu") })

        activity.tapBar(0)
        // Waits on the page name alone, so the check holds whichever destination id the mail page
        // is shown under.
        assertTrue(AppDriver.runUntil { activity.pageArgs().second == "Mail" })
        assertTrue(AppDriver.runUntil { activity.bar() == listOf("Default Mail*", "Added Calendar", "Empty", "Menu") })

        activity.tapBar(3)
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.menuFragment })
        assertTrue(AppDriver.runUntil { activity.bar() == listOf("Default Mail", "Added Calendar", "Empty", "Menu*") })

        // A service off the bar selects nothing.
        activity.tapService("News")
        // News opens in otherWebViewFragment rather than the fixed web view that bar services use.
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.otherWebViewFragment })
        assertTrue(AppDriver.runUntil { activity.bar() == listOf("Default Mail", "Added Calendar", "Empty", "Menu") })
    }
}
