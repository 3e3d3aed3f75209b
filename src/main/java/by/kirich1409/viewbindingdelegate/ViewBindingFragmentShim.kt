@file:JvmName("ViewBindingFragmentShim")
package by.kirich1409.viewbindingdelegate

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The name the app imports: in ViewBindingPropertyDelegate 1.5.x viewBindingFragment is only the
 * JVM name of Fragment.viewBinding and cannot be called from Kotlin.
 */
fun <F : Fragment, T : ViewBinding> F.viewBindingFragment(viewBinder: (F) -> T): ViewBindingProperty<F, T> =
    viewBinding(viewBinder)
