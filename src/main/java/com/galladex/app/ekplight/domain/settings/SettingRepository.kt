package com.galladex.app.ekplight.domain.settings

interface SettingRepository {
    /** The link of the profile page; the page appends the user's id to it. */
    suspend fun getProfileLink(): SettingResult
}
