/*
 * Coroutine contract that searches the named indexes for a query and returns SearchCloud or throws
 * ResponseCodeException.
 */
package com.galladex.app.ekplight.domain.search.cloud

import com.galladex.app.ekplight.ui.core.core.ResponseCodeException

interface MultiSearchCloudSource {
	@Throws(ResponseCodeException::class)
	suspend fun find(query: String, indexes: List<String>): SearchCloud
}
