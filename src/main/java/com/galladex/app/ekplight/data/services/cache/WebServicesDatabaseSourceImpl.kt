package com.galladex.app.ekplight.data.services.cache

import com.galladex.app.ekplight.data.room.DatabaseEKP
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The cached services; every call runs on the IO dispatcher, since callers may be on Main. */
class WebServicesDatabaseSourceImpl @Inject constructor(
    private val database: DatabaseEKP
) {
    private val dao get() = database.serviceDataDao()

    /** The cached services in their stored order. */
    suspend fun getAll(): List<ServiceDataTable> = withContext(Dispatchers.IO) {
        dao.getServices().sortedBy { it.order }
    }

    suspend fun clearData() = withContext(Dispatchers.IO) { dao.deleteAll() }

    /** Stores the services' positions in [list] as their order. */
    suspend fun updateOrderOfServices(list: List<ServiceDataTable>) = withContext(Dispatchers.IO) {
        dao.updateServices(list.mapIndexed { index, service -> service.copy(order = index) })
    }

    suspend fun saveServices(list: List<ServiceDataTable>) = withContext(Dispatchers.IO) {
        list.forEach { dao.insertService(it) }
    }

    suspend fun getServiceDataByIdApi(idApi: Int): ServiceDataTable? = withContext(Dispatchers.IO) {
        dao.getByIdApi(idApi)
    }
}
