/*
 * Shows a single filter row of two chips above a staggered grid and forwards which chip was
 * checked to overridable hooks. The adapter reports one item while isVisible is true and none
 * otherwise. Each view holder it creates gets a listener that calls back into the adapter's open
 * methods, so subclasses react to the choice by overriding those methods instead of touching the
 * holder.
 */
package com.lorbelix.main.ui.explore.subject.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velvevo.common.ui.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

open class ProNotebooksFilterAdapter : RecyclerView.Adapter<ProNotebooksFilterAdapter.FilterViewHolder>() {
    var isVisible
        = false
        set(value) {
            // Only a real change triggers a full refresh, so assigning the same value again does
            // not rebind the row, while flipping it adds or removes the single item.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(parent).apply {
            this.listener = object: FilterViewHolder.OnClickedItemListener {
                override fun onSelectedAllNotebooks() {
                    this@ProNotebooksFilterAdapter.onSelectedAllNotebooks()
                }

                override fun onSelectedProNotebooks() {
                    this@ProNotebooksFilterAdapter.onSelectedProNotebooks()
                }
            }
            // The chip label is set in code from the common string resources, replacing whatever
            // text the layout gives that chip.
            itemView.findViewById<Chip>(com.lorbelix.legacy.R.id.pro_notebook).text = itemView.resources.getString(R.string.tutors_note)
        }
    }

    override fun getItemCount(): Int = if (isVisible) 1 else 0

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * Empty by default; both run only through the holder's listener, which onCreateViewHolder
     * wires up.
     */
    open fun onSelectedAllNotebooks() {}

    open fun onSelectedProNotebooks() {}

    class FilterViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(com.lorbelix.legacy.R.layout.prnotebooks_filter_cell, parent, false)
    ) {
        private val group: ChipGroup = itemView.findViewById(com.lorbelix.legacy.R.id.group)

        interface OnClickedItemListener {
            fun onSelectedAllNotebooks()
            fun onSelectedProNotebooks()
        }

        /**
         * Stays null until onCreateViewHolder assigns it, and the safe calls in the checked-change
         * handler make that gap harmless.
         */
        var listener: OnClickedItemListener? = null

        init {
            // Checked ids other than the two chips match no branch and are ignored.
            group.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    com.lorbelix.legacy.R.id.all -> {
                        listener?.onSelectedAllNotebooks()
                    }
                    com.lorbelix.legacy.R.id.pro_notebook -> {
                        listener?.onSelectedProNotebooks()
                    }
                }
            }
        }

        /**
         * Makes the row stretch across every column under a staggered grid; with any other layout
         * manager the safe cast yields null and nothing changes.
         */
        fun bind() {
            (itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        }
    }
}
