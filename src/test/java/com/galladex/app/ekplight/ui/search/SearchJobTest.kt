/*
 * Robolectric tests that open the search from the top bar of the signed-in app and check what the
 * search screen shows. Each step waits through AppDriver.runUntil for navigation or results, and
 * the @After hook closes what the test opened. groupsOf reads the group titles of the rows a
 * result list has bound. The first test also swaps the main thread's uncaught-exception handler
 * while the search screen has no view, and restores it before asserting.
 */
package com.galladex.app.ekplight.ui.search

import com.galladex.app.ekplight.jobs.JobSteps
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.galladex.app.ekplight.domain.search.repository.SearchData
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.galladex.app.ekplight.AppDriver
import com.galladex.app.ekplight.AppDriver.destinationId
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchJobTest {

    @After
    fun close() = AppDriver.closeAll()

    private fun groupsOf(list: RecyclerView): List<String> {
        // Without a layout pass findViewHolderForAdapterPosition finds no holders; the 1000 by
        // 4000 layout gives the list room to bind its rows.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        // Positions with no bound holder or no title view are dropped by mapNotNull, so the count
        // can be below itemCount; a missing adapter gives an empty list.
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
            list.findViewHolderForAdapterPosition(it)?.itemView
                ?.findViewById<TextView>(R.id.text_title_group)?.text?.toString()
        }
    }

    /** A link opened while a typed query waits covers the search; its result shows when the user comes back. */
    @Test
    fun aResultThatArrivesWhileAPageCoversTheSearchShowsOnReturn() {
        val app = JobSteps.signedIn()
        val activity = app.get()
        activity.tap(R.id.image_icon_search)
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.searchFragment })
        val search = activity.supportFragmentManager.fragments.first().childFragmentManager.fragments
            .filterIsInstance<SearchFragment>().single()
        // ViewModelProvider returns the instance already stored for this fragment, so the test
        // watches the same state the screen uses.
        val state = ViewModelProvider(search)[SearchViewModel::class.java].stateSearch
        // What would crash the app on a device reaches the main thread's handler here.
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        // Crashes are collected rather than rethrown, so a failure while the search has no view
        // surfaces in the assertion after the finally block.
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }

        try {
            // Passing false does not submit the query, so the result awaited below comes from the
            // text change alone.
            activity.findViewById<SearchView>(R.id.search_view)!!.setQuery("petrova", false)
            app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://news.corp.example/posts/7")))
            // A null view means the search fragment's view is destroyed while the fragment lives
            // on; the result must arrive during that window.
            assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.otherWebViewFragment && search.view == null })
            assertTrue(AppDriver.runUntil { (state.value as? SearchData.Success)?.result?.isNotEmpty() == true })
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppDriver.runUntil { activity.destinationId() == R.id.searchFragment })
        val list = activity.findViewById<RecyclerView>(R.id.recycler_expanded_group)!!
        // The two groups expected here match the second test's result for the same query; they are
        // drawn from the result kept while the page covered the search.
        assertTrue(AppDriver.runUntil { groupsOf(list).size == 2 && list.isShown })
    }

    /** The bar's search icon opens the search; a query shows its groups, one without hits the not-found text. */
    @Test
    fun searchFromTheTopBarShowsGroupsOrNotFound() {
        val activity = JobSteps.signedIn().get()

        activity.tap(R.id.image_icon_search)
        assertTrue("at ${activity.destinationId()?.let { activity.resources.getResourceEntryName(it) }}",
            AppDriver.runUntil { activity.destinationId() == R.id.searchFragment })
        val field = activity.findViewById<SearchView>(R.id.search_view)!!
        val list = activity.findViewById<RecyclerView>(R.id.recycler_expanded_group)!!
        val notFound = activity.findViewById<TextView>(R.id.text_no_found)!!

        // "Petrova" is a contact and the author of a post.
        field.setQuery("petrova", false)
        // This is a lambda so that each poll of runUntil reads the list afresh.
        val groups = { groupsOf(list) }
        assertTrue("groups ${groups()}, shows ${AppDriver.visibleTexts(activity.window.decorView)}",
            AppDriver.runUntil { groups().size == 2 && list.isShown })
        // The groups are compared as a set because the test does not fix their order.
        assertEquals(setOf(activity.getString(R.string.contacts), activity.getString(R.string.posts)), groups().toSet())
        assertTrue(!notFound.isShown)

        field.setQuery("zebra", false)
        assertTrue("shows ${AppDriver.visibleTexts(activity.window.decorView)}", AppDriver.runUntil { notFound.isShown })
        assertEquals(activity.getString(R.string.no_match_found), notFound.text.toString())
        assertTrue(!list.isShown)
    }
}
