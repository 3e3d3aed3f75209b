/*
 * Declares the queries Room runs on the web_service cache: single inserts, deletes, batch updates
 * by primary key, a full wipe, lookups by the portal's id and a Flow that re-emits the list.
 */
package com.galladex.app.ekplight.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galladex.app.ekplight.data.services.cache.ServiceDataTable
import kotlinx.coroutines.flow.Flow

@Dao
interface ServiceDataDao {
    /**
     * REPLACE overwrites the row with the same id; toServiceDataTable sets id to the portal's id,
     * so saving a service again replaces its row instead of adding one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertService(service: ServiceDataTable)

    @Delete
    suspend fun delete(service: ServiceDataTable)

    /**
     * Rows are matched by primary key; entries with no matching row are skipped.
     */
    @Update
    fun updateServices(newList: List<ServiceDataTable>)

    @Query("DELETE FROM web_service")
    fun deleteAll()

    /**
     * The Flow emits the table again after each write to web_service, through the invalidation
     * tracker.
     */
    @Query("SELECT * FROM web_service")
    fun observeServices(): Flow<List<ServiceDataTable>>

    @Query("SELECT * FROM web_service")
    fun getServices(): List<ServiceDataTable>

    /**
     * Returns null when no row has that portal id.
     */
    @Query("SELECT * FROM web_service WHERE id_on_api = :idApi")
    fun getByIdApi(idApi: Int): ServiceDataTable?
}
