/*
 * Returns the activity's default view-model provider factory on each call, for use wherever a
 * factory-producing lambda is expected.
 */
package com.galladex.app.ekplight

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
