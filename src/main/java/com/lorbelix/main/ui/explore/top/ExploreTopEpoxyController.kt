/*
 * Turns one ExploreTopData snapshot into the Epoxy models of the explore top screen: a promotion
 * banner block, a user ranking block, and, when notebooks exist, a title row followed by one cell
 * per notebook list entry. Models are added in that fixed order, and the header-style models are
 * stretched to full width of a staggered grid in onModelBound. User actions on cells are not
 * handled here but passed to abstract callbacks that a subclass implements. The refreshTopBanner
 * flag is shared between outside callers and the banner's bind step, which consumes it.
 */
package com.lorbelix.main.ui.explore.top

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velvevo.common.ui.R
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.TypedEpoxyController
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lorbelix.banner.top.BannersView
import com.lorbelix.base.account.AccountDataStore
import com.lorbelix.base.analytics.advertizement.Screen
import com.lorbelix.common.GlideRequests
import com.lorbelix.common.domain.entity.Notebook
import com.lorbelix.common.domain.entity.NotebookItem
import com.lorbelix.common.domain.entity.NotebookType
import com.lorbelix.common.utils.NumberFormatKit
import com.lorbelix.legacy.domain.ranking.entity.BestUserRankings
import com.lorbelix.main.ui.explore.top.epoxy.ContentPublicCellForGridViewModel_
import com.lorbelix.main.ui.explore.top.epoxy.CustomCarouselViewModel_
import com.lorbelix.main.ui.explore.top.epoxy.HowToUseClearCellViewModel_
import com.lorbelix.main.ui.explore.top.epoxy.NativeAdGridCellViewModel_
import com.lorbelix.main.ui.explore.top.epoxy.NotebookTitleViewModel_
import com.lorbelix.main.ui.explore.top.epoxy.PromotionBannerContainerViewModel_
import com.lorbelix.main.ui.explore.top.epoxy.RankingContainerViewModel_

