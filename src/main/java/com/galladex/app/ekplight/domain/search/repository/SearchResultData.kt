package com.galladex.app.ekplight.domain.search.repository

import com.galladex.app.ekplight.domain.search.cloud.Hits
import com.galladex.app.ekplight.domain.search.cloud.SearchCloud

/**
 * One result row of the search screen: its [title] and the [url] it opens.
 */
sealed interface SearchResultData {
    val title: String
    val url: String

    /** [date] as the index holds it (ISO-8601 date-time). */
    data class CalendarData(override val title: String, val date: String, override val url: String) : SearchResultData

    data class PostData(override val title: String, override val url: String) : SearchResultData

    /** [title] is the contact's name. */
    data class ContactData(override val title: String, val email: String, override val url: String) : SearchResultData

    data class DocumentData(override val title: String, override val url: String) : SearchResultData

    data class OtherData(override val title: String, override val url: String) : SearchResultData
}

/**
 * Flattens the hits of every index into rows, index by index, keeping the order of the hits.
 * Missing fields become empty strings.
 */
fun SearchCloud.toListSearchResultData(): List<SearchResultData> = results.flatMap { result ->
    result.hits.map { hit ->
        when (hit) {
            is Hits.Calendar -> SearchResultData.CalendarData(hit.title ?: "", hit.date ?: "", hit.url ?: "")
            is Hits.Post -> SearchResultData.PostData(hit.title ?: "", hit.url ?: "")
            is Hits.Contact -> SearchResultData.ContactData(hit.name ?: "", hit.email ?: "", hit.url ?: "")
            is Hits.Document -> SearchResultData.DocumentData(hit.title ?: "", hit.url ?: "")
            is Hits.Other -> SearchResultData.OtherData(hit.title ?: "", hit.url ?: "")
        }
    }
}
