/*
 * Retrofit call that fetches "indexes", sending the given token verbatim as the Authorization
 * header.
 */
package com.galladex.app.ekplight.domain.search.cloud

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface SearchIndexesWeb {
    @GET("indexes")
    suspend fun search(
        @Header("Authorization") token: String
    ): Response<AllSearchIndexesCloud>
}
