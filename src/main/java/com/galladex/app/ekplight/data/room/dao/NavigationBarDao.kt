/*
 * Declares the queries Room runs on the navigation_bar cache: replace-on-insert of one entry,
 * wiping the whole table and reading all of it back.
 */
package com.galladex.app.ekplight.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galladex.app.ekplight.data.services.cache.NavBarItemTable

@Dao
interface NavigationBarDao {
    /**
     * REPLACE overwrites a row with the same navigation_id; since toNavBarItemTable keys rows by
     * bar position, a new bar overwrites the old entry at each position.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNavItem(navItem: NavBarItemTable)

    @Query("DELETE FROM navigation_bar")
    fun deleteAll()

    @Query("SELECT * FROM navigation_bar")
    fun getAll(): List<NavBarItemTable>
}
