/*
 * Coroutine contract that fetches every index entry or throws ResponseCodeException.
 */
package com.galladex.app.ekplight.domain.search.cloud

import com.galladex.app.ekplight.ui.core.core.ResponseCodeException

interface GetAllIndexesCloudSource {
	@Throws(ResponseCodeException::class)
	suspend fun get(): AllSearchIndexesCloud
}
