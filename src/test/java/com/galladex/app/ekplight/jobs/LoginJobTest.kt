/*
 * Checks the login screen end to end. A valid sign-in through the form must leave a stored access
 * token that the Keycloak stub maps back to the same user. Invalid input must be refused. The
 * second test reads the stub's password-grant counter before and after the blank submissions,
 * which proves validation stops them before any request, while a wrong password costs exactly one
 * grant.
 */
package com.galladex.app.ekplight.jobs

import android.widget.EditText
import com.galladex.app.ekplight.AppDriver
import com.galladex.app.ekplight.AppDriver.destinationId
import com.galladex.app.ekplight.AppDriver.signInThroughForm
import com.galladex.app.ekplight.R
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.KeycloakStub

@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    @After
    fun close() = AppDriver.closeAll()

    /** The right email and password store the user's token and return to the menu. */
    @Test
    fun signingInStoresTheTokenAndReturnsToTheMenu() {
        val activity = AppDriver.launch().get()
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.loginFragment })

        activity.signInThroughForm("anna.petrova@corp.example")

        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.menuFragment })
        // runBlocking is needed because getAccessToken suspends, and the !! makes a missing token
        // fail the test at this line.
        val token = runBlocking { activity.keycloakRepositoryImpl.getAccessToken() }!!
        // The stub resolves the Bearer header built from the stored token, which ties the token to
        // the signed-in email instead of only checking that it exists.
        assertEquals("anna.petrova@corp.example", KeycloakStub.userOf("Bearer ${token.accessToken}")?.email)
    }

    /** Blank fields are refused without a request; a wrong password is refused and clears the form; Back closes the app. */
    @Test
    fun blankFieldsAndAWrongPasswordAreRefused() {
        val activity = AppDriver.launch().get()
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.loginFragment })
        val emailLayout = activity.findViewById<TextInputLayout>(R.id.input_layout_email)
        val passLayout = activity.findViewById<TextInputLayout>(R.id.input_layout_password)
        // Baseline of the stub's grant counter; later checks compare against it rather than zero,
        // so requests made before this test do not matter.
        val grants = KeycloakStub.PASSWORD_GRANTS.get()

        activity.signInThroughForm("", "anna-pass-1")
        assertEquals(activity.getString(R.string.invalid_email), emailLayout.error)
        activity.signInThroughForm("anna.petrova@corp.example", " ")
        assertEquals(activity.getString(R.string.invalid_password), passLayout.error)
        activity.signInThroughForm("", "")
        assertEquals(activity.getString(R.string.invalid_email), emailLayout.error)
        assertEquals(activity.getString(R.string.invalid_password), passLayout.error)
        // Lets pending work run before the count is compared, so a request started late by a blank
        // submit would still be caught.
        AppDriver.settle(300)
        assertEquals(grants, KeycloakStub.PASSWORD_GRANTS.get())

        activity.signInThroughForm("anna.petrova@corp.example", "wrong-pass")
        val message = activity.getString(R.string.error_login_or_pass)
        assertTrue(AppDriver.runUntil { message in AppDriver.visibleTexts(activity.window.decorView) })
        assertEquals(grants + 1, KeycloakStub.PASSWORD_GRANTS.get())
        assertEquals("", activity.findViewById<EditText>(R.id.edit_text_email).text.toString())
        assertEquals("", activity.findViewById<EditText>(R.id.edit_text_pass).text.toString())
        assertEquals(R.id.loginFragment, activity.destinationId())
        // takeIf turns a blank token into null, so either no token or a blank one passes this
        // check.
        assertNull(runBlocking { activity.keycloakRepositoryImpl.getAccessToken() }?.accessToken?.takeIf { it.isNotBlank() })

        activity.onBackPressedDispatcher.onBackPressed()
        // Back on the login screen finishes the activity instead of navigating to another
        // destination.
        assertTrue(activity.isFinishing)
    }
}
