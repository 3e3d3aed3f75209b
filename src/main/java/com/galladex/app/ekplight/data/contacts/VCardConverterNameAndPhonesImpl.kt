package com.galladex.app.ekplight.data.contacts

import com.galladex.app.ekplight.domain.contacts.VCardConverter
import javax.inject.Inject

/** vCard 4.0 (RFC 6350) with the formatted name and one TEL per phone number, CRLF line ends. */
class VCardConverterNameAndPhonesImpl @Inject constructor() : VCardConverter {

    override fun convert(name: String, phones: List<String>): String = buildString {
        append("BEGIN:VCARD\r\n")
        append("VERSION:4.0\r\n")
        append("FN:").append(escape(name)).append("\r\n")
        phones.forEach { append("TEL:").append(escape(it)).append("\r\n") }
        append("END:VCARD\r\n")
    }

    // Backslash, comma, semicolon and line breaks are escaped in text values (RFC 6350 3.4).
    private fun escape(text: String) = text
        .replace("\\", "\\\\")
        .replace(",", "\\,")
        .replace(";", "\\;")
        .replace(Regex("\r\n|\r|\n"), "\\\\n")
}
