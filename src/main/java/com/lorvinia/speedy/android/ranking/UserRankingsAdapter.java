/*
 * Renders ranking sections in a sectioned RecyclerView: each section has a title header, one row
 * per user ranking, and a footer with a more button while the section is collapsed and has more
 * rankings than fit. Collapsed sections show only their first five rankings, and pressing the
 * footer button expands that section and redraws the whole list. Tapping a row reports the bound
 * user's ID to the event listener. Counts and binds read the shared section list each time, so the
 * collapsed state stored on each section decides what is shown.
 */
package com.lorvinia.speedy.android.ranking;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.util.ImageUtil;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.List;

class UserRankingsAdapter extends SectionedRecyclerViewAdapter<UserRankingsAdapter.HeaderViewHolder, UserRankingsAdapter.ItemViewHolder, UserRankingsAdapter.FooterViewHolder> {
    /**
     * Receives row taps; the ID is whatever was last bound to the tapped row.
     */
    interface EventListener {
        void onUserSelected(int userID);
    }

    /**
     * Row cap for a collapsed section, and also the size above which a collapsed section gets a
     * footer.
     */
    private static final int MAX_COLLAPSED_ITEM_COUNT = 5;

    private Context mContext;
    private List<UserRankingSection> mSections;
    private EventListener mEventListener;

    UserRankingsAdapter(Context context, List<UserRankingSection> sections, EventListener eventListener) {
        mContext = context;
        mSections = sections;
        mEventListener = eventListener;
    }

    @Override
    protected int getSectionCount() {
        return mSections.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // For example, a collapsed section with 8 rankings gives min(8, 5) = 5 rows, the same
        // section expanded gives 8, and a collapsed section with 3 gives 3.
        UserRankingSection sectionItem = mSections.get(section);
        return sectionItem.isCollapsed()
                ? Math.min(sectionItem.getRankings().size(), MAX_COLLAPSED_ITEM_COUNT) :
                sectionItem.getRankings().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        UserRankingSection sectionItem = mSections.get(section);
        // A footer appears only when rows are hidden: collapsed with 8 rankings shows one,
        // collapsed with exactly 5 shows none, and an expanded section never has one.
        return sectionItem.getRankings().size() > MAX_COLLAPSED_ITEM_COUNT && sectionItem.isCollapsed();
    }

    @Override
    protected HeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_ranking_header_cell, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    protected FooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_ranking_footer_cell, parent, false);
        final FooterViewHolder viewHolder = new FooterViewHolder(view);
        // The listener is built once per holder and reads holder.section at click time, so a
        // recycled footer expands the section it was last bound to.
        viewHolder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSections.get(viewHolder.section).setCollapsed(false);
                // A full refresh is needed because expanding changes both the section's row count
                // and whether its footer exists.
                notifyDataSetChanged();
            }
        });
        return viewHolder;
    }

    @Override
    protected ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_ranking_item_cell, parent, false);
        final ItemViewHolder viewHolder = new ItemViewHolder(view);
        // Like the footer, userID is read when the row is tapped, so recycled rows report the user
        // they currently show.
        viewHolder.containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEventListener.onUserSelected(viewHolder.userID);
            }
        });
        return viewHolder;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderViewHolder holder, int section) {
        holder.titleLabel.setText(mSections.get(section).getName());
    }

    @Override
    protected void onBindSectionFooterViewHolder(FooterViewHolder holder, int section) {
        // Stores the section for the more button's listener, which has no other way to know which
        // section to expand.
        holder.section = section;
    }

    @Override
    protected void onBindItemViewHolder(ItemViewHolder holder, int section, int position) {
        // position is the index within the section, and a collapsed section shows its first
        // rankings, so it maps straight into the rankings list.
        UserRanking userRanking = mSections.get(section).getRankings().get(position);

        holder.userID = userRanking.getUser().getId();
        // The rank number is formatted into the R.string.rank resource.
        holder.rankLabel.setText(mContext.getString(R.string.rank, userRanking.getRank()));
        holder.nameLabel.setText(userRanking.getUser().getName());
        holder.likeLabel.setText(String.valueOf(userRanking.getLikesCount()));

        // The default small avatar drawable stands in for the thumbnail.
        ImageUtil.setImageToListCell(userRanking.getUser().getThumbUrl(),
                holder.thumbnailView, mContext,
                R.drawable.ic_user_avatar_thumb_s_default);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView titleLabel;

        HeaderViewHolder(View itemView) {
            super(itemView);

            titleLabel = (TextView) itemView.findViewById(R.id.title_label);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        Button moreButton;
        /**
         * -1 until the footer is first bound.
         */
        int section = -1;

        FooterViewHolder(View itemView) {
            super(itemView);

            moreButton = (Button) itemView.findViewById(R.id.more_button);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        View containerView;
        ImageView thumbnailView;
        TextView rankLabel;
        TextView nameLabel;
        TextView likeLabel;
        /**
         * -1 until the row is first bound in onBindItemViewHolder.
         */
        int userID = -1;

        ItemViewHolder(View itemView) {
            super(itemView);

            containerView = itemView.findViewById(R.id.container_view);
            rankLabel = (TextView) itemView.findViewById(R.id.rank_label);
            nameLabel = (TextView) itemView.findViewById(R.id.name_label);
            likeLabel = (TextView) itemView.findViewById(R.id.like_label);
            thumbnailView = (ImageView) itemView.findViewById(R.id.thumbnail_view);
        }
    }
}
