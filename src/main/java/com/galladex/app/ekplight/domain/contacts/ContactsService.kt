package com.galladex.app.ekplight.domain.contacts

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ContactsService {
    /** [vCards] is a text/vcard body holding one vCard per contact. */
    @POST("api/v1/contacts")
    suspend fun sendContacts(@Body vCards: RequestBody): Response<Unit>
}
