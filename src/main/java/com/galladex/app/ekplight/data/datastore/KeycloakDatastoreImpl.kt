/*
 * Stores a Keycloak token response as eight separate entries in a Preferences DataStore and reads
 * it back. set and clear each edit those entries on a new IO coroutine. get and isNotEmptyToken
 * read only the first snapshot, while subscribe turns every later change into a new Keycloak.
 * Missing entries read as "" or 0L, so a cleared store still yields a Keycloak made of blanks and
 * zeros. All methods share the companion keys, so renaming a key leaves values already written
 * under the old name unread.
 */
package com.galladex.app.ekplight.data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.galladex.app.ekplight.domain.datastore.EKPDatastore
import com.galladex.app.ekplight.domain.keycloak.Keycloak

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class KeycloakDatastoreImpl @Inject constructor(
    private val ekpDataStore: DataStore<Preferences>
) : EKPDatastore<Keycloak> {

    /**
     * Returns before the write lands, so a get called right after may still see the previous
     * values.
     */
    override fun set(value: Keycloak) {
        CoroutineScope(Dispatchers.IO).launch {
            // All eight writes go through one edit transaction, so readers see either the old
            // token set or the new one, never a mix.
            ekpDataStore.edit { data ->
                data[ACCESS_TOKEN] = value.accessToken
                data[EXPIRES_IN] = value.expiresIn
                data[REFRESH_EXPIRES_IN] = value.refreshExpiresIn
                data[REFRESH_TOKEN] = value.refreshToken
                data[TOKEN_TYPE] = value.tokenType
                data[NOT_BEFORE_POLICY] = value.notBeforePolicy
                data[SESSION_STATE] = value.sessionState
                data[SCOPE] = value.scope
            }
        }
    }

    /**
     * Any non-IOException thrown while reading comes out as Result.failure. The value is null only
     * if the data flow ends without emitting.
     */
    override suspend fun get(): Result<Keycloak?> = try {
        val value = ekpDataStore.data
            // read errors fall back to empty preferences, anything else is rethrown
            .catch { exception ->
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            }
            .map { data ->
                Keycloak(
                    data[ACCESS_TOKEN] ?: "",
                    data[EXPIRES_IN] ?: 0L,
                    data[REFRESH_EXPIRES_IN] ?: 0L,
                    data[REFRESH_TOKEN] ?: "",
                    data[TOKEN_TYPE] ?: "",
                    data[NOT_BEFORE_POLICY] ?: 0L,
                    data[SESSION_STATE] ?: "",
                    data[SCOPE] ?: ""
                )
            }.firstOrNull()
        Result.success(value)
    } catch (t: Throwable) {
        Result.failure(t)
    }

    suspend fun isNotEmptyToken(): Result<Boolean> {
         return try {
            val value = ekpDataStore.data
                .catch { exception ->
                    if (exception is IOException) emit(emptyPreferences()) else throw exception
                }
                .map { data ->
                    data[ACCESS_TOKEN] ?: ""
                }.firstOrNull()
            // Counts as empty when the key is absent (mapped to ""), when no snapshot arrives
            // (null), or when the stored text is literally "null". For example, a stored "abc"
            // gives true.
            Result.success(value != "" && value != null && value != "null")
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    /**
     * No catch here, so a read IOException reaches the collector. After clear, this emits a
     * Keycloak with blank and zero fields.
     */
    override suspend fun subscribe(): Flow<Keycloak> =
        ekpDataStore.data
            .map { data ->
                Keycloak(
                    data[ACCESS_TOKEN] ?: "",
                    data[EXPIRES_IN] ?: 0L,
                    data[REFRESH_EXPIRES_IN] ?: 0L,
                    data[REFRESH_TOKEN] ?: "",
                    data[TOKEN_TYPE] ?: "",
                    data[NOT_BEFORE_POLICY] ?: 0L,
                    data[SESSION_STATE] ?: "",
                    data[SCOPE] ?: ""
                )
            }

    override fun clear(): Boolean {
        val job = CoroutineScope(Dispatchers.IO).launch {
            // Removing the keys, instead of writing blanks, makes every reader fall back to its
            // ""/0L defaults.
            ekpDataStore.edit { data ->
                data.remove(ACCESS_TOKEN)
                data.remove(EXPIRES_IN)
                data.remove(REFRESH_EXPIRES_IN)
                data.remove(REFRESH_TOKEN)
                data.remove(TOKEN_TYPE)
                data.remove(NOT_BEFORE_POLICY)
                data.remove(SESSION_STATE)
                data.remove(SCOPE)
            }
        }
        // Waits for the removal, so the result tells whether it went through.
        runBlocking { job.join() }
        // isCancelled is also true when the job ends with an exception, so a failed edit returns
        // false as well.
        return !job.isCancelled
    }

    /**
     * Key types must match the Keycloak field types: string keys for text and long keys for the
     * expiry and policy numbers.
     */
    companion object {
        val ACCESS_TOKEN = stringPreferencesKey("access token keycloak")
        val EXPIRES_IN = longPreferencesKey("access token expires")
        val REFRESH_EXPIRES_IN = longPreferencesKey("access token refresh expires")
        val REFRESH_TOKEN = stringPreferencesKey("access token refresh")
        val TOKEN_TYPE = stringPreferencesKey("access token type")
        val NOT_BEFORE_POLICY = longPreferencesKey("access token not before policy")
        val SESSION_STATE = stringPreferencesKey("access token session state")
        val SCOPE = stringPreferencesKey("access token scope")
    }
}