abstract class ExploreTopEpoxyController(
        private val context: Context,
        private var layoutManager: RecyclerView.LayoutManager,
        private val glideRequests: GlideRequests,
        private val isFirstStartApp: Boolean,
        private val accountDataStore: AccountDataStore
): TypedEpoxyController<ExploreTopData>() {
    /**
     * Set from outside to ask the next banner bind to refresh; the bind resets it to false, so one
     * request causes at most one refresh, and it stays set while no banner model is built.
     */
    var refreshTopBanner: Boolean = false

    override fun buildModels(data: ExploreTopData) {
        buildPromotionBannersModel(data)
        buildUserRankingModel(data)
        // An empty notebook list produces neither the title row nor any grid cells.
        if(data.notebooks.isNotEmpty()) {
            buildNotebookTitleModel()
            buildNotebookModel(data)
        }
    }

    override fun onModelBound(
        holder: EpoxyViewHolder,
        boundModel: EpoxyModel<*>,
        position: Int,
        previouslyBoundModel: EpoxyModel<*>?
    ) {
        super.onModelBound(holder, boundModel, position, previouslyBoundModel)
        // Only these four header types become full span; notebook, ad and how-to cells keep a
        // single column. Under a non-staggered layout manager the type check fails and nothing
        // changes.
        if (holder.model is PromotionBannerContainerViewModel_ ||
            holder.model is RankingContainerViewModel_ ||
            holder.model is NotebookTitleViewModel_ ||
            holder.model is CustomCarouselViewModel_) {
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
            }
        }
    }

    private fun buildPromotionBannersModel(data: ExploreTopData) {
        // Both a non-empty country key and a grade other than -1 are required; if either is
        // missing the whole banner block is left out.
        if (data.countryKey.isNotEmpty() && data.gradeNumber != -1) {
            PromotionBannerContainerViewModel_()
                    .set(data)
                    .isStaggeredGridLayoutManager(layoutManager is StaggeredGridLayoutManager)
                    .id("promotion_banners")
                    .onBind { _, view, _ ->
                        val bannerView = view.bannersView
                        bannerView.initialize(targetScreen = Screen.TopTab,
                                target = BannersView.Target(data.countryKey, data.gradeNumber, null),
                                refresh = refreshTopBanner,
                                isSVideo = false)
                        // Cleared right after being passed on, so later rebinds of the same banner
                        // do not refresh it again.
                        refreshTopBanner = false
                    }
                    .addTo(this)
        }
    }

    private fun buildUserRankingModel(data: ExploreTopData) {
        // No ranking entries means no ranking block at all.
        if (data.userRanking.isEmpty()) return
        RankingContainerViewModel_()
                .rankings(data.userRanking)
                .onClickedMoreCell { onClickedMoreUser() }
                .onClickedRankCell { onClickedUserContainer(it) }
                .staggeredGidManagerLayoutParams(layoutManager is StaggeredGridLayoutManager)
                .id("user_ranking")
                .addTo(this)
    }

    private fun buildNotebookTitleModel() {
        NotebookTitleViewModel_().onBind({ _, view, _ ->
            view.binding.apply {
                this.title =
                        if (isFirstStartApp) {
                            view.binding.noteTitle
                                    .setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                            context.resources.getDimension(R.dimen.common_font_3l))
                            context.getString(R.string.explore_notebook_top_title_first_start)
                        } else {
                            view.binding.noteTitle
                                    .setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                            context.resources.getDimension(R.dimen.common_font_l))
                            var name = accountDataStore.name
                            // Names of 8 or more characters are cut to their first 7 plus three
                            // dots, e.g. a 10-character name becomes 7 characters followed by
                            // "..."; a 7-character name stays whole.
                            if (name.length >= 8) {
                                name = name.substring(0, 7) + "..."
                            }
                            context.getString(R.string.explore_notebook_top_title, name ?: "")
                        }
            }
        })
                .staggeredGidManagerLayoutParams(layoutManager is StaggeredGridLayoutManager)
                .id("notebook_title")
                .addTo(this)
    }

    abstract fun onClickedMoreUser()
    abstract fun onClickedUserContainer(user: BestUserRankings.Ranking.User)

    abstract fun onClickedHowToUseClear()

    private fun buildNotebookModel(data: ExploreTopData) {
        // Each entry type picks its own cell; the list index goes into the ids of notebook and ad
        // cells so each position gets a distinct id.
        data.notebooks.forEachIndexed { index, notebookItem ->
            when (notebookItem) {
                is Notebook -> createNotebookGridCell(index, notebookItem)
                is NotebookItem.HowToUseClear -> createHowToUseClear()
                is NotebookItem.AdMobBanner -> createAdMobGridCell(index, notebookItem)
            }
        }
    }

    private fun createHowToUseClear() {
        HowToUseClearCellViewModel_()
                .id("how_to_use_clear")
                .onBind { _, view, _ ->
                    view.binding.cardview.setOnClickListener {
                        onClickedHowToUseClear()
                    }
                }
                .addTo(this)
    }

    /**
     * Shares the grid_notebook id prefix with notebook cells; since each index holds exactly one
     * entry, the two kinds never collide.
     */
    private fun createAdMobGridCell(index: Int, element: NotebookItem.AdMobBanner) {
        NativeAdGridCellViewModel_()
                .ad(element)
                .id("grid_notebook$index")
                .addTo(this)
    }

    /**
     * The bind sets every view's state on both branches of each condition because recycled views
     * may still show a previous notebook's icons or counts.
     */
    private fun createNotebookGridCell(index: Int, element: Notebook) {
        ContentPublicCellForGridViewModel_()
                .likeCount(element.likeCount.toInt())
                .like(element.liked)
                .onBind { _, view, _ ->
                    view.binding.apply {
                        glideRequests.load(element.authorIcon)
                                .into(contentAuthorThumb)
                        contentAuthorName.text = element.authorName
                        glideRequests.load(element.coverImageUrl).centerCrop()
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(contentThumb)
                        // Click handlers capture this cell's element, so taps report the notebook
                        // currently bound rather than one from an earlier bind.
                        this.contentPublicCellLikeButton.setOnClickListener {
                            onClickedLike(element)
                        }
                        bookmarkCount.text = NumberFormatKit.format(element.bookmarkCount.toLong())
                        pvCount.text = NumberFormatKit.format(element.pvCount.toLong())
                        // Notebooks with video get a camera drawable beside the name and a visible
                        // play icon; others have both cleared.
                        if (element.hasVideo) {
                            contentName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_videocam_grey600_24dp, 0)
                            moviePlayIcon.visibility = View.VISIBLE
                        } else {
                            contentName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            moviePlayIcon.visibility = View.GONE
                        }
                        this.root.setOnClickListener {
                            onClickedNotebook(element)
                        }
                        // Articles hide the bookmark count; every other notebook type shows it.
                        if (element.type == NotebookType.Article) {
                            bookmarkCount.visibility = View.GONE
                        } else {
                            bookmarkCount.visibility = View.VISIBLE
                        }

                        notebook = element
                    }
                }
                .onUnbind { _, view ->
                    view.binding.apply {
                        // Clearing both Glide targets cancels pending loads, so an image requested
                        // for one notebook does not appear after the view is reused for another.
                        glideRequests.clear(contentAuthorThumb)
                        glideRequests.clear(contentThumb)
                    }
                }
                .id("grid_notebook$index")
                .addTo(this)
    }

    abstract fun onClickedNotebook(item: Notebook)

    abstract fun onClickedLike(item: Notebook)
}
