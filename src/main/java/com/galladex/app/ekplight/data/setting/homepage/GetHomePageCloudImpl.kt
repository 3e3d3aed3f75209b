/*
 * Fetches the home-page link from the portal's settings, building the Authorization header from
 * the stored token's type and value, and throws ResponseCodeException when the answer is not a
 * usable success.
 */
package com.galladex.app.ekplight.data.setting.homepage

import com.galladex.app.ekplight.data.setting.model.LinkCloud
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository
import com.galladex.app.ekplight.domain.settings.homepage.GetHomePageCloud
import com.galladex.app.ekplight.domain.settings.homepage.HomePageWebService
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import javax.inject.Inject

class GetHomePageCloudImpl @Inject constructor(
    private val homePageWebService: HomePageWebService,
    private val keycloakRepository: KeycloakRepository
) : GetHomePageCloud {

    override suspend fun getHomePage(): LinkCloud {
        // The Common client's interceptor sets the same header from its copy of the stored token.
        val token = keycloakRepository.getAccessToken()
        // The header joins type and token with a space; for example, type "Bearer" and token "abc"
        // give "Bearer abc".
        val response = homePageWebService.getHomePage("${token?.tokenType} ${token?.accessToken}")
        // A 2xx answer without a body also throws, with the response code and 200.
        return response.body().takeIf { response.isSuccessful }
            ?: throw ResponseCodeException(response.code(), 200)
    }
}
