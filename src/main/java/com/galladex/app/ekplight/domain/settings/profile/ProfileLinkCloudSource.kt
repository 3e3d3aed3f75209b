package com.galladex.app.ekplight.domain.settings.profile

import com.galladex.app.ekplight.data.setting.model.LinkCloud

interface ProfileLinkCloudSource {
    /** The profile page's link; throws when the portal refuses it. */
    suspend fun getProfileLink(): LinkCloud
}
