package com.galladex.app.ekplight

import com.galladex.app.ekplight.jobs.JobSteps
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.verify.domain.DomainVerificationUserState
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.galladex.app.ekplight.AppDriver.destinationId
import com.galladex.app.ekplight.AppDriver.signInThroughForm
import com.galladex.app.ekplight.ui.navigation.CoordinatedNavigationServices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import stubs.DomainVerificationStub

/** Deep links, notification links and the app-links prompt, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest {

    private val anna = "anna.petrova@corp.example"

    @After
    fun resetStub() {
        AppDriver.closeAll()
        DomainVerificationStub.state = DomainVerificationUserState.DOMAIN_STATE_VERIFIED
    }

    private fun viewIntent(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)

    private fun linkNotification(url: String) = Intent("push-notification-action-open-link")
        .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("URL_KEY", url)

    private fun MainActivity.opened(): Pair<Int?, String?> = destinationId() to
        navController?.currentBackStackEntry?.arguments?.getString(CoordinatedNavigationServices.KEY_ADDRESS)

    private fun MainActivity.assertOpened(destination: Int, url: String) {
        AppDriver.runUntil { opened() == (destination to url) }
        assertEquals(resources.getResourceEntryName(destination) to url,
            opened().let { (id, address) -> id?.let { resources.getResourceEntryName(it) } to address })
    }

    /** Taps the prompt's "Settings" and returns the activity it starts. */
    private fun MainActivity.confirmPrompt(): Intent {
        prompt()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.runUntil(5_000) { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    /** The app-links prompt among the shown dialogs (the update check may show its own). */
    private fun prompt(): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull {
        it.isShowing && AppDriver.visibleTexts(it.window!!.decorView).contains(
            it.context.getString(R.string.please_confirm_the_list_of_websites_associated_with_your_application)
        )
    }

    /** A cold link while signed out waits for sign-in, then opens the service of its host with that URL. */
    @Test
    fun coldLinkToAServiceOpensItAfterSignIn() {
        val url = "https://news.corp.example/posts/7"
        val activity = AppDriver.launch(viewIntent(url)).get()
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.loginFragment })

        activity.signInThroughForm(anna)

        // News is not on the bar, so it opens above the menu.
        activity.assertOpened(R.id.otherWebViewFragment, url)
    }

    /** A link of no service, given to the running app, opens the default page. */
    @Test
    fun linkToNoServiceOpensTheDefaultPage() {
        val app = JobSteps.signedIn()
        val activity = app.get()
        val url = "https://portal.corp.example/about"

        app.newIntent(viewIntent(url))

        activity.assertOpened(R.id.defaultWebViewBottomSheet, url)
    }

    /** A notification's open-link action opens the matching service after the services check. */
    @Test
    fun notificationLinkOpensTheServiceAfterTheCheck() {
        JobSteps.signedIn().pause().stop().destroy()
        val url = "https://cal.corp.example/event/3"

        val activity = AppDriver.launch(linkNotification(url)).get()

        // Calendar is on the bar, so it opens as a bar page.
        activity.assertOpened(R.id.fragmentFixedWebView, url)
    }

    /** Link notifications given to the running app: a later services check follows only the latest link. */
    @Test
    fun aLaterCheckFollowsOnlyTheLatestNotificationLink() {
        val app = JobSteps.signedIn()
        val activity = app.get()
        val first = "https://news.corp.example/posts/1"
        val latest = "https://news.corp.example/posts/2"
        for (url in listOf(first, latest)) {
            app.newIntent(linkNotification(url))
            activity.assertOpened(R.id.otherWebViewFragment, url)
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.menuFragment })
        }

        // Signing out and in again checks the services anew: the latest link opens once, over the menu.
        activity.tap(R.id.image_user)
        assertTrue(AppDriver.runUntil { activity.shownView(R.id.image_user_logout) != null })
        activity.tap(R.id.image_user_logout)
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.loginFragment })
        activity.signInThroughForm(anna)
        activity.assertOpened(R.id.otherWebViewFragment, latest)
        assertEquals(R.id.menuFragment, activity.navController!!.previousBackStackEntry?.destination?.id)
    }

    /** Matching rules: a subdomain opens its parent's service (any case); look-alike hosts do not. */
    @Test
    fun linkMatchingRules() {
        val app = JobSteps.signedIn()
        val activity = app.get()

        val sub = "https://m.MAIL.corp.example/inbox"
        app.newIntent(viewIntent(sub))
        activity.assertOpened(R.id.fragmentFixedWebView, sub)
        activity.navigateService!!.navigateToMenu()

        // Only the host decides: a service's domain in the path or a look-alike host is no match.
        for (url in listOf("https://xnews.corp.example/", "https://news.corp.example.evil.example/", "https://other.example/news.corp.example")) {
            app.newIntent(viewIntent(url))
            activity.assertOpened(R.id.defaultWebViewBottomSheet, url)
            activity.navController!!.popBackStack()
            assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.menuFragment })
        }
    }

    /** A warm link while signed out is left unhandled; the login form stays. */
    @Test
    fun warmLinkWhileSignedOutIsIgnored() {
        val app = AppDriver.launch()
        val activity = app.get()
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.loginFragment })

        app.newIntent(viewIntent("https://news.corp.example/posts/7"))
        AppDriver.settle(1_000)

        assertEquals(R.id.loginFragment, activity.destinationId())
    }

    /** Hosts not yet approved show the prompt; confirming opens the app's open-by-default settings. */
    @Test
    fun unapprovedHostsShowThePromptWhichOpensOpenByDefaultSettings() {
        DomainVerificationStub.state = DomainVerificationUserState.DOMAIN_STATE_NONE
        val activity = AppDriver.launch().get()

        val started = activity.confirmPrompt()
        assertEquals(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, started.action)
        assertEquals(Uri.parse("package:com.galladex.app.ekplight"), started.data)
    }

    /** With every host approved nothing shows; on Samsung the prompt opens the app details instead. */
    @Test
    fun noPromptWhenApprovedAndAppDetailsOnSamsung() {
        AppDriver.launch().get()
        assertNull(prompt())

        DomainVerificationStub.state = DomainVerificationUserState.DOMAIN_STATE_NONE
        ShadowBuild.setManufacturer("samsung")
        val samsung = AppDriver.launch().get()
        val started = samsung.confirmPrompt()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals(Uri.parse("package:com.galladex.app.ekplight"), started.data)
    }
}
