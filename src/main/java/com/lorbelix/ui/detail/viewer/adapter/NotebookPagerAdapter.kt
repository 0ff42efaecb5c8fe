/*
 * Shows notebook pages one item per row and chooses among four holder layouts by PageItem subtype:
 * a cover, regular pages, a last action page, and a blank view for profile items. Regular page
 * holders get the current bookmarks, sticker types and stickers view model on every bind, so new
 * values in those public fields show on the next rebind. The adapter owns one ExoPlayer that the
 * last-page holder uses, and it releases that player on recycle and on detach. Pin, page and ad
 * clicks go to empty open hooks for subclasses.
 */
package com.lorbelix.ui.detail.viewer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.lorbelix.base.analytics.advertizement.Screen
import com.lorbelix.common.GlideApp
import com.lorbelix.common.domain.entity.Banner
import com.lorbelix.notebook.databinding.NotebookGalleryCoverLayoutBinding
import com.lorbelix.notebook.databinding.NotebookGalleryDetailLastPageLayoutBinding
import com.lorbelix.notebook.databinding.NotebookGalleryDetailLayoutBinding
import com.lorbelix.notebook.domain.entity.StickerType
import com.lorbelix.ui.create.page.entity.PageItem
import com.lorbelix.ui.detail.NotebookDetailViewModel
import com.lorbelix.ui.seal.StickersViewModel
import com.google.android.exoplayer2.SimpleExoPlayer

open class NotebookPagerAdapter(
  private val context: Context,
  private val thumbnailWidth: Int,
  private val thumbnailHeight: Int,
  private val viewModel: NotebookDetailViewModel,
  private val lifecycleOwner: LifecycleOwner,
  val stickersViewModel: StickersViewModel,
  var stickerTypes: List<StickerType> = listOf(),
  var bookmarks: Set<Int> = setOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {
    private const val DEFAULT_TYPE = 0
    private const val ACTION_PAGE = 1
    private const val FIRST_PAGE = 3
    private const val EMPTY_PAGE = 4
  }

  /**
   * Set by the attach and detach callbacks; onViewRecycled runs holder cleanup only while this is
   * true.
   */
  private var isAttached = false

  private val data: MutableList<PageItem> = mutableListOf()
  private val glideRequest = GlideApp.with(context)
  private var layoutInflater = LayoutInflater.from(context)
  /**
   * Held by the adapter, not by a holder; onBindViewHolder releases the old player before it
   * builds the next one, so at most one is live at a time.
   */
  private var exoPlayer: SimpleExoPlayer? = null

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    isAttached = true
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    isAttached = false
    // Once isAttached is false, onViewRecycled no longer releases the player, so it is released
    // here.
    exoPlayer?.release()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      DEFAULT_TYPE -> {
        val binding =
          NotebookGalleryDetailLayoutBinding.inflate(layoutInflater, parent, false)
        NotebookGalleryDetailLayout(binding, thumbnailWidth, thumbnailHeight).apply {
          setOnPinClickListener {
            // Drops clicks from a holder with no position; otherwise the pin's checked state is
            // read at click time and passed with the position.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnPinClickListener
            onClickedPin(bindingAdapterPosition, dataBinding.pin.isChecked)
          }
          setOnPageClickListener {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnPageClickListener
            onClickedPage(bindingAdapterPosition)
          }
        }
      }
      ACTION_PAGE -> {
        val binding =
          NotebookGalleryDetailLastPageLayoutBinding.inflate(layoutInflater, parent, false)
        NotebookGalleryDetailLastPageLayout(
          parent,
          binding,
          thumbnailWidth,
          thumbnailHeight,
          glideRequest,
          viewModel,
          lifecycleOwner
        ).apply {
          setOnClickedAdImage {
            // The banner comes from the holder's callback, and Screen.NoteLastPage marks the click
            // as coming from the last page.
            onClickedAdImage(bindingAdapterPosition, Screen.NoteLastPage, it)
          }
        }
      }
      FIRST_PAGE -> {
        val binding =
          NotebookGalleryCoverLayoutBinding.inflate(layoutInflater, parent, false)
        NotebookGalleryDetailFirstPageLayout(
          binding,
          thumbnailWidth,
          thumbnailHeight
        )
      }
      EMPTY_PAGE -> {
        // A profile item gets a bare TextView that fills the parent, so its position shows as an
        // empty page.
        TextView(context).apply {
          layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }.run {
          EmptyViewHolder(this)
        }
      }
      else -> {
        throw IllegalStateException()
      }
    }
  }

  protected open fun onClickedPin(adapterPosition: Int, isChecked: Boolean) {

  }

  protected open fun onClickedPage(adapterPosition: Int) {

  }

  protected open fun onClickedAdImage(adapterPosition: Int, screen: Screen, banner: Banner) {

  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    when (holder) {
      is NotebookGalleryDetailFirstPageLayout -> {
        holder.bind(data[position])
      }
      is NotebookGalleryDetailLayout -> {
        holder.bind(data[position], bookmarks, stickerTypes, stickersViewModel)
      }
      is NotebookGalleryDetailLastPageLayout -> {
        // Every rebind of the last page swaps in a fresh player, so only the holder bound most
        // recently has a live one.
        exoPlayer?.release()
        exoPlayer = SimpleExoPlayer.Builder(context).build()
        holder.bind(data[position], exoPlayer!!)
      }
      is NotebookGalleryDetailAddPageLayout -> {
        holder.bind()
      }
    }
  }

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    super.onViewRecycled(holder)
    if (isAttached) {
      if (holder is NotebookGalleryDetailFirstPageLayout) {
        holder.onRecycled()
      } else if (holder is NotebookGalleryDetailLastPageLayout) {
        // Frees the shared player before the holder runs its own cleanup.
        exoPlayer?.release()
        holder.onRecycled()
      }
    }
  }

  override fun getItemCount(): Int {
    return data.size
  }

  override fun getItemViewType(position: Int): Int {
    // For example, Cover maps to FIRST_PAGE, which onCreateViewHolder turns into the cover holder;
    // unlisted subtypes throw.
    return when (data[position]) {
      is PageItem.Cover -> FIRST_PAGE
      is PageItem.Page -> DEFAULT_TYPE
      is PageItem.ActionPage -> ACTION_PAGE
      is PageItem.Profile -> EMPTY_PAGE
      else -> throw IllegalStateException()
    }
  }

  /**
   * Replaces the list in place; the RecyclerView sees the new items only after a separate notify
   * call.
   */
  fun setData(data: List<PageItem>) {
    this.data.clear()
    this.data.addAll(data)
  }
}
