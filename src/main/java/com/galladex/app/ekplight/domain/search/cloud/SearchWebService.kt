/*
 * Posts a QueryCloud to "multi-search" with the given Authorization token; the raw Response leaves
 * status checks to callers.
 */
package com.galladex.app.ekplight.domain.search.cloud

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SearchWebService {

    @POST("multi-search")
    suspend fun search(
        @Header("Authorization") token: String,
        @Body query: QueryCloud
    ): Response<SearchCloud>
}
