package com.galladex.app.ekplight.data.services.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A cached portal service; [order] is its position in the portal's list. */
@Entity(tableName = "web_service")
data class ServiceDataTable(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "id_on_api") val idOnApi: Int,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "link") val link: String?,
    @ColumnInfo(name = "icon_url") val iconUrl: String?,
    @ColumnInfo(name = "icon_path") val iconPath: String?,
    @ColumnInfo(name = "icon_background_color") val iconBackgroundColor: String?,
    @ColumnInfo(name = "is_fixed") val isFixed: Boolean?,
    @ColumnInfo(name = "order") var order: Int,
)
