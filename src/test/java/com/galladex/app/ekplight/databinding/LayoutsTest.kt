/*
 * Inflates each listed layout through its view binding class, found by reflection, and checks that
 * a root view comes back. Standalone layouts use the three-argument inflate with no parent.
 * Layouts rooted in a merge tag have only a two-argument inflate that needs a parent, so each is
 * paired with the view type its custom view uses. The context is an AppCompatActivity built by
 * Robolectric with the app theme set, so theme attributes and AppCompat views resolve during
 * inflation.
 */
package com.galladex.app.ekplight.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.galladex.app.ekplight.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every layout inflates through its checked-in binding, which finds each id with its class. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /**
     * The theme is set before any inflation, since the inflater takes its theme from this
     * activity.
     */
    private val context = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java)
        .get().apply { setTheme(R.style.Theme_EKPlight) }
    private val inflater = LayoutInflater.from(context)

    /**
     * A layout missing from these lists is never inflated by the test.
     */
    private val standalone = listOf(
        CalendarLayoutItemBinding::class.java, DefaultWebViewBottomSheetBinding::class.java,
        DeleteServiceDialogBinding::class.java, DocumentItemBinding::class.java,
        DocumentLayoutItemBinding::class.java, FragmentLoginBinding::class.java,
        ItemActionButtonBinding::class.java, MenuContainerFragmentBinding::class.java,
        NavigationItemBinding::class.java, OtherLayoutItemBinding::class.java,
        PopupFindAddServicesLayoutBinding::class.java, PostLayoutItemBinding::class.java,
        PostponeNotificationDialogBinding::class.java, PromtNotificationDialogBinding::class.java,
        RemoteViewPostponeNotificationBinding::class.java, ServiceItemBinding::class.java,
        ServiceResultItemBinding::class.java, UpdateAppDialogBinding::class.java,
        UpdateServiceDialogBinding::class.java,
    )

    /** <merge> layouts, with the parent their custom view gives them. */
    private val frame = { c: Context -> FrameLayout(c) }
    private val constraint = { c: Context -> ConstraintLayout(c) }
    private val merged = mapOf(
        CollapsedNavigationBarBinding::class.java to frame,
        ExpandableNavigationBarBinding::class.java to frame,
        ExpandedLayoutBinding::class.java to constraint,
        SearchGroupItemLayoutBinding::class.java to constraint,
        TopBarLayoutBinding::class.java to constraint,
        TopProfileLayoutBinding::class.java to constraint,
        TopSearchLayoutBinding::class.java to constraint,
    )

    @Test
    fun everyBindingInflatesItsLayout() {
        for (binding in standalone) {
            // Kotlin's Boolean::class.java is the primitive boolean type, matching the binding's
            // inflate signature.
            val inflate = binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            // inflate is static, so invoke takes null as its receiver. A missing id or wrong view
            // class throws inside inflate, and simpleName labels a null root.
            assertNotNull(binding.simpleName, (inflate.invoke(null, inflater, null, false) as ViewBinding).root)
        }
        for ((binding, parent) in merged) {
            val inflate = binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
            // Each merge binding gets a new parent, since a merge inflate attaches its children to
            // the parent it is given.
            assertNotNull(binding.simpleName, (inflate.invoke(null, inflater, parent(context)) as ViewBinding).root)
        }
    }
}
