/*
 * Turns any failure of the profile cloud source into a null profile, so callers branch on null
 * instead of catching.
 */
package com.galladex.app.ekplight.data.profile

import com.galladex.app.ekplight.data.profile.model.ProfileCloud
import com.galladex.app.ekplight.domain.profile.ProfileCloudSource
import com.galladex.app.ekplight.domain.services.cloud.ProfileRepository
import javax.inject.Inject

class ProfileRepositoryImpl @Inject constructor(
    private val profileCloudSource: ProfileCloudSource
) : ProfileRepository {

    override suspend fun getProfileData(): ProfileCloud? = try {
        profileCloudSource.getProfileData()
    } catch (e: Exception) {
        // Network, parsing and response-code failures all end here alike.
        null
    }
}
