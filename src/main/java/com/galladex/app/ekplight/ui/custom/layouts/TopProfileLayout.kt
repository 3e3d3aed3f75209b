/*
 * ConstraintLayout that inflates its bar layout into itself. Once initView is called, it reports
 * taps on the back arrow and the logout icon as ActionNavigate values to one callback.
 */
package com.galladex.app.ekplight.ui.custom.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galladex.app.ekplight.databinding.TopProfileLayoutBinding
import com.galladex.app.ekplight.ui.utils.setSafeOnClickListener

/** The profile screen's top bar: back arrow and logout. */
class TopProfileLayout(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding = TopProfileLayoutBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Calling this again replaces both listeners with the new callback; before the first call, the
     * taps report nothing.
     */
    fun initView(onAction: (ActionNavigate) -> Unit) {
        binding.imageBackArrow.setSafeOnClickListener { onAction(ActionNavigate.NAVIGATE_UP) }
        binding.imageUserLogout.setSafeOnClickListener { onAction(ActionNavigate.LOGOUT) }
    }
}
