/*
 * Row holder for the notebook list. It inflates the list cell, fills it from a Notebook through
 * view binding and Glide, and releases the image load when the row is recycled.
 */
package com.lorbelix.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvevo.common.ui.R
import com.velvevo.common.ui.databinding.UiNotebookListCellBinding
import com.bumptech.glide.RequestManager
import com.lorbelix.common.extensions.setLabel
import com.lorbelix.common.utils.NumberFormatKit
import com.lorbelix.profile.domain.entity.Notebook

/**
 * Inflates with attachToRoot false because RecyclerView attaches item views itself.
 */
class NotebookViewHolder(layoutInflater: LayoutInflater, viewParent: ViewGroup?, private val requestManager: RequestManager) :
        RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.ui_notebook_list_cell, viewParent, false)) {
    private val dataBiding = UiNotebookListCellBinding.bind(itemView)

    fun bind(content: Notebook) {
        requestManager
                .load(content.coverUrl)
                .into(dataBiding.noteThumbnail)
        // Counts are widened to Long for NumberFormatKit, and the bookmark count is hidden on
        // every bind.
        dataBiding.pvCount.text = NumberFormatKit.format(content.count.pv.toLong())
        dataBiding.likeCount.text = NumberFormatKit.format(content.count.like.toLong())
        dataBiding.bookmarkCount.visibility = View.GONE
        dataBiding.noteTitle.text = content.title
        dataBiding.label.setLabel(content.type)
    }

    /**
     * Clearing the Glide request keeps an unfinished cover load from landing in a holder reused
     * for another item.
     */
    fun onRecycled() {
        requestManager.clear(dataBiding.noteThumbnail)
    }

    fun setOnItemClickListener(listener: View.OnClickListener) {
        itemView.setOnClickListener(listener)
    }
}
