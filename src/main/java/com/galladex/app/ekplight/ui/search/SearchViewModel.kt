package com.galladex.app.ekplight.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galladex.app.ekplight.domain.search.repository.MultiSearchRepository
import com.galladex.app.ekplight.domain.search.repository.SearchData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val repository: MultiSearchRepository
) : ViewModel() {

    /** Starts as Loading(false): neither progress nor "not found" is shown. */
    private val _stateSearch = MutableStateFlow<SearchData>(SearchData.Loading(false))
    val stateSearch: StateFlow<SearchData> = _stateSearch.asStateFlow()

    private var searchJob: Job? = null

    /** A new search or a reset cancels the search still running, so its late results never show. */
    fun onEvent(event: SearchEvent) {
        searchJob?.cancel()
        when (event) {
            is SearchEvent.InitScreen -> _stateSearch.value = SearchData.Loading(false)
            is SearchEvent.InitSearch -> searchJob = viewModelScope.launch {
                repository.find(event.query).collect { _stateSearch.value = it }
            }
        }
    }
}
