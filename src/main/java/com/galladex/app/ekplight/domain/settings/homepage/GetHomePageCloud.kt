package com.galladex.app.ekplight.domain.settings.homepage

import com.galladex.app.ekplight.data.setting.model.LinkCloud

interface GetHomePageCloud {
    /** The signed-in user's portal home page; throws when the portal refuses it. */
    suspend fun getHomePage(): LinkCloud
}
