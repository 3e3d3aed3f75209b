/*
 * Asks the update service for the app's latest published version and throws ResponseCodeException
 * when the answer is not a usable success.
 */
package com.galladex.app.ekplight.data.update

import com.galladex.app.ekplight.data.update.model.LatestVersionCloud
import com.galladex.app.ekplight.domain.update.LatestVersionCloudSource
import com.galladex.app.ekplight.domain.update.LatestVersionService
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import javax.inject.Inject

class LatestVersionCloudSourceImpl @Inject constructor(
    private val service: LatestVersionService
) : LatestVersionCloudSource {

    override suspend fun getLatestVersion(): LatestVersionCloud {
        // No token or key is passed with this call.
        val response = service.getLatestVersion()
        // A 2xx answer with no body also throws, with the response code and 200.
        return response.body().takeIf { response.isSuccessful }
            ?: throw ResponseCodeException(response.code(), 200)
    }
}
