package com.galladex.app.ekplight

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.DomainVerificationStub
import stubs.KeycloakStub
import stubs.StubServer

/**
 * Drives the real app under Robolectric, as the start command and the job tests use it: the
 * launcher intent into EKPlightApp and MainActivity, and the main looper run while the app's
 * background work talks to the stubs.
 */
object AppDriver {
    private val launched = mutableListOf<ActivityController<MainActivity>>()

    fun launch(intent: Intent = launcherIntent()): ActivityController<MainActivity> {
        StubServer.start()
        DomainVerificationStub.install()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { launched += it }
    }

    /**
     * Destroys every screen the test launched. A test's @After calls it first: the app's work still
     * in flight then ends with its screens, and none of it runs on into the next test's setup.
     */
    fun closeAll() {
        launched.forEach { it.close() }
        launched.clear()
    }

    fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)

    /** Runs the main looper (its clock following real time) until [done] holds; false on timeout. */
    fun runUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (done()) return true
            Thread.sleep(25)
        }
        return false
    }

    /** Lets pending work settle for a moment. */
    fun settle(ms: Long = 1_500) {
        runUntil(ms) { false }
    }

    fun MainActivity.destinationId(): Int? = navController?.currentDestination?.id

    fun MainActivity.destinationName(): String =
        destinationId()?.let { resources.getResourceEntryName(it) } ?: "none"

    /** Types the user's email and password into the login form and taps the button. */
    fun MainActivity.signInThroughForm(email: String, password: String = KeycloakStub.user(email).password) {
        findViewById<EditText>(R.id.edit_text_email).setText(email)
        findViewById<EditText>(R.id.edit_text_pass).setText(password)
        findViewById<View>(R.id.button_enter).performClick()
    }

    /** The texts shown on screen, in view order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
