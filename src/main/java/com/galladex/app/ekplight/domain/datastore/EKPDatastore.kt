package com.galladex.app.ekplight.domain.datastore

import kotlinx.coroutines.flow.Flow

interface EKPDatastore<T> {
    fun set(value: T)
    suspend fun get(): Result<T?>
    suspend fun subscribe(): Flow<T>
    fun clear(): Boolean
}
