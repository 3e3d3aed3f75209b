package com.galladex.app.ekplight.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galladex.app.ekplight.AppDriver
import com.galladex.app.ekplight.AppDriver.destinationId
import com.galladex.app.ekplight.AppDriver.signInThroughForm
import com.galladex.app.ekplight.MainActivity
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.ui.custom.layouts.NavItem
import com.galladex.app.ekplight.ui.navigation.CoordinatedNavigationServices
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController

/** Steps the job tests share: the app driven as a user drives it. */
object JobSteps {

    /** Launches the app, signs [email] in through the form and waits for the menu and its bar. */
    fun signedIn(email: String = "anna.petrova@corp.example"): ActivityController<MainActivity> {
        val controller = AppDriver.launch()
        val activity = controller.get()
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.loginFragment })
        activity.signInThroughForm(email)
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.menuFragment && activity.barFilled() })
        return controller
    }

    /** Closes the app's screen and starts it again from the launcher (same process, same storage). */
    fun relaunch(old: ActivityController<MainActivity>): ActivityController<MainActivity> {
        old.get().finish()
        old.pause().stop().destroy()
        return AppDriver.launch()
    }

    fun MainActivity.barFilled() = vm.navigationServices.value.lastOrNull() is NavItem.MenuServiceItem

    /** The bar as the view model hands it to the bar view; a selected item ends with "*". */
    fun MainActivity.bar(): List<String> = vm.navigationServices.value.map {
        when (it) {
            is NavItem.DefaultServiceItem -> "Default ${it.serviceData.name}" + if (it.isSelected) "*" else ""
            is NavItem.AddedServiceItem -> "Added ${it.serviceData.name}" + if (it.isSelected) "*" else ""
            is NavItem.EmptyServiceItem -> "Empty"
            is NavItem.MenuServiceItem -> "Menu" + if (it.isSelected) "*" else ""
            NavItem.Loading -> "Loading"
        }
    }

    /** The service names the menu grid shows. */
    fun MainActivity.grid(): List<String> {
        val container = findViewById<View>(R.id.servicesContainer) ?: return emptyList()
        val recycler = container.findViewById<RecyclerView>(R.id.recycler_view) ?: return emptyList()
        return AppDriver.visibleTexts(recycler)
    }

    /** Taps the grid's service named [name] once the grid shows it. */
    fun MainActivity.tapService(name: String) {
        assertTrue(AppDriver.runUntil { name in grid() })
        val recycler = findViewById<View>(R.id.servicesContainer).findViewById<RecyclerView>(R.id.recycler_view)
        val item = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { AppDriver.visibleTexts(it).contains(name) }
        item.performClick()
    }

    /** Taps the bar's item at [position] once the bar has laid out its items. */
    fun MainActivity.tapBar(position: Int) {
        val recycler = findViewById<RecyclerView>(R.id.recycler_nav_bar)
        assertTrue(AppDriver.runUntil { recycler.findViewHolderForAdapterPosition(position) != null })
        recycler.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(R.id.image_item_service).performClick()
    }

    /** The address and the name the shown page was opened with. */
    fun MainActivity.pageArgs(): Pair<String?, String?> {
        val args = navController?.currentBackStackEntry?.arguments
        return args?.getString(CoordinatedNavigationServices.KEY_ADDRESS) to
            args?.getString(CoordinatedNavigationServices.KEY_NAME)
    }
}
