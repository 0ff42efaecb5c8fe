/*
 * Builds the ranking section: one cell per user in list order, then a closing "more" cell, all
 * added to the binding's top ranking container. Cells are built once, and later calls leave them
 * untouched. Taps reach the two callback properties, which are read at click time, so they can be
 * assigned before or after setRankings.
 */
package com.lorbelix.main.ui.explore.top.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorbelix.common.GlideApp
import com.lorbelix.legacy.R
import com.lorbelix.legacy.databinding.RankingContainerBinding
import com.lorbelix.legacy.databinding.RankingMoreCellBinding
import com.lorbelix.legacy.databinding.UserRankingViewCellBinding
import com.lorbelix.legacy.domain.ranking.entity.BestUserRankings

class RankingContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This maps a cell position from 0 to 4 to its rank badge drawable, and the ordinal order is
     * the display order.
     */
    private enum class Rank(val icon: Int) {
        First(com.velvevo.common.ui.R.drawable.top_rank1),
        Second(com.velvevo.common.ui.R.drawable.top_rank2),
        Third(com.velvevo.common.ui.R.drawable.top_rank3),
        Fourth(com.velvevo.common.ui.R.drawable.top_rank4),
        Fifth(com.velvevo.common.ui.R.drawable.top_rank5)
    }

    /**
     * When this is null, taps on the more cell do nothing.
     */
    var onClickedMoreCell:(() -> Unit)? = null
    var onClickedRankCell: ((BestUserRankings.Ranking.User) -> Unit)? = null
    val binding:RankingContainerBinding = RankingContainerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setStaggeredGidManagerLayoutParams(isStaggeredGridLayoutManager:Boolean) {
        if (isStaggeredGridLayoutManager) {
            layoutParams = StaggeredGridLayoutManager.LayoutParams(layoutParams)
        }
    }

    fun setRankings(rankings: List<BestUserRankings.Ranking.User>) {
        // Any child means the cells were already built. Returning here stops a rebind from adding
        // duplicates, but new data passed later is not shown.
        if (binding.topRankingContainer.childCount != 0) {
            return
        }

        rankings.forEachIndexed { index, user ->
            val cellBinding = DataBindingUtil.inflate<UserRankingViewCellBinding>(
                    LayoutInflater.from(context),
                    R.layout.user_ranking_view_cell,
                    binding.topRankingContainer,
                    false)
            cellBinding.userRankingViewCellRank.text = user.name
            // Only the first five users get a badge. For example, index 5, the sixth user, has no
            // Rank entry and keeps the icon from the cell layout.
            if (Rank.values().size > index) {
                cellBinding.rankIcon.setImageDrawable(context.getDrawable(Rank.values()[index].icon))
            }
            GlideApp.with(cellBinding.root)
                    .load(user.avatarUrl)
                    .centerCrop()
                    .into(cellBinding.userRankingViewCellUserThumb)
            // The lambda captures this loop's user, so each cell reports its own entry.
            cellBinding.userRankingViewCellContainer.setOnClickListener {
                onClickedRankCell?.invoke(user)
            }
            // The cell was inflated against the container without attaching, so it keeps the
            // container-style params from its XML, and it joins the container only once it is
            // fully set up.
            binding.topRankingContainer.addView(cellBinding.root)
        }

        // more_cell
        val moreCellBinding = DataBindingUtil.inflate<RankingMoreCellBinding>(
                LayoutInflater.from(context),
                R.layout.ranking_more_cell,
                binding.topRankingContainer,
                false)
        moreCellBinding.root.setOnClickListener {
            onClickedMoreCell?.invoke()
        }

        // The more cell is always added last, even for an empty list. After any call the container
        // is therefore non-empty, and the guard above blocks further calls.
        binding.topRankingContainer.addView(moreCellBinding.root)
    }
}
