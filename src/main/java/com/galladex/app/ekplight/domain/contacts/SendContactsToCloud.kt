package com.galladex.app.ekplight.domain.contacts

interface SendContactsToCloud {
    /** Sends the vCards in one upload; throws when the portal refuses them. */
    suspend fun send(vCards: List<String>)
}
