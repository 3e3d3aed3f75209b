package com.galladex.app.ekplight.domain.update

import com.galladex.app.ekplight.data.update.model.LatestVersionCloud

interface LatestVersionCloudSource {
    /** The newest version on the update server; throws when the server refuses it. */
    suspend fun getLatestVersion(): LatestVersionCloud
}
