package com.galladex.app.ekplight.domain.profile

import com.galladex.app.ekplight.data.profile.model.ProfileCloud

interface ProfileCloudSource {
    /** The signed-in user's profile; throws when the server refuses it. */
    suspend fun getProfileData(): ProfileCloud
}
