package com.galladex.app.ekplight.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.galladex.app.ekplight.data.room.dao.NavigationBarDao
import com.galladex.app.ekplight.data.room.dao.ServiceDataDao
import com.galladex.app.ekplight.data.services.cache.NavBarItemTable
import com.galladex.app.ekplight.data.services.cache.ServiceDataTable

/** The app's cache of the portal's services and of the bottom bar (implemented by DatabaseEKP_Impl). */
@Database(entities = [ServiceDataTable::class, NavBarItemTable::class], version = 1, exportSchema = false)
abstract class DatabaseEKP : RoomDatabase() {
    abstract fun serviceDataDao(): ServiceDataDao
    abstract fun navigationBarDao(): NavigationBarDao
}
