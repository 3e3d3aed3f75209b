/*
 * Gson request body holding the per-index queries under "queries".
 */
package com.galladex.app.ekplight.domain.search.cloud

import com.google.gson.annotations.SerializedName

data class QueryCloud(
    @SerializedName("queries")
    var queries: List<QueryItemCloud> = emptyList()
)
