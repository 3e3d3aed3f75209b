package com.galladex.app.ekplight.data.services.cloud

import com.galladex.app.ekplight.data.services.cloud.model.NavBarItemCloud
import com.galladex.app.ekplight.domain.services.WebServices
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import com.galladex.app.ekplight.ui.custom.layouts.EditNavBarResult
import javax.inject.Inject

class NavigationBarCloudSourceImpl @Inject constructor(
    private val webServices: WebServices
) {
    /** Success once the portal stored [ids] as the bar, else Error with its response code. */
    suspend fun sendNewNavigationBar(token: String, ids: MutableList<Int>): EditNavBarResult {
        val response = webServices.setNavigationBar("Bearer $token", ids)
        return if (response.isSuccessful) EditNavBarResult.Success
        else EditNavBarResult.Error(ResponseCodeException(response.code(), 200))
    }

    /** The user's bar; throws ResponseCodeException on a refusal. */
    suspend fun getNavigationBar(token: String): List<NavBarItemCloud> {
        val response = webServices.getNavigationBar("Bearer $token")
        return response.body().takeIf { response.isSuccessful }
            ?: throw ResponseCodeException(response.code(), 200)
    }
}
