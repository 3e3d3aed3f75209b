package com.galladex.app.ekplight.data.ekpobject

import com.galladex.app.ekplight.data.services.repository.ServicesRepositoryImpl
import com.galladex.app.ekplight.domain.ekpobject.GetEKPObjectUseCase
import com.google.gson.Gson
import javax.inject.Inject

class GetEKPObjectUseCaseImpl @Inject constructor(
    private val servicesRepository: ServicesRepositoryImpl
) : GetEKPObjectUseCase {

    /** The user's services as a JSON array of {id, name, link, fixed}; fixed = on the bottom bar. */
    override suspend fun invoke(): String {
        val fixedIds = servicesRepository.getListFixedIdServices()
        return Gson().toJson(servicesRepository.getLocalServices().map {
            mapOf("id" to it.idApi, "name" to it.name, "link" to it.linkTo, "fixed" to (it.idApi in fixedIds))
        })
    }
}
