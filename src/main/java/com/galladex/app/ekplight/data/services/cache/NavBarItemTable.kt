package com.galladex.app.ekplight.data.services.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A cached bottom-bar entry: the service [idApi] and whether the user may edit it. */
@Entity(tableName = "navigation_bar")
data class NavBarItemTable(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "navigation_id") val id: Int,
    @ColumnInfo(name = "id_api") val idApi: Int?,
    @ColumnInfo(name = "is_editable") val isEditable: Boolean?,
)
