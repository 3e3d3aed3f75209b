package com.galladex.app.ekplight.data.update

import com.galladex.app.ekplight.data.update.model.LatestVersionCloud
import com.galladex.app.ekplight.domain.update.LatestVersionRepository
import javax.inject.Inject

class LatestVersionRepositoryImpl @Inject constructor(
    private val latestVersionCloudSource: LatestVersionCloudSourceImpl
) : LatestVersionRepository {

    override suspend fun getLatestVersion(): LatestVersionCloud? = try {
        latestVersionCloudSource.getLatestVersion()
    } catch (e: Exception) {
        null
    }
}
