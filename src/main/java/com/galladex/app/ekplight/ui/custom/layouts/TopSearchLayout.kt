/*
 * Header bar that inflates its binding into itself; initView then opens the search field, sends
 * typed text to a callback after a 500 ms pause, and wires the back and close actions. Nothing
 * responds until initView runs.
 */
package com.galladex.app.ekplight.ui.custom.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.databinding.TopSearchLayoutBinding
import com.galladex.app.ekplight.ui.navigation.CoordinatedNavigationServices
import com.galladex.app.ekplight.ui.utils.setSafeOnClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TopSearchLayout(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding = TopSearchLayoutBinding.inflate(
        LayoutInflater.from(context), this
    )

    fun initView(
        navigationServices: CoordinatedNavigationServices,
        lifecycleOwner: LifecycleOwner,
        initSearch: (String) -> Unit
    ) {
        // Expands the search field at once instead of showing it collapsed.
        binding.searchView.onActionViewExpanded()

        val queryTextListener = object : SearchView.OnQueryTextListener {
            // Held by the listener so each change can cancel the still-pending search.
            private var searchJob: Job? = null

            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // Debounce: restart the delayed search on every change
                searchJob?.cancel()
                searchJob = lifecycleOwner.lifecycleScope.launch {
                    newText?.let {
                        // Typing "ab" then "abc" within 500 ms cancels the first job during its
                        // delay, so only "abc" reaches initSearch; null text does nothing.
                        delay(500)
                        initSearch(it)
                    }
                }
                // False leaves the SearchView's default handling in place.
                return false
            }
        }

        binding.imageBackArrow.setSafeOnClickListener {
            // Coordinated Navigation: Use the service to navigate up
            navigationServices.navigateUpFrom(R.id.searchFragment)
        }

        binding.searchView.setOnQueryTextListener(queryTextListener)

        binding.searchView.setOnCloseListener {
            // Closing the field resets the search with an empty query; false keeps the default
            // close behavior.
            initSearch("")
            false
        }
    }
}
