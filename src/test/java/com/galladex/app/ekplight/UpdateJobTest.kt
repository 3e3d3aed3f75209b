/*
 * Launches the app against UpdateStub and drives the update offer dialog. One test installs the
 * newer version and compares the APK bytes behind the installer intent with the stub's file. The
 * other dismisses the offer, then relaunches while the stub reports the app's own version code.
 * Before each test the FileProvider path cache is cleared, and after each test the app is closed
 * and the stub's version is reset.
 */
package com.galladex.app.ekplight

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import java.nio.file.Files
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.UpdateStub

@RunWith(RobolectricTestRunner::class)
class UpdateJobTest {

    private val app = RuntimeEnvironment.getApplication()

    /** FileProvider keeps each authority's paths in a static cache, which holds an earlier test's app directories. */
    @Before
    fun forgetEarlierAppDirectories() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun resetStub() {
        AppDriver.closeAll()
        UpdateStub.latestVersionCode = null
    }

    /**
     * The latest dialog counts as the update offer only while it is showing and holds the version
     * text view, so any other dialog is ignored.
     */
    private fun updateDialog(): Dialog? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<TextView>(R.id.text_version_app) != null }

    /** The stub's newer version (58 > 57) is offered at start; install downloads the APK and starts the installer. */
    @Test
    fun newerVersionIsOfferedAndInstallStartsTheInstallerWithTheDownloadedApk() {
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        AppDriver.launch()

        assertTrue(AppDriver.runUntil { updateDialog() != null })
        val dialog = updateDialog()!!
        // The dialog's views must be attached to a handler on the main looper, so it was shown
        // from the UI thread.
        assertEquals(Looper.getMainLooper(), dialog.window!!.decorView.handler?.looper)
        assertEquals("2.0.7", dialog.findViewById<TextView>(R.id.text_version_app).text.toString())

        dialog.findViewById<android.view.View>(R.id.button_install).performClick()
        assertFalse(dialog.isShowing)
        // Peeks instead of consuming, so calling started() again returns the same intent, and only
        // an ACTION_VIEW intent counts.
        val started = { shadowOf(app).peekNextStartedActivity()?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertTrue(AppDriver.runUntil { started() != null })
        val install = started()!!
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.galladex.app.ekplight.fileprovider", install.data!!.authority)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The content URI must resolve through the FileProvider to exactly the bytes the stub
        // served.
        assertArrayEquals(
            Files.readAllBytes(UpdateStub.apkFile("social_android")),
            app.contentResolver.openInputStream(install.data!!)!!.readBytes()
        )
    }

    /** "Not now" only closes the offer; a latest version equal to the app's (57) offers nothing. */
    @Test
    fun notNowClosesTheOfferAndAnEqualVersionOffersNothing() {
        AppDriver.launch()
        assertTrue(AppDriver.runUntil { updateDialog() != null })
        val offer = updateDialog()!!
        offer.findViewById<android.view.View>(R.id.button_not_now).performClick()
        assertFalse(offer.isShowing)
        AppDriver.settle(300)
        assertNull(shadowOf(app).peekNextStartedActivity())

        UpdateStub.latestVersionCode = BuildConfig.VERSION_CODE
        // Remembers the request count, so the wait below ends only after the second launch has
        // asked for the latest version.
        val asked = UpdateStub.latestAsked.get()
        AppDriver.launch()
        assertTrue(AppDriver.runUntil { UpdateStub.latestAsked.get() > asked })
        AppDriver.settle(500)
        // The latest dialog is still the dismissed offer, which shows that the second launch
        // opened no dialog at all.
        assertSame(offer, ShadowDialog.getLatestDialog())
        assertNull(updateDialog())
    }
}
