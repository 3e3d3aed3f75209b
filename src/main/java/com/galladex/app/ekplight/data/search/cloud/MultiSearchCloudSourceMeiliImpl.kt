/*
 * Runs one text query across several search indexes in a single multi-search request, built by
 * GetQuery and sent with the BuildConfig search key, and throws ResponseCodeException when the
 * answer is not a usable success.
 */
package com.galladex.app.ekplight.data.search.cloud

import com.galladex.app.ekplight.BuildConfig
import com.galladex.app.ekplight.domain.search.cloud.GetQuery
import com.galladex.app.ekplight.domain.search.cloud.MultiSearchCloudSource
import com.galladex.app.ekplight.domain.search.cloud.SearchCloud
import com.galladex.app.ekplight.domain.search.cloud.SearchWebService
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import javax.inject.Inject

class MultiSearchCloudSourceMeiliImpl @Inject constructor(
    private val searchWebService: SearchWebService,
    private val getQuery: GetQuery
) : MultiSearchCloudSource {

    /** Searches [indexes] with the default limit of GetQuery; a non-2xx answer throws. */
    override suspend fun find(query: String, indexes: List<String>): SearchCloud {
        // Every index travels in this one request, so one network call answers them all.
        val response = searchWebService.search(BuildConfig.KEY_SEARCH_API, getQuery.create(query, indexes = indexes))
        // A failed answer, or a 2xx answer with no body, throws with the response code and 200.
        return response.body().takeIf { response.isSuccessful }
            ?: throw ResponseCodeException(response.code(), 200)
    }
}
