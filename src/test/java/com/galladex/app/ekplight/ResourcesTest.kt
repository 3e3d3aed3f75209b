/*
 * Resolves a string, a colour, a navigation graph name and the app theme through the R ids under
 * Robolectric, then checks that the theme's colorPrimary is the app's primary colour.
 */
package com.galladex.app.ekplight

import android.util.TypedValue
import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The compiled resources answer the checked-in R ids with the app's own values. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun stringColourAndThemeResolveThroughCheckedInIds() {
        assertEquals("EKP Light", app.getString(R.string.app_name))
        assertEquals(0xFF1E5EFF.toInt(), app.getColor(R.color.primary_color))
        assertEquals("com.galladex.app.ekplight:navigation/nav_graph", app.resources.getResourceName(R.navigation.nav_graph))

        val value = TypedValue()
        val themed = ContextThemeWrapper(app, R.style.Theme_EKPlight)
        // resolveAttribute returns false when the theme has no value for the attribute, and
        // passing true follows references, so value.data holds the final colour rather than a
        // resource id.
        assertTrue(themed.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true))
        assertEquals(app.getColor(R.color.primary_color), value.data)
    }
}
