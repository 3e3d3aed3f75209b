package com.galladex.app.ekplight.domain.services.cloud

import com.galladex.app.ekplight.data.profile.model.ProfileCloud

interface ProfileRepository {
    /** The signed-in user's profile, or null when it cannot be had. */
    suspend fun getProfileData(): ProfileCloud?
}
