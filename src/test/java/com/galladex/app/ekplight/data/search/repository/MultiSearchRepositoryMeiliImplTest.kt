/*
 * Runs the search repository's find flow against SearchStub and checks what it emits, what queries
 * it sends and how the web service types hits. find lists the indexes, sends one query item per
 * prod index and maps the hits into SearchResultData. It emits Loading(true), Loading(false) and
 * then a Success or a Failure. The fetched index list is kept in the static
 * EKPlightApp.listIndexesSearch, shared by all tests, so it is cleared before each one. SearchStub
 * allows each call by the actions listed for the key; the refusal test edits that set in place and
 * restores it in finally blocks.
 */
package com.galladex.app.ekplight.data.search.repository

import com.galladex.app.ekplight.BuildConfig
import com.galladex.app.ekplight.EKPlightApp
import com.galladex.app.ekplight.Wiring
import com.galladex.app.ekplight.data.search.multiSearchRepository
import com.galladex.app.ekplight.data.search.searchWebService
import com.galladex.app.ekplight.domain.search.cloud.Hits
import com.galladex.app.ekplight.domain.search.cloud.QueryCloud
import com.galladex.app.ekplight.domain.search.cloud.QueryItemCloud
import com.galladex.app.ekplight.domain.search.repository.SearchData
import com.galladex.app.ekplight.domain.search.repository.SearchResultData
import com.galladex.app.ekplight.ui.core.core.ResponseCodeException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SearchStub

@RunWith(RobolectricTestRunner::class)
class MultiSearchRepositoryMeiliImplTest {

    private val wiring = Wiring()
    private val repository = wiring.multiSearchRepository()
    /**
     * The mutable set of actions the stub allows for the app's search key. The key is looked up
     * without the Bearer prefix it carries in BuildConfig.
     */
    private val keyActions = SearchStub.KEYS.getValue(BuildConfig.KEY_SEARCH_API.removePrefix("Bearer "))

    @Before
    fun forgetCachedIndexes() {
        EKPlightApp.listIndexesSearch.clear()
    }

    /**
     * toList collects every emission until the flow completes, so the Loading states are part of
     * the result.
     */
    private fun find(query: String) = runBlocking { repository.find(query).toList() }

    /**
     * The queries array of the last multi-search body the stub received.
     */
    private fun lastQueries() = SearchStub.SEARCHES.last().getAsJsonArray("queries").map { it.asJsonObject }

    @Test
    fun findGivesTypedResultsOfTheProdIndexesOnly() {
        // Results follow the index order (calendar, posts, contacts, documents, wiki) with one hit
        // each. Only prod indexes are searched, though dev indexes also exist on the stub.
        assertEquals(
            listOf(
                SearchData.Loading(true),
                SearchData.Loading(false),
                SearchData.Success(
                    listOf(
                        SearchResultData.CalendarData(
                            "Onboarding day for new staff", "2025-03-14T10:00:00+03:00", "https://cal.corp.example/events/101"
                        ),
                        SearchResultData.PostData(
                            "Our onboarding programme is now two weeks long", "https://social.corp.example/posts/201"
                        ),
                        SearchResultData.ContactData(
                            "Anna Petrova", "anna.petrova@corp.example", "https://portal.corp.example/contacts/301"
                        ),
                        SearchResultData.DocumentData("Onboarding checklist", "https://portal.corp.example/documents/401"),
                        SearchResultData.OtherData("Onboarding FAQ", "https://portal.corp.example/wiki/onboarding-faq")
                    )
                )
            ),
            find("ONBOARDING")
        )
        // One query item per prod index, all with the same text and limit.
        assertEquals(
            listOf("calendar_prod", "posts_prod", "contacts_prod", "documents_prod", "wiki_prod"),
            lastQueries().map { it["indexUid"].asString }
        )
        // Every item carries the query exactly as typed, upper case included, and a limit of 15.
        // Collapsing them into one set shows they are all alike.
        assertEquals(setOf("ONBOARDING" to 15), lastQueries().map { it["q"].asString to it["limit"].asInt }.toSet())
    }

    @Test
    fun aQueryMatchingNothingGivesAnEmptySuccess() {
        // No hit in any index still ends in a Success with an empty list, not a Failure.
        assertEquals(
            listOf(SearchData.Loading(true), SearchData.Loading(false), SearchData.Success(emptyList())),
            find("zeppelin")
        )
    }

    @Test
    fun refusedCallsOfTheSearchService() {
        // Index list refused: nothing is searched, and the empty list is not kept as the cache.
        keyActions.remove("indexes.get")
        try {
            // A refused index list is treated as no indexes: no query item is sent and the flow
            // still ends in an empty Success.
            assertEquals(
                listOf(SearchData.Loading(true), SearchData.Loading(false), SearchData.Success(emptyList())),
                find("onboarding")
            )
            assertEquals(emptyList<Any>(), lastQueries())
        } finally {
            keyActions.add("indexes.get")
        }
        // Five results on the next find show that it asked for the index list again and got the
        // full list.
        assertEquals(5, (find("onboarding").last() as SearchData.Success).result.size)

        // Search refused: the error ends the flow as a Failure.
        keyActions.remove("search")
        try {
            val emitted = find("onboarding")
            assertEquals(listOf(SearchData.Loading(true), SearchData.Loading(false)), emitted.take(2))
            // The stub answers 403, which reaches the flow as a ResponseCodeException carrying
            // that code inside the Failure.
            assertEquals(403, ((emitted[2] as SearchData.Failure).e as ResponseCodeException).errorCode)
            // Exactly three items, so nothing is emitted after the Failure.
            assertEquals(3, emitted.size)
        } finally {
            keyActions.add("search")
        }
    }

    @Test
    fun hitsAreTypedByIndexUidAndAHitThatFailsToParseIsDropped() = runBlocking {
        val expected = mapOf(
            "calendar_dev" to Hits.Calendar::class.java, "calendar_prod" to Hits.Calendar::class.java,
            "posts_dev" to Hits.Post::class.java, "posts_prod" to Hits.Post::class.java,
            "contacts_dev" to Hits.Contact::class.java, "contacts_prod" to Hits.Contact::class.java,
            "documents_dev" to Hits.Document::class.java, "documents_prod" to Hits.Document::class.java,
            "wiki_prod" to Hits.Other::class.java
        )
        // Calls the web service directly with every dev and prod index and an empty query, so the
        // raw typing of hits is seen without the repository's filtering.
        val response = wiring.searchWebService().search(
            BuildConfig.KEY_SEARCH_API,
            QueryCloud(expected.keys.map { QueryItemCloud(it, "", 15) })
        )

        val results = response.body()!!.results.associateBy { it.indexUid }
        // single() throws if an index mixes hit classes or has no hits, so each index must yield
        // exactly one class.
        assertEquals(expected, results.mapValues { (_, result) -> result.hits.map { it.javaClass }.toSet().single() })
        // posts_dev holds a post whose title is an object: it is found but dropped, its neighbours stay.
        val posts = results.getValue("posts_dev")
        // The total still counts the dropped hit: 3 found, 2 parsed.
        assertEquals(3, posts.estimatedTotalHits)
        assertEquals(
            listOf("Test post about onboarding", "Test post about the canteen"),
            posts.hits.map { (it as Hits.Post).title }
        )
    }
}
