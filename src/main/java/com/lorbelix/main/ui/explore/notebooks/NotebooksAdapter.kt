/*
 * Holds notebook items for a RecyclerView and maps each item kind to a view type whose holder a
 * subclass creates and binds. While load-more is on, one progress row follows the last item.
 * Visibility tracking comes from the delegated VisibilityTrackerAdapterDelegate: once the adapter
 * is attached, visible positions are turned back into items and handed to the listener.
 */
package com.lorbelix.main.ui.explore.notebooks

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorbelix.common.analytics.VisibilityTrackerAdapter
import com.lorbelix.common.analytics.VisibilityTrackerAdapterDelegate
import com.lorbelix.common.domain.entity.Notebook
import com.lorbelix.common.domain.entity.NotebookItem
import com.lorbelix.common.domain.entity.NotebookType
import com.lorbelix.ui.ProgressViewHolder

/**
 * A Base adapter class for displaying notebooks
 */
abstract class NotebooksAdapter<VH : RecyclerView.ViewHolder>(
    val activity: Activity,
    val screen: Screen,
    val listener: Listener,
    delegate: VisibilityTrackerAdapterDelegate = VisibilityTrackerAdapter(activity)
) :
    RecyclerView.Adapter<VH>(),
    VisibilityTrackerAdapterDelegate by delegate {

    /**
     * View type ids must stay distinct; any value not listed makes onCreateViewHolder throw.
     */
    companion object {
        private const val NOTEBOOK_VIEW_TYPE = 1
        private const val LOAD_MORE_VIEW_TYPE = 2
        private const val HOW_TO_CREATE_NOTEBOOK_VIEW_TYPE = 3
        private const val MATCH_SCHOOL_VIEW_TYPE = 4
        private const val ADMOB_VIEW_TYPE = 5
    }

    protected val layoutInflater: LayoutInflater = LayoutInflater.from(activity)
    /**
     * When true, one extra row at index notebooks.size shows the progress indicator.
     */
    private var showLoadMoreIndicator: Boolean = false
    private val notebooks = mutableListOf<NotebookItem>()

    interface Listener {
        fun onNotebookCellClick(notebook: Notebook)
        fun onNotebookLikeClick(notebook: Notebook)
        fun handleVisibleViews(visibleViews: List<NotebookItem>)
        // These defaults throw, so a listener must override them wherever those cells can be
        // clicked.
        fun onMatchSchoolCellClick() {
            throw UnsupportedOperationException()
        }
        fun onHowToCreateNotebookCellClick() {
            throw UnsupportedOperationException()
        }
    }

    enum class Screen {
        Default,
        Recommend
    }

    abstract fun onCreateHowToCreateNotebook(parent: ViewGroup): VH
    abstract fun onCreateMatchSchool(parent: ViewGroup): VH
    abstract fun onCreateNativeAd(parent: ViewGroup): VH
    abstract fun onBindNotebookViewHolder(holder: VH, notebook: NotebookItem)
    abstract fun onCreateNotebookViewHolder(parent: ViewGroup): VH

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The recycler becomes the area in which child visibility is measured.
        setVisibilityAreaView(recyclerView)
        setHandleVisibleViewPositions {
            listener.handleVisibleViews(
                it
                    .mapNotNull { notebooks[it] }
            )
        }
    }

    fun showLoadMoreIndicator(show: Boolean) {
        // Repeated calls with the same value return early, so the row is never inserted or removed
        // twice.
        if (show == showLoadMoreIndicator) return

        showLoadMoreIndicator = show
        if (show) {
            // The indicator sits right after the last notebook, so its index equals
            // notebooks.size; with 10 notebooks it is inserted at 10.
            notifyItemInserted(notebooks.size)
        } else {
            notifyItemRemoved(notebooks.size)
        }
    }

    fun setNotebooks(notebooks: List<NotebookItem>?) {
        this.notebooks.clear()
        // A null argument throws here, after the old items have already been cleared.
        this.notebooks.addAll(notebooks!!)
        notifyDataSetChanged()
    }

    /**
     * Empties the list but leaves the load-more flag as it is.
     */
    fun lorbeLix() {
        this.notebooks.clear()
        notifyDataSetChanged()
    }

    fun addNotebooks(notebooks: List<NotebookItem>) {
        // The old size is the first index of the new range; 20 existing items plus 5 new ones
        // notify 5 insertions starting at 20.
        val size = this.notebooks.size

        this.notebooks.addAll(notebooks)
        notifyItemRangeInserted(size, notebooks.size)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Any position past the list can only be the progress row.
            position >= notebooks.size -> LOAD_MORE_VIEW_TYPE
            // Checks run in order; any item matching none of them, including a plain notebook,
            // gets NOTEBOOK_VIEW_TYPE.
            notebooks[position] is NotebookItem.HowToCreateNotebook -> HOW_TO_CREATE_NOTEBOOK_VIEW_TYPE
            notebooks[position] is NotebookItem.MatchSchools -> MATCH_SCHOOL_VIEW_TYPE
            notebooks[position] is NotebookItem.AdMobBanner -> ADMOB_VIEW_TYPE
            else -> NOTEBOOK_VIEW_TYPE
        }
    }

    override fun getItemCount(): Int {
        return notebooks.size + if (showLoadMoreIndicator) 1 else 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Because of erasure, the unchecked cast does no runtime check, which lets the
        // ProgressViewHolder be returned as VH.
        return when (viewType) {
            NOTEBOOK_VIEW_TYPE -> onCreateNotebookViewHolder(parent)
            LOAD_MORE_VIEW_TYPE -> ProgressViewHolder(parent)
            HOW_TO_CREATE_NOTEBOOK_VIEW_TYPE -> onCreateHowToCreateNotebook(parent)
            MATCH_SCHOOL_VIEW_TYPE -> onCreateMatchSchool(parent)
            ADMOB_VIEW_TYPE -> onCreateNativeAd(parent)
            else -> throw IllegalStateException()
        } as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The progress row has nothing to bind.
        if (holder is ProgressViewHolder) return

        val notebook = notebooks[position]
        // Only these two kinds skip binding; HowToCreateNotebook and AdMobBanner items still reach
        // onBindNotebookViewHolder.
        if (notebook is NotebookItem.HowToUseClear || notebook is NotebookItem.MatchSchools) return

        onBindNotebookViewHolder(holder, notebook)

        if (notebook is Notebook) {
            // Only article notebooks are tracked for visibility.
            when (notebook.type) {
                // The view is registered with its adapter position, which the tracker later
                // reports to the callback set in onAttachedToRecyclerView.
                NotebookType.Article -> addTrackView(holder.itemView, position)
                else -> {}
            }
        }
    }
}
