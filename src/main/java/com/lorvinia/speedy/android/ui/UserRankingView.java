/*
 * A LinearLayout that inflates its own layout and shows a titled list of ranked users in a
 * RecyclerView, with one extra "more" cell at the end. setData fills the title and installs a new
 * adapter over the given cells. The adapter builds a row for each cell and a button row after
 * them, and forwards taps to whatever listener was set through setOnUserRankingViewListener. The
 * listener is read at tap time, so it may be set before or after setData, and while it is null
 * taps do nothing.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.UserRankingCellJson;
import com.lorvinia.speedy.android.json.UserRankingsJson;
import com.lorvinia.speedy.android.util.ImageUtil;

import java.util.EventListener;
import java.util.List;

public class UserRankingView extends LinearLayout {

    /**
     * Read by both click handlers in the adapter; null means taps are ignored.
     */
    private OnUserRankingViewListener mCustomListener;

    // コンストラクタ
    public UserRankingView(Context context) {
        super(context);

        initializeView(context);
    }

    public UserRankingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initializeView(context);
    }

    // イベントリスナー
    public void setOnUserRankingViewListener(OnUserRankingViewListener l) {

        mCustomListener = l;
    }

    /**
     * tappedUser receives the id of the tapped cell; tappedMoreRankings fires from the trailing
     * button row.
     */
    public interface OnUserRankingViewListener extends EventListener {

        void tappedUser(int userId);
        void tappedMoreRankings();
    }

    public void setData(UserRankingsJson data, Context context) {

        ((TextView) findViewById(R.id.user_ranking_title)).setText(data.title);

        RecyclerView lv = ((RecyclerView) findViewById(R.id.user_ranking_listview));
        // A fresh adapter on every call replaces whatever list was shown before.
        UserRankingAdapter adapter = new UserRankingAdapter(context, data.getResources());
        lv.setAdapter(adapter);
    }

    private void initializeView(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated children to this view, which is why
        // setData can find the title and list by id.
        inflater.inflate(R.layout.user_ranking_view, this);
    }

    /**
     * A non-static inner class, so its click handlers can reach mCustomListener of the enclosing
     * view.
     */
    class UserRankingAdapter extends RecyclerView.Adapter {

        static final int USER_VIEW_TYPE = 1;
        static final int MORE_BUTTON_VIEW_TYPE = 2;

        private List<UserRankingCellJson> mResources;
        private Context mContext;

        UserRankingAdapter(Context context, List<UserRankingCellJson> resources) {
            mContext = context;
            mResources = resources;
        }

        @Override
        public long getItemId(int position) {
            return mResources.get(position).id;
        }

        @Override
        public int getItemCount() {
            // One item more than the cells, for the button row: 10 cells give 11 items, positions
            // 0 to 9 are users and 10 is the button; an empty list still shows the button.
            return mResources.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the last position is the button row, matching the extra item counted in
            // getItemCount.
            if (position == getItemCount() -1) {
                return MORE_BUTTON_VIEW_TYPE;
            } else {
                return USER_VIEW_TYPE;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;

            if (viewType == MORE_BUTTON_VIEW_TYPE) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.user_ranking_more_cell, parent, false);
                final MoreButtonViewHolder moreVH = new MoreButtonViewHolder(view);
                viewHolder = moreVH;
                moreVH.moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCustomListener != null) {
                            mCustomListener.tappedMoreRankings();
                        }
                    }
                });
            } else if (viewType == USER_VIEW_TYPE) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.user_ranking_view_cell, parent, false);
                final UserViewHolder userVH = new UserViewHolder(view);
                viewHolder = userVH;
                userVH.containerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time rather than at bind time, because a
                        // holder can be rebound to another row; NO_POSITION (for example during a
                        // pending removal) makes the tap a no-op.
                        int position = userVH.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        UserRankingCellJson item = mResources.get(position);

                        if (mCustomListener != null) {
                            mCustomListener.tappedUser(item.id);
                        }
                    }
                });
            }

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Only user rows need binding; the button row got its listener when it was created.
            if (holder instanceof UserViewHolder) {
                UserViewHolder userVH = (UserViewHolder) holder;
                UserRankingCellJson item = mResources.get(position);

                // The rank comes from list order, not from the cell data: position 0 is shown
                // through the rank string as rank 1.
                userVH.rankView.setText(mContext.getString(R.string.rank, position + 1));
                userVH.nameView.setText(item.name);
                userVH.likeView.setText(String.valueOf(item.likesCount));
                // The default avatar drawable is passed along with the cell's thumbnail URL and
                // image view.
                ImageUtil.setImageToListCell(item.thumbUrl,
                        userVH.thumbView,
                        mContext,
                        R.drawable.ic_user_avatar_thumb_s_default);
            }
        }

        class MoreButtonViewHolder extends RecyclerView.ViewHolder {

            Button moreButton;

            MoreButtonViewHolder(View itemView) {
                super(itemView);

                moreButton = ((Button) itemView.findViewById(R.id.more_button));
            }
        }

        class UserViewHolder extends RecyclerView.ViewHolder {

            ViewGroup containerView;
            TextView rankView;
            ImageView thumbView;
            TextView nameView;
            TextView likeView;

            UserViewHolder(View itemView) {
                super(itemView);

                containerView = (ViewGroup) itemView.findViewById(R.id.user_ranking_view_cell_container);
                rankView = (TextView) itemView.findViewById(R.id.user_ranking_view_cell_rank);
                thumbView = (ImageView) itemView.findViewById(R.id.user_ranking_view_cell_user_thumb);
                nameView = (TextView) itemView.findViewById(R.id.user_ranking_view_cell_user_name);
                likeView = (TextView) itemView.findViewById(R.id.user_ranking_view_cell_like_count);
            }
        }
    }
}
