package com.galladex.app.ekplight.data.services.repository

import com.galladex.app.ekplight.data.services.cache.NavBarItemTable
import com.galladex.app.ekplight.data.services.cache.ServiceDataTable
import com.galladex.app.ekplight.data.services.cloud.model.NavBarItemCloud
import com.galladex.app.ekplight.data.services.cloud.model.ServiceCloud
import com.galladex.app.ekplight.data.services.repository.model.ServiceData
import java.io.File

fun ServiceCloud.toServiceData() = ServiceData(
    idApi = id,
    name = name ?: "",
    linkTo = link ?: "",
    urlIcon = iconUrl ?: "",
    fileIcon = null,
    colorHex = color ?: "",
    fixed = false,
)

fun ServiceDataTable.toServiceData() = ServiceData(
    idApi = idOnApi,
    name = name ?: "",
    linkTo = link ?: "",
    urlIcon = iconUrl ?: "",
    fileIcon = iconPath?.let { File(it) },
    colorHex = iconBackgroundColor ?: "",
    fixed = isFixed ?: false,
)

/** The row key is the portal's id, so a service maps to the same row each time; order 0. */
fun ServiceData.toServiceDataTable() = ServiceDataTable(
    id = idApi,
    idOnApi = idApi,
    name = name,
    link = linkTo,
    iconUrl = urlIcon,
    iconPath = fileIcon?.path,
    iconBackgroundColor = colorHex,
    isFixed = fixed,
    order = 0,
)

/** Row keys are the positions on the bar (from 1), so the same bar maps to the same rows. */
fun List<NavBarItemCloud>.toNavBarItemTable() = mapIndexed { index, item ->
    NavBarItemTable(index + 1, idApi = item.serviceId, isEditable = item.editable)
}
