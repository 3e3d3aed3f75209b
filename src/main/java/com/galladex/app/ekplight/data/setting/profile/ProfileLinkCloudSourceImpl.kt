/*
 * Fetches the link to the user's profile page from the portal's settings API and throws
 * ResponseCodeException when the answer is not a usable success.
 */
package com.galladex.app.ekplight.data.setting.profile

import com.galladex.app.ekplight.data.setting.model.LinkCloud
import com.galladex.app.ekplight.domain.settings.profile.ProfileLinkCloudSource
import com.galladex.app.ekplight.domain.settings.profile.ProfileLinkWebService
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import javax.inject.Inject

class ProfileLinkCloudSourceImpl @Inject constructor(
    private val profileLinkWebService: ProfileLinkWebService
) : ProfileLinkCloudSource {

    override suspend fun getProfileLink(): LinkCloud {
        // No token is passed here, unlike the home-page call that builds its own header.
        val response = profileLinkWebService.getProfileLink()
        // A 2xx answer without a body also throws, with the response code and 200.
        return response.body().takeIf { response.isSuccessful }
            ?: throw ResponseCodeException(response.code(), 200)
    }
}
