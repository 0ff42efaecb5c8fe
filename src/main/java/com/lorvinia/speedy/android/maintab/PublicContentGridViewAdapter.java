/*
 * Feeds a RecyclerView grid from one mixed list that holds ContentJson items and stub markers.
 * getItemViewType maps each entry to a cell kind, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills only the content cells. Loading and no-result rows are shown by
 * putting a ProgressStub or NoResultStub into that same list, so a stub takes a position like any
 * item. A tap on a like button comes back through this adapter's onClick, which looks up the item
 * at the holder's current position and passes it to OnPublicContentsGridAdapterListener. A tap on
 * a whole cell goes to the separately set clickListener, with the ContentJson as the view's tag.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.ContentJson;
import com.lorvinia.speedy.android.stub.NoResultStub;
import com.lorvinia.speedy.android.stub.ProgressStub;
import com.lorvinia.speedy.android.ui.adapter.RecyclerBaseAdapter;
import com.lorvinia.speedy.android.ui.holder.NoResultHolder;
import com.lorvinia.speedy.android.ui.holder.ProgressBarHolder;
import com.lorvinia.speedy.android.util.ImageUtil;

import java.util.EventListener;
import java.util.List;

import net.vvakame.util.jsonpullparser.util.JsonHash;

public class PublicContentGridViewAdapter extends RecyclerBaseAdapter
        implements View.OnClickListener{

    private Context context;
    /**
     * Handler for taps on a whole content cell. It is attached while a cell is bound, so a value
     * set later only reaches cells bound after that.
     */
    private View.OnClickListener clickListener;
    /**
     * May be null, in which case like-button taps are ignored.
     */
    private OnPublicContentsGridAdapterListener customListener;
    /**
     * Holds the last stub added by showLoadingIndicator. hideLoadingIndicator removes only the
     * object this field refers to.
     */
    private ProgressStub progressStub;
    private NoResultStub noResultStub;

    /**
     * View type for NoResultStub rows. It falls into the else branch of onCreateViewHolder, and
     * onBindViewHolder has no case for it, so nothing is bound into it.
     */
    public static final int TYPE_NO_RESULT = 3;

    /**
     * Guards only clear and addData. Other mutations such as add and remove do not take this lock.
     */
    private Object lock = new Object();

    public PublicContentGridViewAdapter(@Nullable Context context, @Nullable List<Object> objects) {
        super(objects);
        this.context = context;
    }

    public interface OnPublicContentsGridAdapterListener extends EventListener {
        /**
         * Receives the tapped item's button and count view so the listener can update them in
         * place.
         */
        public void clickLikeButton(ContentJson contentJson, int position,
                                    Button likeButton, TextView likeCountView);
        public void clickReloadButton();
    }

    public OnPublicContentsGridAdapterListener getCustomListener() {
        return customListener;
    }

    public void setCustomListener(OnPublicContentsGridAdapterListener customListener) {
        this.customListener = customListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.content_public_cell_like_button: {
                // The button's tag is the holder set during binding. The current adapter position
                // is looked up at click time.
                PublicContentHolder holder = (PublicContentHolder) v.getTag();
                int position = holder.getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to a row. getItem returns null
                // past the end, and the instanceof check then drops the click.
                Object item = position == RecyclerView.NO_POSITION ? null : getItem(position);
                if (item instanceof ContentJson && customListener != null) {
                    customListener.clickLikeButton((ContentJson) item, position,
                            holder.likeButton, holder.likeCountView);
                }
                break;
            }
        }
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Scans from the front for the item with contentId, overwrites its like count and like flag,
     * and returns its index, or -1 if none matches. The scan stops with -1 at the first entry that
     * is not a ContentJson, so content items must come before any stub. Items whose countData is
     * null are passed over. Example: for [A id 5, B id 9, ProgressStub], contentId 9 returns 1.
     */
    public int changedLikeCount(int contentId, boolean like, int count) {
        int len = getItemCount();
        for (int i = 0; i < len ; ++i) {
            Object obj = objects.get(i);
            if (obj instanceof ContentJson) {
                ContentJson contentJson = (ContentJson) obj;
                if (contentJson.id == contentId && contentJson.countData != null) {
                    contentJson.countData.put("like", Long.valueOf(count));
                    contentJson.setLike(like);
                    return i;
                }
            } else {
                return -1;
            }
        }

        return -1;
    }

    /**
     * Unlike changedLikeCount, this walks past non-ContentJson entries instead of stopping. It
     * adds increasesNum to the stored comment count, so 4 plus 1 stores 5 and returns the item's
     * index. It returns -1 when the comment key is missing or when no matching item has countData.
     */
    public int addCommentsCount(int contentId, int increasesNum) {
        int len = objects.size();
        for (int i = 0; i < len ; ++i) {
            Object item = objects.get(i);
            if (item instanceof ContentJson) {
                ContentJson contentJson = (ContentJson) item;
                if (contentJson != null && contentJson.id == contentId) {
                    if (contentJson.countData != null) {
                        Long count = contentJson.countData.getLongOrNull("comment");
                        if (count == null) {
                            return -1;
                        }
                        contentJson.countData.put("comment", Long.valueOf(count.intValue() + increasesNum));
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public void clear() {
        synchronized (lock) {
            // The count is read before clearing so the removal notice covers every former row,
            // stubs included.
            int itemCount = getItemCount();
            objects.clear();
            this.notifyItemRangeRemoved(0, itemCount);
        }
    }

    public void addData(int index, List<ContentJson> jsons) {
        synchronized(lock) {
            // index must lie in 0..size. The new items go before whatever sat at index, for
            // example before a trailing ProgressStub.
            objects.addAll(index, jsons);
            this.notifyItemRangeInserted(index, jsons.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is neither stub counts as content and is later cast to ContentJson during
        // binding.
        Object object = objects.get(position);
        if (object instanceof ProgressStub) {
            return 2;
        } else if (object instanceof NoResultStub){
            return TYPE_NO_RESULT;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.content_public_cell_for_grid, parent, false);
            holder = new PublicContentHolder(view);
        } else if (viewType == 2){
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.holder_progress_bar, parent, false);
            holder = new ProgressBarHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.holder_no_result, parent, false);
            holder = new NoResultHolder(view);
        }
        return holder;
    }

    private void bindPublicContentHolder(RecyclerView.ViewHolder holder, int position) {
        PublicContentHolder viewHolder = (PublicContentHolder) holder;
        viewHolder.root.setTag(null);
        // view holderを使いまわすため、イベントリスナーに詰め替えられていないイベント引数が残っていた場合
        // セットされている可能性がある
        viewHolder.root.setOnClickListener(null);

        ContentJson data = (ContentJson) objects.get(position);

        // This value is fixed at bind time and goes stale after inserts or removals, which is why
        // onClick reads getAdapterPosition instead.
        viewHolder.position = position;

        // 表紙画像
        viewHolder.coverView.setTag(String.valueOf(data.id));
        // Clears the recycled bitmap so the previous item's cover does not stay visible while the
        // new one loads.
        viewHolder.coverView.setImageBitmap(null);
        String url = data.cover.getStringOrNull("url");
        ImageUtil.setImageToListCell(url, viewHolder.coverView, context);

        // ノート名
        viewHolder.nameView.setText(data.name);

        // 作者サムネイル
        ImageUtil.setImageToListCell(data.author.thumbUrl, viewHolder.authorThumbView,
                context, R.drawable.ic_user_avatar_thumb_s_default);

        // 作者名
        viewHolder.authorNameView.setText(data.author.name);

        // カウントデータ
        if (data.countData != null) {
            JsonHash hash = data.countData;
            // getLongOrNull may return null, and String.valueOf then shows the text "null".
            viewHolder.pvCountView.setText(String.valueOf(hash.getLongOrNull("pv")));
            viewHolder.likeCountView.setText(String.valueOf(hash.getLongOrNull("like")));
            viewHolder.commentCountView.setText(String.valueOf(hash.getLongOrNull("comment")));
        } else {
            viewHolder.pvCountView.setText("");
            viewHolder.likeCountView.setText("");
            viewHolder.commentCountView.setText("");
        }

        // LIKEボタン
        viewHolder.likeButton.setSelected(data.like);
        // The holder is the tag so onClick can find both the current position and the views to
        // update.
        viewHolder.likeButton.setTag(holder);
        viewHolder.likeButton.setOnClickListener(this);

        // The root carries the ContentJson so clickListener can read the item straight from the
        // clicked view.
        viewHolder.root.setTag(data);
        viewHolder.root.setOnClickListener(clickListener);
    }

    // 読み込み中の表示
    private void bindLoadingHolder(final RecyclerView.ViewHolder holder) {
        ProgressBarHolder progressBarHolder = (ProgressBarHolder) holder;
        progressBarHolder.progressBar.setIndeterminate(true);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound while the list is empty or absent.
        if (objects == null || objects.size() <= 0) {
            return;
        }
        // No-result rows (type 3) have no case here and are left as inflated.
        switch(getItemViewType(position)) {
            case 1:
                bindPublicContentHolder(holder, position);
                break;
            case 2:
                bindLoadingHolder(holder);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return objects == null ? 0 : objects.size();
    }

    public Object getItem(int position) {
        // Positions past the end return null; position is expected to be non-negative.
        if (position >= objects.size()) {
            return null;
        }
        return objects.get(position);
    }

    public void showLoadingIndicator() {
        // Each call creates a new stub object and replaces the reference that hideLoadingIndicator
        // uses.
        progressStub = new ProgressStub();
        add(progressStub);
    }

    public void hideLoadingIndicator() {
        remove(progressStub);
    }

    public boolean isShowLoadingIndicator() {
        // Checks that this exact stub is still in the list, not just any ProgressStub.
        return objects != null && progressStub != null && objects.contains(progressStub);
    }

    /**
     * Choosing either branch always creates or removes the stub; repeated true calls each add
     * another NoResultStub.
     */
    public void showNoResultIfNeeded(boolean isNoResult) {
        if (isNoResult) {
            showNoResult();
        } else {
            hideNoResult();
        }
    }

    public void showNoResult() {
        noResultStub = new NoResultStub();
        add(noResultStub);
    }

    public void hideNoResult() {
        remove(noResultStub);
    }

    /**
     * Looks up all child views once, when the holder is created, so binding only sets their
     * values.
     */
    public static class PublicContentHolder extends RecyclerView.ViewHolder {
        public View root;
        public ImageView coverView;
        public TextView nameView;
        public ImageView authorThumbView;
        public TextView authorNameView;
        public TextView pvCountView;
        public TextView likeCountView;
        public Button likeButton;
        public TextView commentCountView;
        public int position;

        public PublicContentHolder(View v) {
            super(v);
            root = v;
            coverView = (ImageView) v.findViewById(R.id.content_thumb);
            nameView = (TextView) v.findViewById(R.id.content_name);
            authorThumbView = (ImageView) v.findViewById(R.id.content_author_thumb);
            authorNameView = (TextView) v.findViewById(R.id.content_author_name);
            pvCountView = (TextView) v.findViewById(R.id.content_public_cell_pv_count);
            likeCountView = (TextView) v.findViewById(R.id.content_public_cell_like_count);
            commentCountView = (TextView) v.findViewById(R.id.content_public_cell_comment_count);
            likeButton = (Button) v.findViewById(R.id.content_public_cell_like_button);
        }
    }

    public static class PublicContentReadMoreHolder extends RecyclerView.ViewHolder {

        public PublicContentReadMoreHolder(View v) {
            super(v);
        }
    }

    public static class PublicContentIndicatorHolder extends RecyclerView.ViewHolder {

        public PublicContentIndicatorHolder(View v) {
            super(v);
        }
    }
}
