/*
 * Events the search screen sends: initialise the screen, or search for a query string.
 */
package com.galladex.app.ekplight.ui.search

sealed interface SearchEvent {

    object InitScreen : SearchEvent


    data class InitSearch(val query: String) : SearchEvent
}
