/*
 * Exercises the profile screen in the full app: opening it from the avatar, stepping back through
 * its WebView history, logging out, and two failure cases driven by PortalSettingsStub. Sign-in
 * counts as complete only once the app's SQLite database holds service rows, which the test reads
 * directly. Logout must bring that count back to zero. The @After hook clears the stub's link
 * override and failure status, so each test starts from the default settings.
 */
package com.galladex.app.ekplight.ui.profile

import com.galladex.app.ekplight.jobs.JobSteps
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.webkit.WebView
import java.time.Duration
import com.galladex.app.ekplight.AppDriver
import com.galladex.app.ekplight.AppDriver.destinationId
import com.galladex.app.ekplight.AppDriver.signInThroughForm
import com.galladex.app.ekplight.MainActivity
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.KeycloakStub
import stubs.PortalSettingsStub

@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {

    /**
     * Waits past the menu until services are stored, because logout is later checked by the row
     * count dropping to zero.
     */
    private fun signedIn(email: String): MainActivity =
        JobSteps.signedIn(email).get().also { assertTrue(AppDriver.runUntil { servicesRows(it) > 0 }) }

    private fun servicesRows(activity: MainActivity): Int {
        val file = activity.getDatabasePath("ekp_light_database")
        // Returns 0 while the file is missing, because opening it read-only without the create
        // flag fails on a missing file.
        if (!file.exists()) return 0
        // use closes both the cursor and the database, even when the query throws.
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT COUNT(*) FROM web_service", null).use { it.moveToFirst(); it.getInt(0) }
        }
    }

    private fun profileWebView(activity: MainActivity): WebView? = activity.findViewById(R.id.web_view_profile)

    /** The avatar opens the profile page at the profile link plus the user's id; logout shows login, token and cache gone. */
    @Test
    fun avatarOpensTheProfileAndLogoutReturnsToLogin() {
        val email = "anna.petrova@corp.example"
        val activity = signedIn(email)

        activity.tap(R.id.image_user)
        // The expected address is the stub's profile_link setting followed directly by the user's
        // id, with no separator added.
        val expected = PortalSettingsStub.setting("profile_link") + KeycloakStub.user(email).id
        val loaded = AppDriver.runUntil {
            profileWebView(activity)?.let { shadowOf(it).lastLoadedUrl } == expected
        }
        // The failure message names the shown destination, the last loaded address and the visible
        // texts, so a failure shows where the app stopped.
        assertTrue("at ${activity.destinationId()?.let { activity.resources.getResourceEntryName(it) }}, loaded " +
            "${profileWebView(activity)?.let { shadowOf(it).lastLoadedUrl }}, shows ${AppDriver.visibleTexts(activity.window.decorView)}", loaded)

        // Back steps through the page's history and stays (the looper's clock run past the app's
        // delayed navigation), then leaves the profile once the history is empty.
        val web = profileWebView(activity)!!
        shadowOf(web).setCanGoBack(true)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Exactly one goBack call and an unchanged destination show that the history step consumed
        // Back.
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertEquals(R.id.profileFragment, activity.destinationId())
        // With no history left, Back reaches navigation and returns to the menu.
        shadowOf(web).setCanGoBack(false)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.menuFragment })

        activity.tap(R.id.image_user)
        assertTrue(AppDriver.runUntil { profileWebView(activity)?.let { shadowOf(it).lastLoadedUrl } == expected })
        activity.tap(R.id.image_user_logout)
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.loginFragment })
        // orEmpty makes a removed token and a blank one both compare equal to the empty string.
        assertEquals("", runBlocking { activity.keycloakRepositoryImpl.getAccessToken()?.accessToken.orEmpty() })
        assertEquals(0, servicesRows(activity))

        // Signing in again works as on the first start.
        activity.signInThroughForm(email)
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.menuFragment && servicesRows(activity) > 0 })
    }

    @After
    fun resetStub() {
        AppDriver.closeAll()
        PortalSettingsStub.profileLink = null
        PortalSettingsStub.failStatus = 0
    }

    /** A blank profile link shows "profile not found" instead of the page. */
    @Test
    fun blankLinkShowsNotFound() {
        val activity = signedIn("ivan.smirnov@corp.example")
        val texts = { AppDriver.visibleTexts(activity.window.decorView) }

        // The override is set after sign-in, so only the profile request sees the blank link.
        PortalSettingsStub.profileLink = ""
        activity.tap(R.id.image_user)
        assertTrue("shows ${texts()}", AppDriver.runUntil { activity.getString(R.string.profile_not_found) in texts() })
        // The WebView is still in the layout but must not be shown.
        assertTrue(!activity.findViewById<WebView>(R.id.web_view_profile)!!.isShown)
    }

    /** A failing settings call shows its snackbar, and the profile shows "not found". */
    @Test
    fun failingSettingsCallShowsItsSnackbar() {
        val activity = signedIn("ivan.smirnov@corp.example")
        val texts = { AppDriver.visibleTexts(activity.window.decorView) }

        // A failure status of 500 makes the stub's settings call fail; the @After hook clears it
        // again.
        PortalSettingsStub.failStatus = 500
        activity.tap(R.id.image_user)
        // The message carries the retry text, as every snackbar given an action does.
        assertTrue("at ${activity.destinationId()?.let { activity.resources.getResourceEntryName(it) }} shows ${texts()}",
            AppDriver.runUntil { texts().any { it.startsWith(activity.getString(R.string.connect_error)) } })
        assertTrue(activity.getString(R.string.profile_not_found) in texts())
    }
}
