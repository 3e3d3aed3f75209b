package com.galladex.app.ekplight

import com.galladex.app.ekplight.jobs.JobSteps
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galladex.app.ekplight.ui.custom.layouts.NavItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.KeycloakStub
import stubs.ServicesStub

/** The user edits the bottom bar from the menu; the portal stub stores each new bar. */
@RunWith(RobolectricTestRunner::class)
class EditNavBarJobTest {

    private val anna = "anna.petrova@corp.example"

    @After
    fun resetStub() {
        AppDriver.closeAll()
        ServicesStub.reset()
    }

    /** Long press, "+" → search "doc" → Documents is added; then Documents is deleted again. */
    @Test
    fun addingThenDeletingAServiceStoresEachBarAndReloadsIt() {
        val activity = signedInOnTheMenu()

        activity.addThroughPopup(slot = 2, query = "doc", expect = "Documents")
        assertTrue(activity.runUntilBar(listOf("Mail", "Calendar", "Documents", "Menu")))
        assertEquals(listOf(1, 2, 4), ServicesStub.barOf(KeycloakStub.user(anna).id))

        activity.deleteWithConfirm(slot = 2)
        assertTrue(activity.runUntilBar(listOf("Mail", "Calendar", "Empty", "Menu")))
        assertEquals(listOf(1, 2), ServicesStub.barOf(KeycloakStub.user(anna).id))
    }

    /**
     * A failing portal (5xx), a bar left empty (400) and a locked service taken off (403) show their
     * messages; each time the bar goes back to what the portal stored.
     */
    @Test
    fun refusedEditsShowTheirMessageAndTheBarShowsTheServersState() {
        val activity = signedInOnTheMenu()
        val userId = KeycloakStub.user(anna).id

        ServicesStub.refuseBarsWith = 503
        activity.addThroughPopup(slot = 2, query = "news", expect = "News")
        assertTrue(activity.runUntilText(R.string.server_error))
        assertEquals(listOf(1, 2, 5), ServicesStub.RECEIVED_BARS.last())
        assertNull(ServicesStub.barOf(userId))
        assertTrue(activity.runUntilBar(listOf("Mail", "Calendar", "Empty", "Menu")))
        ServicesStub.refuseBarsWith = 0

        // Calendar goes; then the last service would leave the bar empty, which the portal refuses.
        activity.deleteWithConfirm(slot = 1)
        assertTrue(activity.runUntilBar(listOf("Mail", "Empty", "Empty", "Menu")))
        assertEquals(listOf(1), ServicesStub.barOf(userId))
        activity.deleteWithConfirm(slot = 0)
        assertTrue(activity.runUntilText(R.string.error_min_services))
        assertEquals(emptyList<Int>(), ServicesStub.RECEIVED_BARS.last())
        assertEquals(listOf(1), ServicesStub.barOf(userId))
        assertTrue(activity.runUntilBar(listOf("Mail", "Empty", "Empty", "Menu")))

        // After an edit the cached bar marks Mail as added; the portal keeps it, as it is locked.
        activity.addThroughPopup(slot = 1, query = "cont", expect = "Contacts")
        assertTrue(activity.runUntilBar(listOf("Mail", "Contacts", "Empty", "Menu")))
        activity.deleteWithConfirm(slot = 0)
        assertTrue(activity.runUntilText(R.string.no_edit_menu))
        assertEquals(listOf(3), ServicesStub.RECEIVED_BARS.last())
        assertEquals(listOf(1, 3), ServicesStub.barOf(userId))
        assertTrue(activity.runUntilBar(listOf("Mail", "Contacts", "Empty", "Menu")))
    }

    private fun signedInOnTheMenu(): MainActivity =
        JobSteps.signedIn(anna).get().also { assertTrue(it.runUntilBar(listOf("Mail", "Calendar", "Empty", "Menu"))) }

