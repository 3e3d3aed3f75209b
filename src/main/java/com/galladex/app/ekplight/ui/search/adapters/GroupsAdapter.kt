package com.galladex.app.ekplight.ui.search.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.databinding.CalendarLayoutItemBinding
import com.galladex.app.ekplight.databinding.ContactLayoutItemBinding
import com.galladex.app.ekplight.databinding.DocumentLayoutItemBinding
import com.galladex.app.ekplight.databinding.OtherLayoutItemBinding
import com.galladex.app.ekplight.databinding.PostLayoutItemBinding
import com.galladex.app.ekplight.databinding.SearchGroupItemLayoutBinding
import com.galladex.app.ekplight.domain.search.repository.SearchResultData
import com.galladex.app.ekplight.ui.custom.view.TextWrappedCircle
import com.galladex.app.ekplight.ui.search.ExpandableAdapter
import com.galladex.app.ekplight.ui.utils.toGoneByCondition

/**
 * The search results: one row per group (keys are the SearchResultData subtypes' class names, as
 * toListOfListByGroup gives them), each with its title, its first two items and a more/hide toggle
 * when it has more.
 */
class GroupsAdapter : RecyclerView.Adapter<GroupsAdapter.GroupHolder>() {

    private var groups: List<Pair<String, List<SearchResultData>>> = emptyList()

    /** Keys of the groups shown in full; a new result starts collapsed. */
    private val expandedGroups = mutableSetOf<String>()

    fun submit(groups: Map<String, List<SearchResultData>>) {
        this.groups = groups.toList()
        expandedGroups.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        // The group layout is a <merge>, so each row gets its own container.
        val container = ConstraintLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return GroupHolder(SearchGroupItemLayoutBinding.inflate(LayoutInflater.from(parent.context), container))
    }

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val (key, items) = groups[position]
        holder.bind(key, items)
    }

    inner class GroupHolder(
        private val binding: SearchGroupItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val itemsAdapter = ItemsAdapter()

        init {
            binding.recyclerOfGroup.adapter = itemsAdapter
        }

        fun bind(key: String, items: List<SearchResultData>) {
            binding.textTitleGroup.setText(titleOf(key))
            itemsAdapter.isExpanded = key in expandedGroups
            itemsAdapter.submit(items)
            binding.textExpandableState.toGoneByCondition(items.size <= COLLAPSED_COUNT)
            showState()
            binding.textExpandableState.setOnClickListener {
                if (itemsAdapter.checkExpanded()) expandedGroups.remove(key) else expandedGroups.add(key)
                itemsAdapter.toExpand(key in expandedGroups)
                showState()
            }
        }

        private fun showState() {
            binding.textExpandableState.setText(if (itemsAdapter.checkExpanded()) R.string.hide else R.string.more)
        }
    }

    private fun titleOf(key: String): Int = when (key) {
        SearchResultData.CalendarData::class.java.name -> R.string.calendar
        SearchResultData.PostData::class.java.name -> R.string.posts
        SearchResultData.ContactData::class.java.name -> R.string.contacts
        SearchResultData.DocumentData::class.java.name -> R.string.documents
        else -> R.string.others
    }

    /** The items of one group, each in its own layout. */
    class ItemsAdapter : ExpandableAdapter<SearchResultData, ItemHolder>() {

        override fun getItemViewType(position: Int): Int = when (dataList[position]) {
            is SearchResultData.CalendarData -> CALENDAR
            is SearchResultData.PostData -> POST
            is SearchResultData.ContactData -> CONTACT
            is SearchResultData.DocumentData -> DOCUMENT
            is SearchResultData.OtherData -> OTHER
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                CALENDAR -> CalendarLayoutItemBinding.inflate(inflater, parent, false)
                    .let { ItemHolder(it.root, it.textTitle) }
                POST -> PostLayoutItemBinding.inflate(inflater, parent, false)
                    .let { ItemHolder(it.root, it.textTitle) }
                CONTACT -> ContactLayoutItemBinding.inflate(inflater, parent, false)
                    .let { ItemHolder(it.root, it.textTitle, it.textImage) }
                DOCUMENT -> DocumentLayoutItemBinding.inflate(inflater, parent, false)
                    .let { ItemHolder(it.root, it.textTitle) }
                else -> OtherLayoutItemBinding.inflate(inflater, parent, false)
                    .let { ItemHolder(it.root, it.textTitle) }
            }
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = dataList[position]
            holder.title.text = item.title
            holder.initials?.showInitials(item.title)
        }
    }

    class ItemHolder(
        root: View,
        val title: AppCompatTextView,
        val initials: TextWrappedCircle? = null
    ) : RecyclerView.ViewHolder(root)

    private companion object {
        /** Items a collapsed group shows (ExpandableAdapter's limit). */
        const val COLLAPSED_COUNT = 2
        const val CALENDAR = 0
        const val POST = 1
        const val CONTACT = 2
        const val DOCUMENT = 3
        const val OTHER = 4
    }
}
