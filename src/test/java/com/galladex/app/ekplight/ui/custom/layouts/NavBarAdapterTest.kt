/*
 * Checks when a long press on the first bar item switches the bar adapter to edit mode. It uses a
 * real view holder, attached to a themed activity and bound through onBindViewHolder, so the click
 * listeners set in binding run as they would in the app.
 */
package com.galladex.app.ekplight.ui.custom.layouts

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.data.services.repository.model.ServiceData
import com.galladex.app.ekplight.ui.navigation.menuNavItem
import com.galladex.app.ekplight.ui.navigation.provideEmptyNavItem
import com.galladex.app.ekplight.ui.navigation.toNavItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavBarAdapterTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setTheme(R.style.Theme_EKPlight) }
    private val content = FrameLayout(activity).also { activity.setContentView(it) }
    private val mail = ServiceData(1, "Mail", "https://mail.corp.example/", "", null, "#000000", false)

    /** The edit modes the adapter reports after a long press on its first item. */
    private fun modesAfterLongPress(items: List<NavItem>): List<Boolean> {
        // Each onEditModeToggle value is recorded in order, including any report made before the
        // long press.
        val modes = mutableListOf<Boolean>()
        val adapter = NavBarAdapter(onEditModeToggle = { modes.add(it) }, deleteItemNav = {}, addItemNav = {})
        adapter.setData(items)
        val holder = adapter.onCreateViewHolder(content, 0)
        // Attached to the activity's content, so the holder's view is in a window before it is
        // bound and pressed.
        content.addView(holder.itemView)
        adapter.onBindViewHolder(holder, 0)
        holder.binding.imageItemService.performLongClick()
        return modes
    }

    @Test
    fun longPressSwitchesToEditModeOnlyWithAnAddedOrEmptySlot() {
        // Both lists below contain an added item or an empty slot, so each ends with edit mode
        // switched on after the first false.
        assertEquals(listOf(false, true), modesAfterLongPress(listOf(toNavItem(mail, true), menuNavItem())))
        assertEquals(listOf(false, true), modesAfterLongPress(listOf(toNavItem(mail, false), provideEmptyNavItem(), menuNavItem())))
        // Only fixed services: the press shows the no-edit snackbar and the mode stays.
        assertEquals(listOf(false), modesAfterLongPress(listOf(toNavItem(mail, false), menuNavItem())))
    }
}
