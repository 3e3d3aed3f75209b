/*
 * Tests CoordinatedNavigationServices against a real NavHostController built from nav_graph, with
 * navigators that keep only the back stack. The effect of each call is read as destination ids and
 * entry arguments. selected() takes the first value of subscribeNavState, the name of the marked
 * bar item, and stack() lists the back stack without the graph root. The list given to updateMenu
 * decides where a service opens, and the cases cover bar services, services off the bar, foreign
 * addresses, going up, returning to the menu and logging out.
 */
package com.galladex.app.ekplight.ui.navigation

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.data.services.repository.model.ServiceData
import com.galladex.app.ekplight.databinding.NavigationItemBinding
import com.galladex.app.ekplight.ui.base.BaseFragment
import com.galladex.app.ekplight.ui.custom.layouts.NavItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Destinations of nav_graph without their fragments: the test navigators only keep the stack. */
@Navigator.Name("fragment")
private class FragmentStackNavigator : Navigator<NavDestination>() {
    /**
     * A bare NavDestination is enough here, because the tests read only the stack, never a screen.
     */
    override fun createDestination() = NavDestination(this)
}

@Navigator.Name("dialog")
private class DialogStackNavigator : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}

/** A screen that hides the bottom bar, as LoginFragment does. */
class NoBarFragment : BaseFragment<NavigationItemBinding>() {
    /**
     * A false hasBottomBar is what theBarFollowsTheShownScreen expects the visibility flow to pick
     * up.
     */
    override val hasBottomBar: Boolean get() = false
}

@RunWith(RobolectricTestRunner::class)
class CoordinatedNavigationServicesTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setTheme(R.style.Theme_EKPlight) }
    /**
     * Both navigators are added before setGraph, because inflating the graph needs a navigator for
     * every destination type it uses.
     */
    private val navController = NavHostController(activity).apply {
        navigatorProvider.addNavigator(FragmentStackNavigator())
        navigatorProvider.addNavigator(DialogStackNavigator())
        setGraph(R.navigation.nav_graph)
    }
    private val services = CoordinatedNavigationServices(activity.supportFragmentManager, navController, listOf())

    private val mail = ServiceData(1, "Mail", "https://mail.corp.example/", "", null, "#000000", false)
    private val wiki = ServiceData(2, "Wiki", "https://wiki.corp.example/", "", null, "#000000", false)

    private fun selected() = runBlocking { services.subscribeNavState().first() }

    @Test
    fun navigateOpensTheWebPageWithBothArgumentsAndNavigateUpFromReturns() {
        services.updateMenu(listOf(toNavItem(mail, false), menuNavItem()))
        assertEquals("Menu", selected())

        services.navigate(mail)
        val entry = navController.currentBackStackEntry!!
        assertEquals(R.id.fragmentFixedWebView, entry.destination.id)
        // The address and the name travel as two string arguments on the new back-stack entry.
        assertEquals("https://mail.corp.example/", entry.arguments!!.getString("Key navigate address"))
        assertEquals("Mail", entry.arguments!!.getString("Key navigate name"))
        assertEquals("Mail", selected())

        // Up from a screen that is not shown does nothing.
        services.navigateUpFrom(R.id.searchFragment)
        assertEquals(R.id.fragmentFixedWebView, navController.currentDestination!!.id)
        services.navigateUpFrom(R.id.fragmentFixedWebView)
        // Going up from the shown page returns to the menu and selects its bar item again.
        assertEquals(R.id.menuFragment, navController.currentDestination!!.id)
        assertEquals("Menu", selected())
    }

    @Test
    fun servicesOffTheBarAndForeignLinksOpenOnTopOfTheCurrentScreen() {
        services.updateMenu(listOf(toNavItem(mail, true), menuNavItem()))
        services.navigate(mail)
        // Another bar service replaces the first one above the menu.
        services.navigate(mail, "https://mail.corp.example/inbox/7")
        // The stack still holds a single fixed web view, now carrying the explicit address instead
        // of the service's own.
        assertEquals(listOf(R.id.menuFragment, R.id.fragmentFixedWebView), stack())
        assertEquals("https://mail.corp.example/inbox/7",
            navController.currentBackStackEntry!!.arguments!!.getString("Key navigate address"))

        services.navigate(wiki, "https://wiki.corp.example/page")
        // Wiki is not in the bar list, so it opens in otherWebViewFragment, yet the selected name
        // still becomes Wiki.
        assertEquals(R.id.otherWebViewFragment, navController.currentDestination!!.id)
        assertEquals("Wiki", selected())

        services.navigateByDefault("https://elsewhere.example/x")
        assertEquals(R.id.defaultWebViewBottomSheet, navController.currentDestination!!.id)
        assertEquals("https://elsewhere.example/x",
            navController.currentBackStackEntry!!.arguments!!.getString("Key navigate address"))

        services.navigateToMenu()
        assertEquals(listOf(R.id.menuFragment), stack())
    }

    @Test
    fun logoutLeavesTheLoginScreenOverAFreshMenu() {
        services.navigate(wiki)
        services.navigateTo(R.id.profileFragment)
        services.navigateUpFrom(R.id.profileFragment)
        services.navigateToMenu(true)
        services.logoutCase()
        // logoutCase is called twice, and the stack must still end with exactly one login screen
        // over the menu.
        services.logoutCase()
        assertEquals(listOf(R.id.menuFragment, R.id.loginFragment), stack())
        // After logout no bar item is selected, and the nav state reports that as an empty name.
        assertEquals("", selected())
    }

    @Test
    fun theBarFollowsTheShownScreen() {
        val visible = { runBlocking { services.subscribeVisibleNavState().first() } }
        assertTrue(visible())
        // commitNow adds the fragment at once; idling the main looper then delivers the resulting
        // visibility change to the flow.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NoBarFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(visible())
    }

    private fun stack() = navController.currentBackStack.value
        .map { it.destination.id }.filter { it != R.id.nav_graph }
}
