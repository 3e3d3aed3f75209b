/*
 * Loads the signed-in user's profile from the profile web service, taking the user id from the
 * stored access token via ParseJWT and throwing ResponseCodeException when the answer is not a
 * usable success.
 */
package com.galladex.app.ekplight.data.profile

import com.galladex.app.ekplight.data.profile.model.ProfileCloud
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository
import com.galladex.app.ekplight.domain.keycloak.jwt.ParseJWT
import com.galladex.app.ekplight.domain.profile.ProfileCloudSource
import com.galladex.app.ekplight.domain.profile.ProfileDataWebService
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import javax.inject.Inject

class ProfileCloudDataSourceImpl @Inject constructor(
    private val webService: ProfileDataWebService,
    private val keycloakRepository: KeycloakRepository,
    private val jwt: ParseJWT
) : ProfileCloudSource {

    override suspend fun getProfileData(): ProfileCloud {
        // The user id comes from parsing the stored access token, so this needs a signed-in
        // session to find the right profile.
        val userId = jwt.parse(keycloakRepository.getAccessToken()?.accessToken ?: "")
        val response = webService.getProfile(userId)
        // The body is returned only on a 2xx answer; a failed answer, or a success with no body,
        // throws with the response code and 200.
        return response.body().takeIf { response.isSuccessful }
            ?: throw ResponseCodeException(response.code(), 200)
    }
}
