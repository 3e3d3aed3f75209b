/*
 * Passes the inverse of each emitted Boolean to the activity's collapsed-bar setter, skipping it
 * while the login destination is current.
 */
package com.galladex.app.ekplight

import kotlinx.coroutines.flow.FlowCollector

class CollapsedBarCollector(private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val isLoginFragment = activity.navController?.currentDestination?.id == R.id.loginFragment
        if (!isLoginFragment) {
            activity.provideCollapsedBar(!value)
        }
    }
}
