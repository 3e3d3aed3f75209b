/*
 * Gson model of the index list read from "results", empty by default.
 */
package com.galladex.app.ekplight.domain.search.cloud

import com.google.gson.annotations.SerializedName

data class AllSearchIndexesCloud(
    @SerializedName("results")
    var results: List<ResultsIndexesCloud> = emptyList()
)
