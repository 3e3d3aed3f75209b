/*
 * Holds its own copy of the list and one expanded flag. submit, initView and the button all end in
 * show, which sets the empty text and button and refreshes GridAdapter. The adapter reads the same
 * list, flag, type and click handler live from the outer class, so a new type rebinds every row
 * with the matching layout.
 */
package com.galladex.app.ekplight.ui.custom.layouts

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.galladex.app.ekplight.R
import com.galladex.app.ekplight.data.services.repository.model.ServiceData
import com.galladex.app.ekplight.databinding.DocumentItemBinding
import com.galladex.app.ekplight.databinding.ExpandedLayoutBinding
import com.galladex.app.ekplight.databinding.ServiceItemBinding
import com.galladex.app.ekplight.ui.utils.toGoneByCondition

/**
 * A titled grid of services (or documents) with TypeMenu's column count. Collapsed it shows
 * [COLLAPSED_ROWS] rows; the button expands it when there are more. An empty list shows the
 * no-services text.
 */
class ExpandedRecyclerLayouts(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding = ExpandedLayoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * A default until initView runs; init already calls initView with SERVICES and a no-op click.
     */
    private var type = TypeMenu.SERVICES
    private var onClick: (ServiceData) -> Unit = {}
    private val services = mutableListOf<ServiceData>()
    private var isExpanded = false
    private val adapter = GridAdapter()

    init {
        binding.recyclerView.adapter = adapter
        binding.buttonExpandCollapse.setOnClickListener {
            isExpanded = !isExpanded
            show()
        }
        // Sets the title and grid layout manager so the view works before its owner calls
        // initView.
        initView(TypeMenu.SERVICES) {}
    }

    fun initView(type: TypeMenu, onClick: (ServiceData) -> Unit) {
        this.type = type
        this.onClick = onClick
        binding.textViewTitleGroup.setText(if (type == TypeMenu.SERVICES) R.string.services else R.string.documents)
        binding.recyclerView.layoutManager = GridLayoutManager(context, type.countColumn)
        show()
    }

    fun submit(list: List<ServiceData>) {
        services.clear()
        services.addAll(list)
        show()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun show() {
        // Example: with 4 columns, 8 items fit collapsed. A list of 8 services hides the button,
        // and a list of 9 shows it.
        val collapsedCount = type.countColumn * COLLAPSED_ROWS
        // The no-services text is gone while the list has at least one entry.
        binding.textAlertNoServices.toGoneByCondition(services.isNotEmpty())
        binding.buttonExpandCollapse.toGoneByCondition(services.size <= collapsedCount)
        binding.buttonExpandCollapse.setText(if (isExpanded) R.string.hide else R.string.expand)
        // A full refresh, because both the item count and the row layout can change in one call.
        adapter.notifyDataSetChanged()
    }

    private inner class GridAdapter : RecyclerView.Adapter<GridAdapter.Holder>() {
        inner class Holder(val binding: ViewBinding, val icon: ImageView, val name: TextView) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * Collapsed, at most countColumn times COLLAPSED_ROWS items show. For example, 3 columns
         * and 10 services give 6 items; expanded, all 10 show.
         */
        override fun getItemCount(): Int =
            if (isExpanded) services.size else minOf(services.size, type.countColumn * COLLAPSED_ROWS)

        /**
         * Every row shares one view type, the ordinal of the current TypeMenu. onCreateViewHolder
         * uses it to pick the item layout, and any type but SERVICES uses the document item.
         */
        override fun getItemViewType(position: Int) = type.ordinal

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == TypeMenu.SERVICES.ordinal) {
                ServiceItemBinding.inflate(inflater, parent, false)
                    .let { Holder(it, it.imageViewServiceIcon, it.textViewDocumentName) }
            } else {
                DocumentItemBinding.inflate(inflater, parent, false)
                    .let { Holder(it, it.imageViewDocumentIcon, it.textViewDocumentName) }
            }
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val service = services[position]
            holder.name.text = service.name
            // A local file icon takes precedence over the URL, and the cube drawable shows while
            // the image loads.
            Glide.with(holder.icon).load(service.fileIcon ?: service.urlIcon)
                .placeholder(R.drawable.cube_default).into(holder.icon)
            holder.binding.root.setOnClickListener { onClick(service) }
        }
    }

    companion object {
        const val COLLAPSED_ROWS = 2
    }
}
