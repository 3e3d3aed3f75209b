/*
 * Stores one boolean flag under a single key in a Preferences DataStore, behind the
 * EKPDatastore<Boolean> contract. Writes and removals run in coroutines on the IO dispatcher. set
 * returns before its write lands, while clear blocks its caller until the removal job ends. Reads
 * come either once (get, getSimple) or as a continuous Flow (subscribe); a missing key reads as
 * null once and as false in the stream.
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class SendContactDatastore @Inject constructor(
    private val ekpDataStore: DataStore<Preferences>,
) : EKPDatastore<Boolean> {
    companion object {
        val IS_SENT_CONTACT = booleanPreferencesKey("contact had been send key")
    }

    /**
     * The edit is launched and not awaited, so a get right after this call may still see the
     * previous value.
     */
    override fun set(value: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            ekpDataStore.edit { preference ->
                preference[IS_SENT_CONTACT] = value
            }
        }
    }

    override suspend fun get(): Result<Boolean?> {
        return runCatching {
            // Read errors fall back to empty preferences; anything else is rethrown
            ekpDataStore.data.catch { exception ->
                if (exception is IOException) {
                    // With no key in the empty preferences, get returns a success holding null
                    // instead of a failure.
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }.map { preferences: Preferences ->
                    preferences[IS_SENT_CONTACT]
                }.firstOrNull()
        }
    }

    /**
     * Unlike get, read errors here are not caught and reach the caller.
     */
    suspend fun getSimple(): Boolean?{
        return ekpDataStore.data.first()[IS_SENT_CONTACT]
    }

    override suspend fun subscribe(): Flow<Boolean> = ekpDataStore.data.map { preferences ->
            preferences[IS_SENT_CONTACT] ?: false
        }

    override fun clear(): Boolean {
        val job = CoroutineScope(Dispatchers.IO).launch {
            ekpDataStore.edit { preference ->
                preference.remove(IS_SENT_CONTACT)
            }
        }
        // Waits for the removal, so the result tells whether it went through.
        runBlocking { job.join() }
        // A job that ended with an exception also counts as cancelled, so a failed edit makes this
        // return false.
        return !job.isCancelled
    }
}
