/*
 * Builds a multi-search request that runs one text query against several indexes.
 */
package com.galladex.app.ekplight.data.search.cloud

import com.galladex.app.ekplight.domain.search.cloud.GetQuery
import com.galladex.app.ekplight.domain.search.cloud.QueryCloud
import com.galladex.app.ekplight.domain.search.cloud.QueryItemCloud
import javax.inject.Inject

class GetQueryImpl @Inject constructor() : GetQuery {

    /**
     * Each index gets its own item with the same query and limit; an empty index list gives a
     * request with no items.
     */
    override fun create(query: String, limit: Int, indexes: List<String>): QueryCloud =
        QueryCloud(indexes.map { index -> QueryItemCloud(index, query, limit) })
}
