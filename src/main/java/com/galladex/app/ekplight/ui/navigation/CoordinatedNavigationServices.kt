package com.galladex.app.ekplight.ui.navigation

import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.data.services.repository.model.ServiceData
import com.galladex.app.ekplight.ui.base.BaseFragment
import com.galladex.app.ekplight.ui.custom.layouts.NavItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Opens the screens of nav_graph for the bottom bar, the top bars and links. Web page
 * destinations get the address and the title in "Key navigate address" / "Key navigate name".
 * Call on the main thread.
 */
class CoordinatedNavigationServices(
    fragmentManager: FragmentManager,
    private val navController: NavController,
    list: List<NavItem>,
) {
    /** The bar's current items: services on the bar open in fragmentFixedWebView. */
    private var navItems: List<NavItem> = list

    private val navState = MutableStateFlow(MENU)
    private val visibleNavState = MutableStateFlow(true)

    init {
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            navState.value = when (destination.id) {
                R.id.menuFragment -> MENU
                // Screens that are no service (search, profile, login) select nothing.
                else -> arguments?.getString(KEY_NAME) ?: ""
            }
        }
        // The bar follows the screen's hasBottomBar; other fragments (dialogs, hosts) leave it.
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                if (f is BaseFragment<*>) visibleNavState.value = f.hasBottomBar
            }
        }, true)
    }

    /** The name of the selected service, "Menu" on the menu, "" elsewhere. */
    fun subscribeNavState(): Flow<String> = navState.asStateFlow()

    /** Whether the current screen shows the bottom bar. */
    fun subscribeVisibleNavState(): Flow<Boolean> = visibleNavState.asStateFlow()

    /**
     * Opens [serviceLocation] at [url], or at its own link. A service on the bar replaces the
     * screens above the menu; any other service opens on top of the current screen.
     */
    fun navigate(serviceLocation: ServiceData, url: String? = null) {
        val args = bundleOf(KEY_ADDRESS to (url ?: serviceLocation.linkTo), KEY_NAME to serviceLocation.name)
        if (isOnBar(serviceLocation)) {
            navController.navigate(
                R.id.fragmentFixedWebView, args,
                NavOptions.Builder().setPopUpTo(R.id.menuFragment, false).build()
            )
        } else {
            navController.navigate(R.id.otherWebViewFragment, args)
        }
    }

    /** Opens a link of no service in the web page bottom sheet; its title falls back to the url. */
    fun navigateByDefault(url: String) {
        navController.navigate(R.id.defaultWebViewBottomSheet, bundleOf(KEY_ADDRESS to url))
    }

    /**
     * Goes back to the menu. With [flag] the menu screen is made anew (e.g. after logout),
     * otherwise the one on the back stack is shown again.
     */
    fun navigateToMenu(flag: Boolean = false) {
        if (flag || !navController.popBackStack(R.id.menuFragment, false)) {
            navController.navigate(
                R.id.menuFragment, null,
                NavOptions.Builder().setPopUpTo(R.id.menuFragment, true).build()
            )
        }
    }

    /** Opens a screen of the top bar (search, profile) unless it is shown already. */
    fun navigateTo(@IdRes destinationId: Int) {
        if (navController.currentDestination?.id != destinationId) navController.navigate(destinationId)
    }

    /** Navigates up only while [destinationId] is shown, so a repeated tap cannot go up twice. */
    fun navigateUpFrom(@IdRes destinationId: Int) {
        if (navController.currentDestination?.id == destinationId) navController.navigateUp()
    }

    /** After logout: the login screen over the menu. */
    fun logoutCase() {
        if (navController.currentDestination?.id != R.id.loginFragment) {
            navController.navigate(R.id.loginFragment)
        }
    }

    fun updateMenu(items: List<NavItem>) {
        navItems = items
    }

    private fun isOnBar(service: ServiceData) = navItems.any {
        (it is NavItem.DefaultServiceItem && it.serviceData.idApi == service.idApi) ||
            (it is NavItem.AddedServiceItem && it.serviceData.idApi == service.idApi)
    }

    companion object {
        const val KEY_ADDRESS = "Key navigate address"
        const val KEY_NAME = "Key navigate name"
        const val MENU = "Menu"
    }
}
