/*
 * Stores one string under a single preferences key in a DataStore, behind the EKPDatastore
 * contract. Writes and removals run in new IO-dispatcher coroutines: set returns before its write
 * finishes, while clear blocks its caller until the removal ends. get takes the first value of the
 * data flow wrapped in a Result, and subscribe keeps emitting, turning a missing key into an empty
 * string.
 */
package com.galladex.app.ekplight.data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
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

class UniqueUserIdDataStore @Inject constructor(
    private val ekpDataStore: DataStore<Preferences>
) : EKPDatastore<String> {

    override fun set(value: String) {
        CoroutineScope(Dispatchers.IO).launch {
            ekpDataStore.edit { preferences ->
                preferences[UNIQUE_USE_ID] = value
            }
        }
    }

    override suspend fun get(): Result<String?> = runCatching {
        ekpDataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    // A read IOException becomes empty preferences, so get succeeds with null;
                    // other exceptions are rethrown, and runCatching returns them as failures.
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }.map { preferences ->
                preferences[UNIQUE_USE_ID]
            }.firstOrNull()
    }

    suspend fun getSimple(): String? {
        // Has no catch, so read errors reach the caller.
        return ekpDataStore.data.first()[UNIQUE_USE_ID]
    }

    override suspend fun subscribe(): Flow<String> {
        return ekpDataStore.data.map { preferences ->
            preferences[UNIQUE_USE_ID].orEmpty()
        }
    }

    override fun clear(): Boolean {
        val job = CoroutineScope(Dispatchers.IO).launch {
            ekpDataStore.edit { preferences ->
                preferences.remove(UNIQUE_USE_ID)
            }
        }

        // Waits for the removal, so the result tells whether it went through.
        runBlocking { job.join() }
        // A job that failed also counts as cancelled, so false means the edit threw or was
        // cancelled.
        return !job.isCancelled
    }

    companion object {
        private val UNIQUE_USE_ID = stringPreferencesKey("unique user id key")
    }
}
