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

/**
 * Data store for handling Firebase-related preferences.
 *
 * This class implements [EKPDatastore] to provide methods for setting, getting, clearing,
 * and subscribing to Firebase tokens.
 *
 * @property ekpDataStore The [DataStore] instance used for storing preferences.
 */
class FirebaseTokenDataStore @Inject constructor(
    private val ekpDataStore: DataStore<Preferences>
) : EKPDatastore<String> {
    /**
     * Saves a Firebase token to the DataStore.
     *
     * @param value The token to store.
     */
    override fun set(value: String) {
        // Fire-and-forget write on a new scope: set returns before the token is persisted, and a
        // read right after may still see the old value.
        CoroutineScope(Dispatchers.IO).launch {
            ekpDataStore.edit { pref ->
                pref[FIREBASE_TOKEN] = value
            }
        }
    }

    /**
     * Retrieves the Firebase token from the DataStore.
     *
     * @return A [Result] containing the token if found, or an error if the retrieval fails.
     */
    override suspend fun get(): Result<String?> = runCatching {
        ekpDataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    // A read failure from disk is turned into an empty preferences set, so get
                    // reports a missing token (success with null) instead of an error.
                    emit(emptyPreferences())
                } else {
                    // Any other exception is rethrown and then captured by runCatching as a failed
                    // Result.
                    throw exception
                }
            }
            .map { preferences -> preferences[FIREBASE_TOKEN] }
            .firstOrNull()
    }

    /**
     * Retrieves the Firebase token as a simple nullable string.
     *
     * @return The Firebase token, or null if it is not set.
     */
    suspend fun getSimple():String? {
        // Unlike get, a read IOException here propagates to the caller.
        return ekpDataStore.data.first()[FIREBASE_TOKEN]
    }

    /**
     * Subscribes to changes in the Firebase token.
     *
     * @return A [Flow] that emits the token whenever it is updated.
     */
    override suspend fun subscribe(): Flow<String> {
        // A missing token is emitted as an empty string, so subscribers cannot tell "unset" from a
        // stored empty value.
        return ekpDataStore.data.map { preferences -> preferences[FIREBASE_TOKEN] ?: "" }
    }

    /**
     * Clears the Firebase token from the DataStore.
     *
     * @return `true` once the removal has gone through, `false` if it failed.
     */
    override fun clear(): Boolean {
        // Waits for the removal, so the result tells whether it went through.
        val result = CoroutineScope(Dispatchers.IO).launch {
            ekpDataStore.edit { pref ->
                pref.remove(FIREBASE_TOKEN)
            }
        }

        runBlocking { result.join() }
        return !result.isCancelled
    }

    /**
     * Checks if the provided token is different from the one currently stored in the DataStore.
     *
     * @param newToken The new token to compare with the existing one.
     * @return `true` if the new token is different, `false` otherwise.
     */
    private suspend fun isNewToken(newToken: String): Boolean {
        return getSimple() != newToken
    }

    companion object {
        /**
         * The key name, including its double space, must stay unchanged or previously stored
         * tokens become unreadable.
         */
        internal val FIREBASE_TOKEN = stringPreferencesKey("firebase notification token  key")
    }
}
