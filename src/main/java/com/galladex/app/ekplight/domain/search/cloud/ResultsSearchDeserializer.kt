/*
 * Custom Gson deserializer for a single index's search result. It reads the scalar fields as they
 * are, then passes indexUid through IndexUid.valueOfOrNull to choose which Hits subclass each
 * element of the hits array is decoded into. This lets one response carry differently shaped hits
 * for each index. A hit that fails to parse is dropped, and the rest of the result is still
 * returned.
 */
package com.galladex.app.ekplight.domain.search.cloud

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class ResultsSearchDeserializer : JsonDeserializer<ResultsSearchCloud> {
	override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ResultsSearchCloud {
		val data = json?.asJsonObject
		val index = data?.get("indexUid")
		val query = data?.getAsJsonPrimitive("query")?.asString
		val limit = data?.getAsJsonPrimitive("limit")?.asInt
		val indexUid = data?.getAsJsonPrimitive("indexUid")?.asString
		val offset = data?.getAsJsonPrimitive("offset")?.asInt
		val processingTimeMs = data?.getAsJsonPrimitive("processingTimeMs")?.asInt
		val estimatedTotalHits = data?.getAsJsonPrimitive("estimatedTotalHits")?.asInt
		val listHits = data?.getAsJsonArray("hits")
		// A missing indexUid becomes an empty key, which matches no constant and falls through to
		// Hits.Other, while "posts_prod", for example, selects Hits.Post.
		val hits: List<Hits> = when (IndexUid.valueOfOrNull(index?.asString ?: "")) {
			IndexUid.CALENDAR, IndexUid.CALENDAR_PROD ->
				parseHit(listHits, context, Hits.Calendar::class.java)

			IndexUid.POSTS, IndexUid.POSTS_PROD ->
				parseHit(listHits, context, Hits.Post::class.java)

			IndexUid.CONTACTS, IndexUid.CONTACTS_PROD ->
				parseHit(listHits, context, Hits.Contact::class.java)

			IndexUid.DOCUMENTS, IndexUid.DOCUMENTS_PROD ->
				parseHit(listHits, context, Hits.Document::class.java)

			else ->
				parseHit(listHits, context, Hits.Other::class.java)
		}
		return ResultsSearchCloud(indexUid, hits, query, processingTimeMs, limit, offset, estimatedTotalHits)
	}

	/**
	 * Gives an empty list when the array is null, and skips every element when the context is
	 * null.
	 */
	private fun <T> parseHit(listHits: JsonArray?, context: JsonDeserializationContext?, clazz: Class<T>): List<T> {
		return mutableListOf<T>().apply {
			listHits?.forEach { hitElement ->
				val hit: T? = try {
					context?.deserialize<T>(hitElement.asJsonObject, clazz)
				} catch (e: JsonParseException) {
					null
				}
				if (hit != null) {
					add(hit)
				}
			}
		}
	}
}
