/*
 * Builds a QueryCloud for a query over the given indexes, with a limit that defaults to 15.
 */
package com.galladex.app.ekplight.domain.search.cloud

interface GetQuery {
	fun create(query: String, limit: Int = 15, indexes: List<String>): QueryCloud
}
