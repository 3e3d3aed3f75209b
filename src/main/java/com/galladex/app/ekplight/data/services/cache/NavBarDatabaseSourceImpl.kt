package com.galladex.app.ekplight.data.services.cache

import com.galladex.app.ekplight.data.room.DatabaseEKP
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The cached bottom bar; every call runs on the IO dispatcher, since callers may be on Main. */
class NavBarDatabaseSourceImpl @Inject constructor(
    private val dataBase: DatabaseEKP
) {
    private val dao get() = dataBase.navigationBarDao()

    suspend fun clearNavBar() = withContext(Dispatchers.IO) { dao.deleteAll() }

    suspend fun saveNavBar(list: List<NavBarItemTable>) = withContext(Dispatchers.IO) {
        list.forEach { dao.insertNavItem(it) }
    }

    suspend fun getNavBar(): List<NavBarItemTable> = withContext(Dispatchers.IO) { dao.getAll() }
}