    /** The list the view model held when the last edit was sent; the bar's answer is a new list. */
    private var barBeforeEdit: List<NavItem>? = null

    private fun namesOf(items: List<NavItem>) = items.map {
        when (it) {
            is NavItem.DefaultServiceItem -> it.serviceData.name
            is NavItem.AddedServiceItem -> it.serviceData.name
            is NavItem.EmptyServiceItem -> "Empty"
            is NavItem.MenuServiceItem -> "Menu"
            NavItem.Loading -> "Loading"
        }
    }

    /**
     * Whether the bar has taken [items] and laid them out: the bar selects the menu item of each
     * list it takes while the menu shows (the view model's list is the one the adapter marks).
     */
    private fun MainActivity.barHolds(items: List<NavItem>) =
        (items.lastOrNull() as? NavItem.MenuServiceItem)?.isSelected == true &&
            !barRecycler().hasPendingAdapterUpdates() && barRecycler().childCount == items.size

    /** Waits until the bar itself holds [names], in a list newer than the one of the last edit. */
    private fun MainActivity.runUntilBar(names: List<String>) = AppDriver.runUntil {
        val items = vm.navigationServices.value
        items !== barBeforeEdit && namesOf(items) == names && barHolds(items)
    }

    private fun MainActivity.runUntilText(resId: Int) = AppDriver.runUntil {
        getString(resId) in AppDriver.visibleTexts(window.decorView)
    }

    private fun MainActivity.barRecycler() = findViewById<RecyclerView>(R.id.recycler_nav_bar)!!

    private fun MainActivity.slotButton(slot: Int): View =
        barRecycler().findViewHolderForAdapterPosition(slot)!!.itemView.findViewById<View>(R.id.image_item_service)!!

    /** In edit mode an added slot shows its delete badge and an empty slot takes its width. */
    private fun MainActivity.slotInEditMode(slot: Int): Boolean {
        val view = barRecycler().findViewHolderForAdapterPosition(slot)?.itemView ?: return false
        return if (vm.navigationServices.value.getOrNull(slot) is NavItem.EmptyServiceItem) view.width > 0
        else view.findViewById<View>(R.id.image_delete_item_nav).isShown
    }

    /**
     * A long press on the bar enters edit mode; waits until [slot] shows it. Each list the bar
     * takes puts it back to navigate mode, so a list that comes meanwhile is pressed again.
     */
    private fun MainActivity.enterEditMode(slot: Int) {
        var pressed: List<NavItem>? = null
        assertTrue(AppDriver.runUntil {
            val items = vm.navigationServices.value
            val held = barHolds(items)
            val editing = held && slotInEditMode(slot)
            if (held && !editing && items !== pressed) {
                pressed = items
                slotButton(0).performLongClick()
            }
            editing && items === pressed
        })
    }

    private fun MainActivity.addThroughPopup(slot: Int, query: String, expect: String) {
        enterEditMode(slot)
        slotButton(slot).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        assertTrue(popup.isShowing)
        val content = popup.contentView
        val results = content.findViewById<RecyclerView>(R.id.recycler_view_services)!!
        // The popup first lists every local service; the user types once it shows.
        assertTrue(AppDriver.runUntil { (results.adapter?.itemCount ?: 0) > 1 })
        content.findViewById<EditText>(R.id.search_view_services)!!.setText(query)
        assertTrue(AppDriver.runUntil {
            results.childCount == 1 && expect in AppDriver.visibleTexts(results)
        })
        barBeforeEdit = vm.navigationServices.value
        results.getChildAt(0).performClick()
        assertTrue(AppDriver.runUntil { !popup.isShowing })
    }

    private fun MainActivity.deleteWithConfirm(slot: Int) {
        enterEditMode(slot)
        slotButton(slot).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        barBeforeEdit = vm.navigationServices.value
        dialog.findViewById<View>(R.id.button_delete)!!.performClick()
    }
}
