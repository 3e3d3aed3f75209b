package com.galladex.app.ekplight.domain.services

import com.galladex.app.ekplight.data.services.repository.UpdateServices
import com.galladex.app.ekplight.data.services.repository.model.ServiceData
import com.galladex.app.ekplight.ui.custom.layouts.EditNavBarResult

interface ServicesRepository {
    suspend fun getLocalServices(): List<ServiceData>
    suspend fun addServiceToNavBar(id: Int): EditNavBarResult
    suspend fun deleteServiceToNavBar(id: Int): EditNavBarResult
    suspend fun clearDb()
    suspend fun updateOrderOfServices(newList: List<ServiceData>)
    suspend fun checkUpdateServices(): UpdateServices
    /** The cached bar as (editable, service) pairs. */
    suspend fun getNavBarCache(): List<Pair<Boolean, ServiceData>>
    suspend fun getListFixedIdServices(): List<Int>
}
