/*
 * Fetches the portal's service list with the user's token and returns it together with the HTTP
 * status, throwing ResponseCodeException when the answer is not a usable success.
 */
package com.galladex.app.ekplight.data.services.cloud

import com.galladex.app.ekplight.data.services.cloud.model.ServiceCloud
import com.galladex.app.ekplight.domain.services.WebServices
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import javax.inject.Inject

class GetServicesCloudSourceImpl @Inject constructor(
    private val webServices: WebServices
) {
    /** The response code and the portal's services; throws ResponseCodeException on a refusal. */
    suspend operator fun invoke(token: String): Pair<Int, List<ServiceCloud>> {
        // The caller passes the raw token; the "Bearer " scheme is added here.
        val response = webServices.getServices("Bearer $token")
        val services = response.body().takeIf { response.isSuccessful }
            ?: throw ResponseCodeException(response.code(), 200)
        // Failures have already thrown, so the code returned is always a 2xx one.
        return response.code() to services
    }
}
