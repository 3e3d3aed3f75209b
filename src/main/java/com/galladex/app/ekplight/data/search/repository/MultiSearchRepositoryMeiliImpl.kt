/*
 * Runs a search across remote indexes and reports its progress as a flow of SearchData states. On
 * collection, the flow first emits Loading(true). It then fills a shared index cache on
 * EKPlightApp if that cache is empty, and keeps only the index names that contain "prod". After
 * running the multi-search over those indexes, it emits Loading(false) followed by Success or
 * Failure.
 */
package com.galladex.app.ekplight.data.search.repository

import com.galladex.app.ekplight.EKPlightApp
import com.galladex.app.ekplight.domain.search.cloud.GetAllIndexesCloudSource
import com.galladex.app.ekplight.domain.search.cloud.MultiSearchCloudSource
import com.galladex.app.ekplight.domain.search.repository.MultiSearchRepository
import com.galladex.app.ekplight.domain.search.repository.SearchData
import com.galladex.app.ekplight.domain.search.repository.toListSearchResultData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class MultiSearchRepositoryMeiliImpl @Inject constructor(
    private val multiSearchCloudSource: MultiSearchCloudSource,
    private val getAllIndexesCloudSource: GetAllIndexesCloudSource,
) : MultiSearchRepository {
    override suspend fun find(query: String): Flow<SearchData> = flow {
        // The index list is fetched once and then reused from the app-wide cache. A failed fetch
        // stores an empty list, so the next call fetches again.
        val listIndexesSearch = if (EKPlightApp.listIndexesSearch.isEmpty()) {
            val newListIndexesSearch = try {
                // A null uid becomes an empty string, which the "prod" filter then drops.
                getAllIndexesCloudSource.get().results.map { it.uid ?: "" }
            } catch (e: Exception) {
                listOf()
            }
            EKPlightApp.listIndexesSearch.clear()
            EKPlightApp.listIndexesSearch.addAll(newListIndexesSearch)
            newListIndexesSearch
        } else EKPlightApp.listIndexesSearch
        val prodIndexes = listIndexesSearch.filter { index: String ->
            index.contains("prod")
        }

        try {
            val result = multiSearchCloudSource
                .find(query, prodIndexes)
            // A null result still yields Success, with an empty list.
            val data = result?.toListSearchResultData() ?: listOf()
            emit(SearchData.Loading(false))
            emit(
                SearchData.Success(
                    data
                )
            )
        } catch (e: Exception) {
            emit(SearchData.Loading(false))
            emit(SearchData.Failure(e))
        }
    }.onStart { emit(SearchData.Loading(true)) }
        .catch { error -> emit(SearchData.Failure(error as Exception)) }
}
