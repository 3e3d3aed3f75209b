package com.galladex.app.ekplight.data.services.repository.model

import java.io.File

/** A portal service as the app shows it; [fixed] marks a service on the bottom bar. */
data class ServiceData(
    val idApi: Int,
    val name: String,
    val linkTo: String,
    val urlIcon: String,
    val fileIcon: File?,
    val colorHex: String,
    var fixed: Boolean,
)
