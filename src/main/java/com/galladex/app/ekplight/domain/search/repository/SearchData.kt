/*
 * Search states (a loading flag, a results list or an exception), sealed so a when over them needs
 * no else.
 */
package com.galladex.app.ekplight.domain.search.repository

sealed interface SearchData {
    data class Success(val result: List<SearchResultData>) :
        SearchData

    data class Failure(val e: Exception) : SearchData

    data class Loading(val isLoading: Boolean) : SearchData
}
