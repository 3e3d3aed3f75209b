package com.galladex.app.ekplight.domain.contacts

interface VCardConverter {
    /** One contact as the text of one vCard. */
    fun convert(name: String, phones: List<String>): String
}
