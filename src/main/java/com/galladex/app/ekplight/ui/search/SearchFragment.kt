/*
 * Runs the search screen. Text from the top bar goes to SearchViewModel as events, and the
 * fragment collects the view model's stateSearch flow to set the progress bar, the no-results text
 * and the grouped result list. A blank query resets the screen and clears the adapter at once, and
 * any other query starts a search. The top bar is set up only when MainActivity's navigateService
 * is non-null, and the back-press callback also goes through that service.
 */
package com.galladex.app.ekplight.ui.search

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.galladex.app.ekplight.MainActivity
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.databinding.FragmentSearchBinding
import com.galladex.app.ekplight.domain.search.repository.SearchData
import com.galladex.app.ekplight.ui.base.BaseFragment
import com.galladex.app.ekplight.ui.search.adapters.GroupsAdapter
import com.galladex.app.ekplight.ui.utils.hideKeyboard
import com.galladex.app.ekplight.ui.utils.toGoneByCondition
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>() {

    private val viewModel by viewModels<SearchViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One adapter per view is shared by the top-bar callback and the state collector, so both
        // clear and fill the same list.
        val adapter = GroupsAdapter()
        binding.run {
            (requireActivity() as MainActivity).navigateService?.let { navigate ->
                topBar.initView(navigate, this@SearchFragment) { search ->
                    if (search.isBlank()) {
                        // A blank query resets the view model and also empties the list here, so
                        // old results go away before any new state arrives.
                        viewModel.onEvent(SearchEvent.InitScreen)
                        adapter.submit(LinkedHashMap())
                        textNoFound.toGoneByCondition(true)
                    } else {
                        viewModel.onEvent(SearchEvent.InitSearch(search))
                    }
                }
            }

            // Back press leaves the search screen through the navigation service
            (requireActivity() as MainActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                (requireActivity() as MainActivity).navigateService?.navigateUpFrom(R.id.searchFragment)
            }

            recyclerExpandedGroup.run {
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(
                    DividerItemDecoration(
                        this@SearchFragment.context,
                        DividerItemDecoration.VERTICAL,
                    ).apply {
                        // The !! throws if the divider drawable cannot be loaded.
                        setDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.divider_item
                            )!!
                        )
                    }
                )
                this.adapter = adapter
            }

            // Any scroll of the menu hides the soft keyboard.
            nestedScrollMenu.setOnScrollChangeListener { v, _, _, _, _ ->
                v.hideKeyboard()
            }

            // The collector runs in the view's lifecycleScope, so it stops with this binding and
            // each new view starts its own.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.stateSearch.collect { result ->
                    when (result) {
                        is SearchData.Loading -> {
                            // The no-results text's condition is set only when loading starts,
                            // while the progress bar's condition is always the negation of
                            // isLoading.
                            if (result.isLoading) {
                                textNoFound.toGoneByCondition(true)
                            }

                            binding.progressSearch.toGoneByCondition(!result.isLoading)
                        }

                        is SearchData.Success -> {
                            binding.progressSearch.toGoneByCondition(true)
                            // Zero results pass true for the list and false for the no-results
                            // text, and a non-empty result does the reverse, so exactly one of the
                            // two gets true.
                            recyclerExpandedGroup.toGoneByCondition(result.result.isEmpty())
                            textNoFound.toGoneByCondition(result.result.isNotEmpty())
                            // Results are regrouped with toListOfListByGroup before they reach the
                            // adapter.
                            adapter.submit(result.result.toListOfListByGroup())
                        }

                        is SearchData.Failure -> {
                            // A failure sets only the progress bar's condition, and the list and
                            // the no-results text keep their last state.
                            binding.progressSearch.toGoneByCondition(true)
                        }
                    }
                }
            }
        }
    }

}
