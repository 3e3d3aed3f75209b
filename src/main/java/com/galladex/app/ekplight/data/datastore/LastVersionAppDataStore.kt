/*
 * Stores one string under a single preferences key in a DataStore and offers writing, one-shot
 * reads, continuous observation and removal. set and clear start their edits in a new IO coroutine
 * scope. get and getSimple read only the first emitted snapshot, while subscribe maps every
 * snapshot. All methods share the one key held in the companion object.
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

class LastVersionAppDataStore @Inject constructor(
    private val ekpDataStore: DataStore<Preferences>
) : EKPDatastore<String> {

    override fun set(value: String) {
        // Returns before the edit finishes, so a get called right afterwards may still see the old
        // value, and edit failures never reach the caller.
        CoroutineScope(Dispatchers.IO).launch {
            ekpDataStore.edit { preferences ->
                preferences[LAST_VERSION_APP] = value
            }
        }
    }

    override suspend fun get(): Result<String?> {
        return try {
            // A read failure (IOException) yields empty preferences instead of an error
            val result = ekpDataStore.data.catch { exception ->
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    // Other exceptions propagate and become Result.failure through the outer
                    // catch.
                    throw exception
                }
            }.map { preferences ->
                preferences[LAST_VERSION_APP]
            }.firstOrNull()
            // A missing key yields a success holding null, not a failure.
            Result.success(result)
        } catch (th: Throwable) {
            Result.failure(th)
        }
    }

    override suspend fun subscribe(): Flow<String> {
        return ekpDataStore.data.map { preferences ->
                preferences[LAST_VERSION_APP] ?: ""
        }
    }

    override fun clear(): Boolean {
        // Waits for the removal, so the result tells whether it went through.
        return CoroutineScope(Dispatchers.IO).launch {
            ekpDataStore.edit { preferences ->
                preferences.remove(LAST_VERSION_APP)
            }
        }.also { runBlocking { it.join() } }.isCancelled.not()
    }

    suspend fun getSimple(): String? {
        // Unlike get, read errors are not caught here, and a missing key returns null.
        return ekpDataStore.data.first()[LAST_VERSION_APP]
    }

    private suspend fun isNewVersion(newVersion: String): Boolean {
        // Also true when nothing is stored yet, because null differs from any string.
        return getSimple() != newVersion
    }

    companion object {
        private val LAST_VERSION_APP = stringPreferencesKey("last version of application sent to api key")
    }
}
