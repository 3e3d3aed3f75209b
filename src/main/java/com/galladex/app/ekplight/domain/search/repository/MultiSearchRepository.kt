/*
 * Searches by text, emitting SearchData states through a Flow.
 */
package com.galladex.app.ekplight.domain.search.repository

import kotlinx.coroutines.flow.Flow

interface MultiSearchRepository {

    suspend fun find(query: String): Flow<SearchData>
}
