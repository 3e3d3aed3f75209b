/*
 * Search result for one index: hits plus the echoed query, paging and timing fields, all nullable
 * except hits. ResultsSearchDeserializer builds it and picks the Hits subtype from indexUid.
 */
package com.galladex.app.ekplight.domain.search.cloud

import com.google.gson.annotations.SerializedName

data class ResultsSearchCloud(
    @SerializedName("indexUid")
    var indexUid: String? = null,
    @SerializedName("hits")
    var hits: List<Hits> = emptyList(),
    @SerializedName("query")
    var query: String? = null,
    @SerializedName("processingTimeMs")
    var processingTimeMs: Int? = null,
    @SerializedName("limit")
    var limit: Int? = null,
    @SerializedName("offset")
    var offset: Int? = null,
    @SerializedName("estimatedTotalHits")
    var estimatedTotalHits: Int? = null
)
