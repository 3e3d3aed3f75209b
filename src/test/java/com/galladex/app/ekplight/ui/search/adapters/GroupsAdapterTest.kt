/*
 * This Robolectric test checks the search result adapter's expand toggle. A group of three
 * contacts shows two rows under a More toggle. A tap shows all three and switches the text to
 * Hide, and a second tap returns to two. The group with a single post shows no toggle. The adapter
 * sits in a bare activity so that its rows inflate and lay out.
 */
package com.galladex.app.ekplight.ui.search.adapters

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.domain.search.repository.SearchResultData
import com.galladex.app.ekplight.ui.search.toListOfListByGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GroupsAdapterTest {

    @Test
    fun aGroupShowsTwoItemsUntilMoreIsTapped() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = GroupsAdapter()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        // Setting the list as the content view attaches it to the window, so the later measure and
        // layout bind real rows.
        activity.setContentView(list)
        adapter.submit(listOf(
            SearchResultData.ContactData("Anna Petrova", "anna.petrova@corp.example", "https://x/1"),
            SearchResultData.PostData("Release notes", "https://x/2"),
            SearchResultData.ContactData("Ivan Smirnov", "ivan.smirnov@corp.example", "https://x/3"),
            SearchResultData.ContactData("Olga Ivanova", "olga.ivanova@corp.example", "https://x/4"),
        ).toListOfListByGroup())
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)

        // These helpers look the holder up on each call, so each check sees the row as bound after
        // the latest click.
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        fun items(i: Int) = row(i).findViewById<RecyclerView>(R.id.recycler_of_group).adapter!!.itemCount
        fun toggle(i: Int) = row(i).findViewById<TextView>(R.id.text_expandable_state)
        // The grouping does not fix which group comes first, so the contacts position is found by
        // its title. With exactly two groups, the posts group is the other of 0 and 1.
        val contacts = (0..1).first { row(it).findViewById<TextView>(R.id.text_title_group).text == activity.getString(R.string.contacts) }
        val posts = 1 - contacts

        assertEquals(2, items(contacts))
        assertEquals(activity.getString(R.string.more), toggle(contacts).text.toString())
        assertEquals(View.GONE, toggle(posts).visibility)

        toggle(contacts).performClick()
        assertEquals(3, items(contacts))
        assertEquals(activity.getString(R.string.hide), toggle(contacts).text.toString())
        toggle(contacts).performClick()
        assertEquals(2, items(contacts))
    }
}
