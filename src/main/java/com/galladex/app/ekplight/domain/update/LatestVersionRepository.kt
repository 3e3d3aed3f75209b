package com.galladex.app.ekplight.domain.update

import com.galladex.app.ekplight.data.update.model.LatestVersionCloud

interface LatestVersionRepository {
    /** The newest version on the update server, or null when it cannot be had. */
    suspend fun getLatestVersion(): LatestVersionCloud?
}
