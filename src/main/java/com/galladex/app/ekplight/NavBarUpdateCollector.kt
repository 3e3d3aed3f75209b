/*
 * Applies each emitted nav item list to the bottom bar unless the activity's no-update flag is
 * set, and also hands it to the navigate service's menu when that service exists.
 */
package com.galladex.app.ekplight

import com.galladex.app.ekplight.ui.custom.layouts.NavItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class NavBarUpdateCollector(
    private val count: Ref.IntRef,
    private val activity: MainActivity
) : FlowCollector<List<NavItem>> {
    override suspend fun emit(value: List<NavItem>) {
        // The shared counter tracks emissions since the bar was last updated; three suppressed in
        // a row clear the flag.
        count.element++
        if (!activity.isNoUpdateNavBar) {
            activity.binding.bottomNavBar.updateNavItem(value)
            count.element = 0
        }
        activity.navigateService?.updateMenu(value)
        if (count.element >= 3) {
            activity.isNoUpdateNavBar = false
        }
    }
}
