/*
 * Shows notebook page items as thumbnails and picks one of two holder layouts for each item by its
 * PageItem subtype. Items come in through setData. Setting currentPosition rebinds every row, and
 * each holder gets that index along with its item. Clicks on any holder are sent by adapter
 * position to onClickedNotebookPage, which subclasses override.
 */
package com.lorbelix.ui.detail.viewer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorbelix.common.GlideApp
import com.lorbelix.common.utils.DisplayUtils
import com.lorbelix.notebook.databinding.NotebookActionPageLayoutBinding
import com.lorbelix.notebook.databinding.NotebookPageLayoutBinding
import com.lorbelix.ui.create.page.entity.PageItem

open class NotebookGalleryAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {
    private const val PAGE_VIEW_TYPE = 1
    private const val ACTION_PAGE = 2
  }

  /**
   * True only between the attach and detach callbacks; onViewRecycled checks it and skips holder
   * cleanup after the adapter has left the RecyclerView.
   */
  private var isAttached = false
  private val inflater = LayoutInflater.from(context)
  private var items: MutableList<PageItem> = mutableListOf()
  val context = context
  /**
   * Thumbnail size of 64 by 90 dp, converted to pixels once at construction and given to each page
   * holder through setImageDisplaySize.
   */
  private var width = DisplayUtils.convertDpToPixel(context, 64f)
  private var height = DisplayUtils.convertDpToPixel(context, 90f)
  /**
   * The setter calls notifyDataSetChanged, so both the old and the new current page rebind with
   * the changed index.
   */
  var currentPosition: Int = 0
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    isAttached = true
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    isAttached = false
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    when (viewType) {
      PAGE_VIEW_TYPE -> NotebookPageLayoutBinding.inflate(inflater, parent, false).run {
        NotebookPageLayout(this, GlideApp.with(context)).apply {
          setImageDisplaySize(width, height)
          setOnClickListener {
            // A holder that is being removed or is waiting for layout has no position, so its
            // clicks are dropped instead of being looked up with -1.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onClickedNotebookPage(bindingAdapterPosition)
          }
        }
      }
      ACTION_PAGE -> NotebookActionPageLayoutBinding.inflate(inflater, parent, false).run {
        NotebookActionPageLayout(this).apply {
          setOnClickListener {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onClickedNotebookPage(bindingAdapterPosition)
          }
        }
      }
      else -> throw IllegalStateException()
    }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is NotebookPageLayout -> holder.bind(items[position], currentPosition)
      is NotebookAddLayout -> holder.bind()
      is NotebookActionPageLayout -> holder.bind(items[position], currentPosition)
    }
  }

  override fun getItemId(position: Int): Long {
    return items[position].hashCode().toLong()
  }

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    super.onViewRecycled(holder)
    if (isAttached) {
      if (holder is NotebookPageLayout) {
        holder.onRecycled()
      }
    }
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemViewType(position: Int): Int {
    // Cover and Page share the page layout, and Profile and ActionPage share the action layout;
    // any other subtype throws.
    return when (items[position]) {
      is PageItem.Cover, is PageItem.Page -> {
        PAGE_VIEW_TYPE
      }
      is PageItem.Profile, is PageItem.ActionPage -> ACTION_PAGE
      else -> throw IllegalStateException()
    }
  }

  /**
   * Replaces the contents in place and keeps the same list instance; rows redraw on a later
   * notify, such as the one in the currentPosition setter.
   */
  fun setData(data: List<PageItem>) {
    items.clear()
    items.addAll(data)
  }

  protected open fun onClickedNotebookPage(position: Int) {

  }
}
