/*
 * Feeds a RecyclerView with promotion cells built from one PromotionJson: one cell per item, then
 * a single banner cell when the JSON carries a non-empty banner image. Both kinds of cell inflate
 * the same layout, and the banner cell hides its count area. Binding sizes each image to the list
 * width while keeping the source aspect ratio. It also stores the bound data as the view tag,
 * which the click handlers read back to bump the view count or to report item, like and banner
 * clicks to the registered listener. setData and updateLike only change stored state.
 */
package com.lorvinia.speedy.android.publictab;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.PromotionItemJson;
import com.lorvinia.speedy.android.json.PromotionJson;
import com.lorvinia.speedy.android.util.ImageUtil;

import java.util.EventListener;

public class PromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType; the banner type is used only for the last position.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_BANNER = 1;

    /**
     * Receives click events; each callback gets the data that was tagged on the cell when it was
     * last bound.
     */
    public interface OnPromotionAdapterListener extends EventListener {
        public void clickedItem(PromotionItemJson itemData);
        public void clickedBanner(String linkUrl);
        public void clickedLikeButton(PromotionItemJson itemData);
    }

    private Context mContext;
    private PromotionJson mPromotionJson;
    /**
     * Width used to scale image heights; it stays 200 until setData supplies the real list width.
     */
    private int mListWidth = 200;
    private PromotionAdapter.OnPromotionAdapterListener mAdapterListener;

    private LayoutInflater mInflater;

    /**
     * Looks up the cell's subviews once at creation so binding does not search the layout again.
     */
    private static class ViewHolderItem extends RecyclerView.ViewHolder {
        public View baseView;
        public ImageView imageView;
        public ViewGroup countArea;
        public TextView pvCountView;
        public TextView likesCountView;
        public ImageView likeIcon;

        public ViewHolderItem(View v) {
            super(v);
            baseView = v;
            imageView = (ImageView) v.findViewById(R.id.promotion_cell_image_view);
            countArea = (ViewGroup) v.findViewById(R.id.promotion_cell_count_area);
            pvCountView = (TextView) v.findViewById(R.id.promotion_cell_pv_count);
            likesCountView = (TextView) v.findViewById(R.id.promotion_cell_likes_count);
            likeIcon = (ImageView) v.findViewById(R.id.promotion_cell_like_icon);
        }
    }
    private static class ViewHolderBanner extends RecyclerView.ViewHolder {
        public View baseView;
        public ImageView imageView;
        public ViewGroup countArea;

        public ViewHolderBanner(View v) {
            super(v);
            baseView = v;
            imageView = (ImageView) v.findViewById(R.id.promotion_cell_image_view);
            countArea = (ViewGroup) v.findViewById(R.id.promotion_cell_count_area);
        }
    }

    public PromotionAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setOnPromotionAdapterListener(PromotionAdapter.OnPromotionAdapterListener listener) {
        mAdapterListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Item cells get two click targets: the whole cell reports an item click, and the count
        // area, a descendant of the cell, reports a like click through its own listener.
        if (viewType == VIEW_TYPE_ITEM) {
            View v = mInflater.inflate(R.layout.promotion_cell, parent, false);
            ViewHolderItem viewHolder = new ViewHolderItem(v);
            holder = viewHolder;

            viewHolder.baseView.setClickable(true);
            viewHolder.baseView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    clickedItem(v);
                }
            });

            viewHolder.countArea.setClickable(true);
            viewHolder.countArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedCountArea(v);
                }
            });
        }
        else {
            // Banner cells reuse the item layout; setBannerView hides the count area so only the
            // image is shown.
            View v = mInflater.inflate(R.layout.promotion_cell, parent, false);
            ViewHolderBanner viewHolder = new ViewHolderBanner(v);
            holder = viewHolder;

            viewHolder.baseView.setClickable(true);
            viewHolder.baseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedBanner(v);
                }
            });
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position maps straight to the item index because the banner, when present, always
        // takes the last position.
        if (holder.getItemViewType() == VIEW_TYPE_ITEM) {
            PromotionItemJson data = mPromotionJson.getItems().get(position);
            setItemView(data, (ViewHolderItem) holder);
        }
        else {
            setBannerView((ViewHolderBanner) holder);
        }
    }
    @Override
    public int getItemViewType(int position) {
        int type = VIEW_TYPE_ITEM;
        // Example: three items plus a banner give a count of 4, so position 3 becomes the banner
        // and positions 0 to 2 stay items.
        if ( hasBanner() && (position == getItemCount() - 1) ) {
            type = VIEW_TYPE_BANNER;
        }

        return type;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // A null JSON or item list counts as zero items, though a banner can still add one cell.
        if (mPromotionJson != null && mPromotionJson.getItems() != null) {
            count = mPromotionJson.getItems().size();
        }

        if (hasBanner()) {
            count++;
        }

        return count;
    }

    /**
     * Stores the new data and width without notifying the RecyclerView; cells show them once they
     * are rebound.
     */
    public void setData(PromotionJson promotionJson, int listWidth) {
        mPromotionJson = promotionJson;
        mListWidth = listWidth;
    }

    /**
     * Changes, in place, only the first item whose id matches; no cell is refreshed here, so the
     * new state appears when that item is next bound. An unknown id leaves everything unchanged.
     */
    public void updateLike(int itemId, boolean liked, int likeCount) {
        if (mPromotionJson == null || mPromotionJson.getItems() == null) {
            return;
        }

        for (PromotionItemJson itemData : mPromotionJson.getItems()) {
            if (itemData.id == itemId) {
                itemData.liked = liked;
                itemData.likesCount = likeCount;
                break;
            }
        }
    }

    private boolean hasBanner() {
        // An empty banner string counts as no banner, the same as null.
        return mPromotionJson != null && mPromotionJson.banner != null && mPromotionJson.banner.length() > 0;
    }

    private void setItemView(PromotionItemJson itemData, PromotionAdapter.ViewHolderItem holder) {
        setImageViewSize(holder.imageView, itemData.imageWidth, itemData.imageHeight);
        ImageUtil.setImageToListCell(itemData.imageUrl, holder.imageView, mContext);
        holder.pvCountView.setText(String.valueOf(itemData.pv));
        holder.likesCountView.setText(String.valueOf(itemData.likesCount));

        if (itemData.liked) {
            holder.likeIcon.setImageResource(R.drawable.ic_like_count20x20_selected);
        }
        else {
            holder.likeIcon.setImageResource(R.drawable.ic_like_count20x20);
        }

        // The tags let the shared click listeners find the item that a recycled cell currently
        // shows.
        holder.baseView.setTag(itemData);
        holder.countArea.setTag(itemData);
    }

    private void setBannerView(PromotionAdapter.ViewHolderBanner holder) {
        setImageViewSize(holder.imageView, mPromotionJson.bannerWidth, mPromotionJson.bannerHeight);
        ImageUtil.setImageToListCell(mPromotionJson.banner, holder.imageView, mContext);
        holder.countArea.setVisibility(View.GONE);

        // The banner cell's tag is a String URL rather than an item, and clickedBanner casts it
        // back to a String.
        holder.baseView.setTag(mPromotionJson.linkUrl);
    }

    private void setImageViewSize(ImageView imageView, int sourceWidth, int sourceHeight) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        // Keeps the source aspect ratio at the list width using integer division: a 400x300 source
        // in a 200-wide list gives 200 * 300 / 400 = 150. sourceWidth must be nonzero.
        int resizeListHeight = mListWidth * sourceHeight / sourceWidth;

        // A view without params yet gets a match-parent width; otherwise only the height of its
        // existing params is changed.
        if (params == null) {
            imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, resizeListHeight));
        }
        else {
            params.height = resizeListHeight;
        }
    }

    private void clickedItem(View v) {
        PromotionItemJson data = (PromotionItemJson) v.getTag();
        if (data != null) {
            // The view count is bumped on the model and on the cell's text, so the tapped cell
            // shows the new number at once.
            TextView pvCountView = (TextView) v.findViewById(R.id.promotion_cell_pv_count);
            if (pvCountView != null) {
                data.pv++;
                pvCountView.setText(String.valueOf(data.pv));
            }

            if (mAdapterListener != null) {
                mAdapterListener.clickedItem(data);
            }
        }
    }

    private void clickedBanner(View v) {
        String linkUrl = (String) v.getTag();
        // Null or empty URLs and a missing listener are ignored without any feedback.
        if (linkUrl != null && linkUrl.length() > 0 && mAdapterListener != null) {
            mAdapterListener.clickedBanner(linkUrl);
        }
    }

    private void clickedCountArea(View v) {
        PromotionItemJson data = (PromotionItemJson) v.getTag();
        if (data != null && mAdapterListener != null) {
            mAdapterListener.clickedLikeButton(data);
        }
    }
}
