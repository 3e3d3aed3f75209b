package com.galladex.app.ekplight.data.contacts

import android.content.Context
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.galladex.app.ekplight.data.datastore.SendContactDatastore
import com.galladex.app.ekplight.domain.contacts.SendContactsToCloud
import com.galladex.app.ekplight.domain.contacts.VCardConverter
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository
import com.galladex.app.ekplight.ui.utils.hasReadContactsPermission
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class GetAndSendContactsUseCaseImpl @Inject constructor(
    private val context: Context,
    private val tokenRepository: KeycloakRepository,
    private val vCardConverter: VCardConverter,
    private val sendContactsToCloud: SendContactsToCloud,
    private val sendContactDatastore: SendContactDatastore
) {

    /**
     * Sends the phone's contacts as vCards once and records it. Does nothing once recorded,
     * without READ_CONTACTS or while signed out; an empty phone book or a failed upload records
     * nothing, so a later call tries again. Runs on IO.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        if (sendContactDatastore.getSimple() == true || !context.hasReadContactsPermission()) return@withContext
        if (tokenRepository.getAccessToken()?.accessToken.isNullOrBlank()) return@withContext
        try {
            val contacts = readContacts()
            if (contacts.isEmpty()) return@withContext
            sendContactsToCloud.send(contacts.map { (name, phones) -> vCardConverter.convert(name, phones) })
            sendContactDatastore.set(true)
            // set() returns before the write lands.
            sendContactDatastore.subscribe().first { it }
        } catch (e: Exception) {
            // Nothing recorded: the next call tries again.
        }
    }

    /** Name and phone numbers of each contact that has a phone number, in provider order. */
    private fun readContacts(): List<Pair<String, List<String>>> {
        val byContact = LinkedHashMap<Long, Pair<String, MutableList<String>>>()
        context.contentResolver.query(
            Phone.CONTENT_URI,
            arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER),
            null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val number = cursor.getString(2)?.takeIf { it.isNotBlank() } ?: continue
                val phones = byContact.getOrPut(cursor.getLong(0)) { (cursor.getString(1) ?: "") to mutableListOf() }.second
                // The same number often comes from several accounts' raw contacts.
                if (number !in phones) phones.add(number)
            }
        }
        return byContact.values.toList()
    }
}
