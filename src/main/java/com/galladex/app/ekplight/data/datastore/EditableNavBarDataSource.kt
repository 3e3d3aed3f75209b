/*
 * Keeps one boolean flag per user in a Preferences DataStore, under a key made of a fixed prefix
 * plus the unique id from the repository. Each method rebuilds that key before it touches the
 * store. set writes the flag in the background, get reads one snapshot, subscribe streams the flag
 * with false as the default, and clear removes it and blocks until the removal is done.
 */
package com.galladex.app.ekplight.data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences

import com.galladex.app.ekplight.data.keycloak.KeycloakRepositoryImpl
import com.galladex.app.ekplight.domain.datastore.EKPDatastore

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class EditableNavBarDataSource @Inject constructor(
    private val ekpDataStore: DataStore<Preferences>,
    private val uniqueUserIdRepositoryImpl: KeycloakRepositoryImpl
) : EKPDatastore<Boolean> {

    companion object {
        // Key prefix; the signed-in user's unique id is appended to it
        private const val HASH_SERVICES = "hash services key : "
    }

    override fun set(value: Boolean) {
        // launch returns at once, so a get called right after set can still read the previous
        // value.
        CoroutineScope(Dispatchers.IO).launch {
            // The key depends on the user's unique id, so it outlives token refreshes; with no
            // signed-in user every value shares one key ending in an empty suffix.
            val userId = uniqueUserIdRepositoryImpl.getUniqueUserId() ?: ""
            val key = booleanPreferencesKey(HASH_SERVICES + userId)
            ekpDataStore.edit { store ->
                store[key] = value
            }
        }
    }

    override suspend fun get(): Result<Boolean?> {
        // runCatching turns any error other than a read IOException into a failed Result.
        return kotlin.runCatching {
            val userId = uniqueUserIdRepositoryImpl.getUniqueUserId() ?: ""
            val key = booleanPreferencesKey(HASH_SERVICES + userId)
            // firstOrNull takes only the snapshot that is current now, not later updates.
            ekpDataStore.data
                .catch { exception ->
                    if (exception is IOException) {
                        // A failed read becomes empty preferences, so get succeeds with null
                        // instead of failing.
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }
                .map { preferences -> preferences[key] }.firstOrNull()
        }
    }

    override suspend fun subscribe(): Flow<Boolean> {
        val userId = uniqueUserIdRepositoryImpl.getUniqueUserId() ?: ""
        // The key is fixed when subscribe is called, so the flow keeps following this user's key
        // even if the user id changes later.
        val key = booleanPreferencesKey(HASH_SERVICES + userId)
        // DataStore emits after every edit, so the same value can repeat when other keys change.
        return ekpDataStore.data.map { pref ->
            pref[key] ?: false
        }
    }

    /**
     * Waits for the removal, so the result tells whether it went through.
     */
    override fun clear(): Boolean {
        // After join, isCancelled is also true when the edit threw, so a false result means the
        // key may still be there.
        return CoroutineScope(Dispatchers.IO).launch {
            val userId = uniqueUserIdRepositoryImpl.getUniqueUserId() ?: ""
            val key = booleanPreferencesKey(HASH_SERVICES + userId)
            ekpDataStore.edit { preferences ->
                preferences.remove(key)
            }
        }.also { runBlocking { it.join() } }.isCancelled.not()
    }
}
