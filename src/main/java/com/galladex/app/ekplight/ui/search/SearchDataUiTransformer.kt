/*
 * Groups search results into a map keyed by the Java class name of each result subtype, keeping
 * input order within each group.
 */
package com.galladex.app.ekplight.ui.search

import com.galladex.app.ekplight.domain.search.repository.SearchResultData

/**
 * For each item the key for its subtype is looked up. If a list already exists the item is
 * appended to it; otherwise a new one-item list is stored under that key. Items of any subtype
 * other than the five checked are dropped. For example, [Post A, Contact B, Post C] gives two
 * entries: the PostData key with [A, C] and the ContactData key with [B].
 */
fun List<SearchResultData>.toListOfListByGroup(): Map<String, MutableList<SearchResultData>> {
   // mutableMapOf keeps insertion order, so groups appear in the order their first item occurred.
   return mutableMapOf<String,MutableList<SearchResultData>>().also {
        forEach { item ->
            if (item is SearchResultData.CalendarData) {
                // The let block returns the non-null list, so the elvis branch runs only when the
                // key is absent.
                it[SearchResultData.CalendarData::class.java.name]?.let { currentList ->
                    return@let currentList.also { list -> list.add(item) }
                }?: mutableListOf<SearchResultData>().also{ newList -> newList.add(item)}.also{
                        list -> it[SearchResultData.CalendarData::class.java.name] = list
                }
            } else if (item is SearchResultData.PostData) {
                it[SearchResultData.PostData::class.java.name]?.let { currentList ->
                    return@let currentList.also { list -> list.add(item) }
                }?: mutableListOf<SearchResultData>().also{ newList -> newList.add(item)}.also{
                        list -> it[SearchResultData.PostData::class.java.name] = list
                }
            } else if (item is SearchResultData.ContactData) {
                it[SearchResultData.ContactData::class.java.name]?.let { currentList ->
                     return@let currentList.also { list -> list.add(item) }
                }?: mutableListOf<SearchResultData>().also{ newList -> newList.add(item)}.also{
                        list -> it[SearchResultData.ContactData::class.java.name] = list
                }
            } else if (item is SearchResultData.DocumentData) {
                it[SearchResultData.DocumentData::class.java.name]?.let { currentList ->
                     return@let currentList.also { list -> list.add(item) }
                }?: mutableListOf<SearchResultData>().also{ newList -> newList.add(item)}.also{
                        list -> it[SearchResultData.DocumentData::class.java.name] = list
                }
            } else if (item is SearchResultData.OtherData) {
                it[SearchResultData.OtherData::class.java.name]?.let { currentList ->
                     return@let currentList.also { list -> list.add(item) }
                }?: mutableListOf<SearchResultData>().also{ newList -> newList.add(item)}.also{
                        list -> it[SearchResultData.OtherData::class.java.name] = list
                }
            }
        }
    }
}
