package com.galladex.app.ekplight.data.contacts

import com.galladex.app.ekplight.domain.contacts.ContactsService
import com.galladex.app.ekplight.domain.contacts.SendContactsToCloud
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class SendContactsToCloudVCardImpl @Inject constructor(
    private val contactsService: ContactsService
) : SendContactsToCloud {

    override suspend fun send(vCards: List<String>) {
        val response = contactsService.sendContacts(
            vCards.joinToString("").toRequestBody("text/vcard; charset=utf-8".toMediaType())
        )
        if (!response.isSuccessful) throw ResponseCodeException(response.code(), 200)
    }
}
