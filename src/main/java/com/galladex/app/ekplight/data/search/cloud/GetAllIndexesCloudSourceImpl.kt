/*
 * Fetches the list of every search index from the search API, sending the BuildConfig search key,
 * and throws ResponseCodeException when the answer is not a usable success.
 */
package com.galladex.app.ekplight.data.search.cloud

import com.galladex.app.ekplight.BuildConfig
import com.galladex.app.ekplight.domain.search.cloud.AllSearchIndexesCloud
import com.galladex.app.ekplight.domain.search.cloud.GetAllIndexesCloudSource
import com.galladex.app.ekplight.domain.search.cloud.SearchIndexesWeb
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import javax.inject.Inject

class GetAllIndexesCloudSourceImpl @Inject constructor(
    private val searchIndexesWeb: SearchIndexesWeb
) : GetAllIndexesCloudSource {

    /** The search key of BuildConfig already holds its "Bearer " prefix. */
    override suspend fun get(): AllSearchIndexesCloud {
        // No user token is involved; the request carries only the app's search key.
        val response = searchIndexesWeb.search(BuildConfig.KEY_SEARCH_API)
        // A 2xx answer without a body also throws, with the response code and 200.
        return response.body().takeIf { response.isSuccessful }
            ?: throw ResponseCodeException(response.code(), 200)
    }
}
