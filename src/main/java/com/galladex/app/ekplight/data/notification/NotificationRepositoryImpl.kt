/*
 * Sends the user's answer to a notification action to the portal, but only while the stored
 * refresh token is still valid, and reports the outcome as a returned exception or null rather
 * than by throwing.
 */
package com.galladex.app.ekplight.data.notification

import com.galladex.app.ekplight.data.notification.model.ActionData
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository
import com.galladex.app.ekplight.domain.notification.NotificationActionCloudSource
import com.galladex.app.ekplight.domain.notification.NotificationRepository
import javax.inject.Inject

class NotificationRepositoryImpl @Inject constructor(
    private val notificationActionCloudSource: NotificationActionCloudSource,
    private val keycloakRepository: KeycloakRepository
) : NotificationRepository {

    /** Without a live session nothing is sent: the portal could not tell whose answer it is. */
    override suspend fun sendAction(actionData: ActionData): Exception? = try {
        // Throwing here routes a signed-out state through the same catch as a network failure, so
        // callers see a single kind of result.
        if (!keycloakRepository.isValidRefreshToken()) throw IllegalStateException("not signed in")
        notificationActionCloudSource.sendAction(actionData)
        // Null means the action was accepted by the cloud source.
        null
    } catch (e: Exception) {
        // Any exception, including the sign-in check, is handed back to the caller.
        e
    }
}
