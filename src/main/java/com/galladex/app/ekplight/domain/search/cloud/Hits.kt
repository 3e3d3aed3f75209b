package com.galladex.app.ekplight.domain.search.cloud

import com.google.gson.annotations.SerializedName

/**
 * One document found in an index; ResultsSearchDeserializer picks the subclass by index uid.
 * Every field has a default, so Gson builds the classes through their no-arg constructors.
 */
sealed class Hits {
    data class Calendar(
        @SerializedName("title") val title: String? = null,
        @SerializedName("date") val date: String? = null,
        @SerializedName("url") val url: String? = null
    ) : Hits()

    data class Post(
        @SerializedName("title") val title: String? = null,
        @SerializedName("url") val url: String? = null
    ) : Hits()

    data class Contact(
        @SerializedName("name") val name: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("url") val url: String? = null
    ) : Hits()

    data class Document(
        @SerializedName("title") val title: String? = null,
        @SerializedName("url") val url: String? = null
    ) : Hits()

    /** A hit of an index the app has no own type for. */
    data class Other(
        @SerializedName("title") val title: String? = null,
        @SerializedName("url") val url: String? = null
    ) : Hits()
}
