/*
 * Stores one boolean flag in a Preferences DataStore under a fixed key, and offers writes,
 * one-shot reads and a continuous stream. set and clear start their edits on a new IO coroutine,
 * and clear then blocks the caller until its edit ends. The reads treat errors and a missing key
 * differently: get wraps failures in a Result, getSimple lets them propagate, and subscribe
 * substitutes false.
 */
package com.galladex.app.ekplight.data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.galladex.app.ekplight.domain.datastore.EKPDatastore
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SendDeviceDatastore @Inject constructor(
    private val ekpDataStore: DataStore<Preferences>
) : EKPDatastore<Boolean> {

    override fun set(value: Boolean) {
        // Returns before the write lands, so an immediate get may still see the old value.
        CoroutineScope(Dispatchers.IO).launch {
            ekpDataStore.edit {
                it[IS_SENT_DEVICE_DATA] = value

            }
        }
    }

    override suspend fun get(): Result<Boolean?> {
        // A read IOException becomes empty preferences and so null; other exceptions rethrown
        // below become Result.failure.
        return kotlin.runCatching {
            ekpDataStore.data
                .catch { exception ->
                    // dataStore.data throws an IOException when an error is encountered when reading data
                    if (exception is IOException) {
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }
                .map { preferences ->
                    preferences[IS_SENT_DEVICE_DATA]
                }.firstOrNull()
        }
    }

    suspend fun getSimple(): Boolean? {
        // Read errors propagate to the caller here, unlike in get.
        return ekpDataStore.data.first()[IS_SENT_DEVICE_DATA]
    }


    override suspend fun subscribe(): Flow<Boolean> {
        // Emits on every change to this DataStore, even to other keys.
        return ekpDataStore.data.map { preferences ->
            preferences[IS_SENT_DEVICE_DATA] ?: false
        }
    }


    // Waits for the removal, so the result tells whether it went through.
    override fun clear() =
        CoroutineScope(Dispatchers.IO).launch {
            ekpDataStore.edit { preferences ->
                preferences.remove(IS_SENT_DEVICE_DATA)
            }
        }.also { runBlocking { it.join() } }.isCancelled.not()


    companion object {
        // Renaming this key string would orphan values already saved.
        private val IS_SENT_DEVICE_DATA: Preferences.Key<Boolean> =
            booleanPreferencesKey("device data had been send key")
    }
}
