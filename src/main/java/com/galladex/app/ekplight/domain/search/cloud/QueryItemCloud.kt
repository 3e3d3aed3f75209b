/*
 * One serialized query entry giving the target index uid, the search text under "q" and the result
 * limit.
 */
package com.galladex.app.ekplight.domain.search.cloud

import com.google.gson.annotations.SerializedName

data class QueryItemCloud(
    @SerializedName("indexUid")
    var indexUid: String? = null,
    @SerializedName("q")
    var q: String? = null,
    @SerializedName("limit")
    var limit: Int? = null
)
