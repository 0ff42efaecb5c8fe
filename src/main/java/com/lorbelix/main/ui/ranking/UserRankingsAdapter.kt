/*
 * Shows one ranking category as a sectioned RecyclerView list. Each section has a header with its
 * name and rows of ranked users, and a footer appears while a collapsed section hides rows. A
 * collapsed section shows at most five rows. Tapping the footer's button reports the click, marks
 * that section expanded on the shared UserRankings object and redraws the whole list. Click
 * listeners are attached once, when each holder is created, so holders record their section and
 * user at bind time and the listeners read those values when tapped.
 */
package com.lorbelix.main.ui.ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.velvevo.common.ui.R
import com.lorbelix.common.GlideApp
import com.lorbelix.legacy.databinding.UserRankingFooterCellBinding
import com.lorbelix.legacy.databinding.UserRankingHeaderCellBinding
import com.lorbelix.legacy.databinding.UserRankingItemCellBinding
import com.lorbelix.legacy.domain.ranking.entity.UserRankings
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter

import kotlin.math.min

class UserRankingsAdapter(private val context: Context, private val subject: UserRankings.UserRankingCategory,
                          private val eventListener: EventListener)
    : SectionedRecyclerViewAdapter<UserRankingsAdapter.HeaderViewHolder, UserRankingsAdapter.ItemViewHolder, UserRankingsAdapter.FooterViewHolder>() {

    /**
     * Receives row and footer taps. Sections and subjects are passed by name, and the ranking is
     * passed as the rank label's displayed text.
     */
    interface EventListener {
        fun onUserSelected(userID: Int, ranking: String, section: String, subject: String)
        fun onClickedMore(subject: String, section: String)
    }

    class HeaderViewHolder(val dataBinding: UserRankingHeaderCellBinding) : RecyclerView.ViewHolder(dataBinding.root)
    class FooterViewHolder(val dataBinding: UserRankingFooterCellBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        /**
         * Stays -1 until onBindSectionFooterViewHolder sets it. The more button's listener reads
         * it at click time.
         */
        var section = -1
    }
    class ItemViewHolder(val dataBinding: UserRankingItemCellBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        var section = -1
        /**
         * Stays -1 until onBindItemViewHolder sets it from the bound ranking.
         */
        var userID: Int = -1
    }

    private val inflater = LayoutInflater.from(context)

    override fun getSectionCount() = subject.sections.size

    override fun getItemCountForSection(section: Int): Int {
        val rankingSection = subject.sections[section]
        // For example, a collapsed section with 8 rankings shows 5 rows and one with 3 shows 3,
        // while an expanded section with 8 shows all 8.
        return if (rankingSection.isCollapsed) min(rankingSection.rankings.size, MAX_COLLAPSED_ITEM_COUNT) else rankingSection.rankings.size
    }

    override fun hasFooterInSection(section: Int): Boolean {
        val rankingSection = subject.sections[section]
        // A footer appears only when a collapsed section has hidden rows. A collapsed section with
        // 8 rankings gets one, but a section with exactly 5 does not, since nothing is hidden.
        return rankingSection.rankings.size > MAX_COLLAPSED_ITEM_COUNT && rankingSection.isCollapsed
    }

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val layout = UserRankingHeaderCellBinding.inflate(inflater, parent, false)
        return HeaderViewHolder(layout)
    }

    override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        val layout = UserRankingFooterCellBinding.inflate(inflater, parent, false)
        val viewHolder = FooterViewHolder(layout)
        // The listener reads viewHolder.section when tapped rather than when created, so a
        // recycled footer acts on the section it was last bound to.
        viewHolder.dataBinding.moreButton.setOnClickListener {
            eventListener.onClickedMore(subject.name, subject.sections[viewHolder.section].name)
            // The listener is notified before the section expands. Expanding mutates the shared
            // subject, and because both the row count and the footer's presence change, the whole
            // data set is refreshed.
            subject.sections[viewHolder.section].isCollapsed = false
            notifyDataSetChanged()
        }
        return viewHolder
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layout = UserRankingItemCellBinding.inflate(inflater, parent, false)
        val viewHolder = ItemViewHolder(layout)
        viewHolder.dataBinding.containerView.setOnClickListener {
            // The rank is sent as the formatted label text, not as the numeric rank.
            eventListener.onUserSelected(viewHolder.userID, viewHolder.dataBinding.rankLabel.text.toString(), subject.sections[viewHolder.section].name, subject.name)
        }
        return viewHolder
    }

    override fun onBindSectionHeaderViewHolder(holder: HeaderViewHolder, section: Int) {
        holder.dataBinding.titleLabel.text = subject.sections[section].name
    }

    override fun onBindSectionFooterViewHolder(holder: FooterViewHolder, section: Int) {
        holder.section = section
    }

    override fun onBindItemViewHolder(holder: ItemViewHolder, section: Int, position: Int) {
        // position indexes within the section and is capped by getItemCountForSection, so a
        // collapsed section binds only its first five rankings.
        subject.sections[section].rankings[position].let { ranking ->
            holder.userID = ranking.user.id
            holder.dataBinding.let {
                it.rankLabel.text = context.getString(R.string.rank, ranking.rank)
                it.nameLabel.text = ranking.user.name
                it.likeLabel.text = ranking.likesCount.toString()
            }
            // Stored so the row's click listener can look up this section's name.
            holder.section = section
            setImageToListCell(ranking.user.thumbUrl, holder.dataBinding.thumbnailView,
                    context, R.drawable.ic_user_avatar_thumb_s_default)
        }
    }

    private fun setImageToListCell(url: String?, imageView: ImageView, context: Context, defaultDrawableId: Int) {
        // Clears the image left by the cell's previous use, so the old thumbnail is not shown
        // while the new one loads.
        imageView.setImageBitmap(null) // 初期化
        if (url != null) {
            GlideApp.with(context).load(url).into(imageView)
        } else {
            // Users without a thumbnail URL get the default avatar.
            imageView.setImageResource(defaultDrawableId)
        }
    }

    companion object {
        private const val MAX_COLLAPSED_ITEM_COUNT = 5
    }
}
