package com.galladex.app.ekplight.domain.settings

import com.galladex.app.ekplight.data.setting.model.LinkCloud

sealed class SettingResult {
    class Error(val exception: Exception) : SettingResult()
    class SuccessLink(val link: LinkCloud) : SettingResult()
}
