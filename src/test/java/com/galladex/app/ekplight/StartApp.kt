package com.galladex.app.ekplight

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.galladex.app.ekplight.AppDriver.destinationId
import com.galladex.app.ekplight.AppDriver.destinationName
import com.galladex.app.ekplight.AppDriver.signInThroughForm
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.KeycloakStub

/**
 * The start command (scripts/start.sh), not a test: surefire runs it only when asked for by name.
 * It launches the app from the launcher intent under Robolectric against the stubs, signs a
 * stubs/data user in through the login form when -Dstart.email (and -Dstart.password) are given,
 * prints the current screen and its texts and saves a screenshot to target/start-screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class StartApp {
    @Test
    fun start() {
        val activity = AppDriver.launch().get()
        AppDriver.settle(3_000)
        val email = System.getProperty("start.email").orEmpty()
        if (email.isNotBlank()) {
            AppDriver.runUntil { activity.destinationId() == R.id.loginFragment }
            val password = System.getProperty("start.password").orEmpty()
                .ifBlank { KeycloakStub.user(email)?.password.orEmpty() }
            activity.signInThroughForm(email, password)
            AppDriver.runUntil { activity.destinationId() != R.id.loginFragment }
            AppDriver.settle(3_000)
        }
        val root = activity.window.decorView
        println("screen: ${activity.destinationName()}")
        AppDriver.visibleTexts(root).forEach { println("  text: $it") }
        activity.findViewById<RecyclerView>(R.id.recycler_nav_bar)?.takeIf { it.isShown }?.let {
            println("  bottom bar: ${it.adapter?.itemCount ?: 0} items")
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start-screenshot.png")
    }
}
