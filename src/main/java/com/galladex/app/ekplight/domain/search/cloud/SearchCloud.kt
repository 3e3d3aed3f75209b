/*
 * Gson-mapped body of a multi-search response, holding the JSON "results" array.
 */
package com.galladex.app.ekplight.domain.search.cloud

import com.google.gson.annotations.SerializedName

data class SearchCloud(

    @SerializedName("results")
    val results: List<ResultsSearchCloud>
)
