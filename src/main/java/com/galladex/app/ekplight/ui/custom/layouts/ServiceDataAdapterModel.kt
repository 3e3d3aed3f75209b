/*
 * Mutable record of a name, link, icon URL, optional icon file, color string and two flags,
 * compared by value.
 */
package com.galladex.app.ekplight.ui.custom.layouts

import java.io.File

data class ServiceDataAdapterModel(
    var name: String,
    var linkTo: String,
    var urlIcon: String,
    var fileIcon: File?,
    var colorHex: String,
    var isFixed: Boolean,
    var isSelected: Boolean
)
