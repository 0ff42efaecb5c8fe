/*
 * Binds a list of TimelineJson rows to a ListView. Each row's displayType chooses one of nine cell
 * layouts or a fallback layout. getView sends each row to a binder that reuses the recycled view
 * or gets a new one from createTimelineCellView. That method inflates the layout and attaches this
 * adapter as click listener once, and the binders put the tags that onClick later reads and
 * forwards to the registered OnTimelinesAdapterListener. The row list, the UTC date parser and the
 * list width are shared by all binders. addData, updateLatestData and updateFollowCell change data
 * only; none of them notifies the list, so callers must refresh it.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.TimelineJson;
import com.lorvinia.speedy.android.json.UserFriendJson;
import com.lorvinia.speedy.android.ui.NotebookInfoCell;
import com.lorvinia.speedy.android.ui.PicassoHolder;
import com.lorvinia.speedy.android.ui.SquareImageView;
import com.lorvinia.speedy.android.util.ImageUtil;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;
import java.util.Locale;
import java.util.Stack;
import java.util.TimeZone;

import net.vvakame.util.jsonpullparser.util.JsonArray;
import net.vvakame.util.jsonpullparser.util.JsonHash;

/**
 * The adapter is also the single OnClickListener for every clickable child it creates. onClick
 * tells sources apart by view id and reads its payload from the view tag.
 */
public class TimelinesAdapter extends BaseAdapter implements View.OnClickListener {
    
    /**
     * Receives the clicks that onClick decodes from view tags. Each payload is the tag value that
     * the matching binder or cell set.
     */
    public interface OnTimelinesAdapterListener extends EventListener {
        /**
         * ユーザ関連のリンクを押した時のコールバックです.
         * @param user ユーザID
         */
        public void clickedUser(int user);

        /**
         * コンテンツのレコメンドリンクを押した時のコールバックです.
         * @param content コンテンツID
         */
        public void clickedRecommendedContent(int content);

        /**
         * コメントのコンテンツリンクを押した時のコールバックです.
         * @param content コンテンツID
         */
        public void clickedContentComment(int content);

        /**
         * コメントの「もっと読む」リンクを押した時のコールバックです.
         * @param dateKey 日付のキー
         */
        public void clickedContentCommentMoreLink(String dateKey);

        /**
         * 関係性の「もっと読む」リンクを押した時のコールバックです.
         * @param summaryKey サマリのキー
         */
        public void clickedRelationshipsMoreLink(String summaryKey);

        /**
         * リンクボタンを押した時のコールバックです.
         * @param url URL
         */
        public void clickedLink(String url);

        /**
         * 記事表示のコールバックです.
         * @param url URL
         */
        public void clickedArticle(String url);

        /**
         * QAコンテンツの表示コールバックです.
         * @param qaJson 質問・回答情報
         */
        public void clickedQAContent(TimelineJson qaJson);
    }
    
    /**
     * Values of TimelineJson.displayType. getItemViewType returns the field unmapped, so each
     * value is also the ListView recycling bucket.
     */
    private static final int DISPLAY_TYPE_MESSAGE = 1;
    private static final int DISPLAY_TYPE_CONTENT = 2;
    private static final int DISPLAY_TYPE_HINT = 3;
    private static final int DISPLAY_TYPE_SUMMARY_COMMENTS = 4;
    private static final int DISPLAY_TYPE_RECOMMENDED_CONTENTS = 5;
    private static final int DISPLAY_TYPE_SUMMARY_RELATIONSHIPS = 6;
    private static final int DISPLAY_TYPE_IMAGE = 7;
    private static final int DISPLAY_TYPE_QA = 8;
    private static final int DISPLAY_TYPE_ARTICLE = 9;

    /**
     * Must exceed the largest displayType. ListView requires getItemViewType to lie in
     * 0..TYPE_COUNT-1, so displayType values are limited to 0..9, and 0 lands in the default
     * layout.
     */
    private static final int TYPE_COUNT = 10;

    /**
     * Row data in display order. Position 0 is the entry that updateLatestData may replace.
     */
    private ArrayList<TimelineJson> mDataArray = new ArrayList<>();
    private LayoutInflater mInflater;

    private Context mContext;

    /**
     * Width in pixels from the constructor. Image cells subtract the cell's horizontal padding
     * from it to get the drawable width, and it is never updated afterwards.
     */
    private int mListWidth;
    /**
     * Parses the createdAt strings for relative-time labels and is also passed to the
     * comment-summary binder.
     */
    private SimpleDateFormat mDateFormat;

    /**
     * May be null; every dispatch in onClick checks it before calling.
     */
    private OnTimelinesAdapterListener mCustomListener;


    public TimelinesAdapter(Context context, int listWidth) {
        mListWidth =  listWidth;
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The quoted 'Z' is matched as literal text, not as a zone, so the zone has to be forced
        // to UTC on the next line; otherwise times would be read in the device zone.
        // Locale.ENGLISH keeps parsing independent of the device locale.
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        mDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public int getCount() {
        return mDataArray.size();
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns displayType as is; any value outside 0..9 breaks view recycling (see
        // TYPE_COUNT).
        TimelineJson data = mDataArray.get(position);
        return data.displayType;
    }

    @Override
    public Object getItem(int position) {
        // Bounds-checked, unlike getItemViewType and isEnabled; an invalid position gives null
        // instead of throwing.
        return mDataArray.size() == 0 || position < 0 || position >= mDataArray.size()
                ? null : mDataArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        // An invalid position gives Long.MAX_VALUE as its id instead of an exception.
        return (mDataArray.size() == 0 || position < 0 || position >= mDataArray.size())
                ? Long.MAX_VALUE : mDataArray.get(position).id;
    }

    @Override
    public boolean isEnabled(int position) {
        TimelineJson data = mDataArray.get(position);
        // A row is clickable only when contextType is "content", or when it is "system" with
        // actionType "image" or "verup", or "hint" with readMore TRUE. For example, a system hint
        // whose readMore is null stays disabled. The hint binder shows its read-more marker under
        // the same readMore test.
        return data.contextType != null && data.contextType.length() > 0
                && (data.contextType.equals("content") || (data.contextType.equals("system")
                && ((data.actionType.equals("hint") && Boolean.TRUE.equals(data.readMore))
                || data.actionType.equals("image")
                || data.actionType.equals("verup"))));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = null;
        int viewType = getItemViewType(position);
        TimelineJson data = mDataArray.get(position);
        // Every branch gets the same convertView. ListView passes only views of the same view
        // type, so the per-type binders can cast holders taken from tags.
        try {
            switch (viewType) {
                case DISPLAY_TYPE_IMAGE:
                    itemView = getImageTypeView(position, data, convertView, parent);
                    break;

                case DISPLAY_TYPE_SUMMARY_RELATIONSHIPS:
                    itemView = getSummaryRelationshipsTypeView(position, data, convertView, parent);
                    break;

                case DISPLAY_TYPE_RECOMMENDED_CONTENTS:
                    itemView = getRecommendedContentsTypeView(position, data, convertView, parent);
                    break;

                case DISPLAY_TYPE_SUMMARY_COMMENTS:
                    itemView = getSummaryCommentsTypeView(position, data, convertView, parent);
                    break;

                case DISPLAY_TYPE_HINT:
                    itemView = getHintTypeView(position, data, convertView, parent);
                    break;

                case DISPLAY_TYPE_CONTENT:
                    itemView = getContentTypeView(position, data, convertView, parent);
                    break;

                case DISPLAY_TYPE_MESSAGE:
                    itemView = getMessageTypeView(position, data, convertView, parent);
                    break;

                case DISPLAY_TYPE_ARTICLE:
                    itemView = getArticleTypeView(position, data, convertView, parent);
                    break;

                case DISPLAY_TYPE_QA:
                    itemView = getQaTypeView(position, data, convertView, parent);
                    break;

                default:
                    itemView = getDefaultTypeView(position, data, convertView, parent);
                    break;
            }
        } catch (Exception e) {
            // When a binder throws, for example on a missing JSON key, the row gets a freshly
            // inflated cell of its type with no data bound, so the list keeps drawing.
            itemView = createTimelineCellView(position, parent);
        }
        return itemView;
    }


    /**
     * Replaces any earlier listener; passing null turns click forwarding off.
     */
    public void setOnTimelinesAdapterListener(OnTimelinesAdapterListener listener) {
        mCustomListener = listener;
    }

    public void addData(int index, List<TimelineJson> newData) {
        // Inserts at index, shifting later rows down; index must lie in 0..size() or ArrayList
        // throws.
        mDataArray.addAll(index, newData);
    }

    public boolean updateLatestData(TimelineJson newLatestData) {
        // 最新のデータのみ置き換える
        boolean result = false;
        // Only the head row is compared, and only by id. For example, with head id 42, an incoming
        // row with id 42 replaces it and returns true; an incoming id 43 changes nothing and
        // returns false. An empty list or a null argument also returns false.
        if (newLatestData != null && mDataArray.size() != 0) {
            TimelineJson oldData = mDataArray.get(0);
            if (oldData.id == newLatestData.id) {
                mDataArray.set(0, newLatestData);
                result = true;
            }
        }
        return result;
    }

    /**
     * Updates the follow state of every summary-relationships row whose user id equals
     * newUser.id. Returns false when no row matches, and leaves the refresh to the
     * caller.
     */
    public boolean updateFollowCell(UserFriendJson newUser) {
        boolean updated = false;
        final int len = mDataArray.size();
        for (int i = 0; i < len; i++) {
            TimelineJson data = mDataArray.get(i);
            // Only relationship-summary rows carry a user hash in subData; other types are
            // skipped. The loop goes on after a match, so duplicates of the same user are all
            // updated.
            if(data.displayType == DISPLAY_TYPE_SUMMARY_RELATIONSHIPS){
                JsonHash user = data.subData.getJsonHashOrNull("user");
                if (user != null) {
                    // The JSON id is a long cut to int before the comparison with
                    // UserFriendJson.id.
                    int userId = user.getLongOrNull("id").intValue();
                    if (userId == newUser.id) {
                        // Changes the row's own user hash in place, so the next getView for that
                        // row shows the new follow state without replacing the TimelineJson.
                        SummaryRelationshipsActivity.updateFollowState(user, newUser.followingFlg, newUser.followingFrom);
                        updated = true;
                    }
                }
            }
        }

        return updated;
    }

    // クリックリスナ
    @Override
    public void onClick(View v) {
        Object tagObj = v.getTag();
        // Views that have no tag, such as an article row whose link URL was null, produce no
        // callback.
        if (tagObj == null) {
            return;
        }

        // The cast in each branch must match the tag type the binder set: String keys and URLs, an
        // Integer user id, content ids stored as Strings, and the whole TimelineJson for QA rows.
        switch (v.getId()){
            case R.id.timeline_summary_relationships_read_more:
                if(mCustomListener != null){
                    mCustomListener.clickedRelationshipsMoreLink((String) tagObj);
                }
                break;
            case R.id.timeline_summary_relationships_item:
                Integer userId = (Integer) tagObj;
                if(userId == null) {
                    break;
                }
                if(mCustomListener != null) {
                    mCustomListener.clickedUser(userId);
                }
                break;
            case R.id.timeline_recommended_contents_item:
                if(mCustomListener != null){
                    // Recommended content views are tagged with String.valueOf of the int id, so
                    // this parse recovers the same int.
                    mCustomListener.clickedRecommendedContent(Integer.valueOf(((String) tagObj)));
                }
                break;
            case R.id.timeline_summary_comments_read_more:
                String dateKey = (String) tagObj;
                if(mCustomListener != null) {
                    mCustomListener.clickedContentCommentMoreLink(dateKey);
                }
                break;
            case R.id.timeline_summary_comments_item:
                if(mCustomListener != null) {
                    // Parses the item's tag as an int content id, so the comment item's tag must
                    // be a numeric String.
                    mCustomListener.clickedContentComment(Integer.valueOf(((String) tagObj)));
                }
                break;

            case R.id.timeline_text_link_button:
                String link = (String) tagObj;
                if(mCustomListener != null) {
                    mCustomListener.clickedLink(link);
                }
                break;

            case R.id.timeline_article_layout:
                if (mCustomListener != null) {
                    mCustomListener.clickedArticle((String) tagObj);
                }
                break;

            case R.id.qa_timeline_layout:
                if (mCustomListener != null) {
                    mCustomListener.clickedQAContent((TimelineJson) tagObj);
                }
                break;

            default:
                break;

        }

    }


    // ViewHolder
    private static class ViewHolder5 {
        /**
         * Holder for the recommended-contents cell. The two stacks keep child views removed at
         * earlier binds so that a rebind reuses them instead of inflating. Header views never get
         * a tag, while content views are tagged with their content id; the recycler uses that to
         * put each child back in the right stack.
         */
        public TextView timeView;
        public ViewGroup container;
        public Stack<View> itemHeaderViewPool;
        public Stack<View> contentViewPool;

        ViewHolder5(View view) {
            timeView = (TextView) view.findViewById(R.id.timeline_time);
            container = (ViewGroup) view.findViewById(R.id.timeline_recommended_contents_item_container);
            itemHeaderViewPool = new Stack<View>();
            contentViewPool = new Stack<View>();
        }
    }

    /**
     * Adds the time label and read-more controls to the shared relationship holder, so
     * SummaryRelationshipsActivity can fill the common fields of this cell.
     */
    private static class ViewHolder6 extends SummaryRelationshipsActivity.SummaryRelationshipViewHolder {
        public TextView timeView;
        public View moreArea;
        public Button moreLink;

        ViewHolder6(View view) {
            super(view);
            timeView = (TextView) view.findViewById(R.id.timeline_time);
            moreArea = view.findViewById(R.id.timeline_summary_relationships_read_more_wp);
            moreLink  = (Button) view.findViewById(R.id.timeline_summary_relationships_read_more);
        }
    }


    // Type View
    private View getImageTypeView(int position, TimelineJson data, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = createTimelineCellView(position, parent);
        }
        else {
            view = convertView;
        }

        // mainImage must be non-null; a missing key makes the cell fall back through getView's
        // catch.
        JsonHash im = data.mainImage;

        // 画像の表示
        ImageView imageView = (ImageView) view.findViewById(R.id.timeline_main_image);
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // A missing width or height counts as 300, so an image with no size info is shown square.
        int imWidth = im.containsKey("width") ? im.getLongOrNull("width").intValue() : 300;
        int imHeight = im.containsKey("height") ? im.getLongOrNull("height").intValue() : 300;
        int orgH = mListWidth - view.getPaddingRight() - view.getPaddingLeft();
        // Keeps the image's aspect ratio across the padded list width, multiplying before dividing
        // to keep integer precision. For example, width 1080 with 24 px padding each side gives
        // 1032; a 600x400 image then gets 1032*400/600 = 688.
        int h = orgH * imHeight / imWidth;

        // A view that has no layout params yet gets new ones; otherwise the existing params are
        // changed in place so a recycled cell takes the new height.
        if (layoutParam == null) {
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        } else {
            layoutParam.height = h;
        }
        String url = im.getStringOrNull("url");
        ImageUtil.setImageToListCell(url, imageView, mContext);

        return view;
    }

    private View getSummaryRelationshipsTypeView(int position, TimelineJson data, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = createTimelineCellView(position, parent);
        }
        else {
            view = convertView;
        }

        // The holder was attached in createTimelineCellView, so convertView must come from this
        // same view type.
        ViewHolder6 holder = (ViewHolder6) view.getTag();
        // The user id is stored boxed as an Integer because onClick casts this tag to Integer.
        int userId = data.subData.getJsonHashOrNull("user").getLongOrNull("id").intValue();
        View item = view.findViewById(R.id.timeline_summary_relationships_item);
        item.setTag(userId);
        setTimeView(holder.timeView, data.createdAt);

        // 見出しと本文の表示
        SummaryRelationshipsActivity.setSummaryRelationshipData(data.subData, holder, mContext);

        // もっとみるボタンの表示
        boolean moreLinkVisible = false;
        // The button shows only when both keys exist and the count is positive. For example,
        // read_more_count 3 gives a label formatted with 3 and a tag holding summary_key, while a
        // count of 0 hides the whole area.
        if (data.subData.containsKey("read_more_count") && data.subData.containsKey("summary_key")) {
            int readMoreCnt = data.subData.getLongOrNull("read_more_count").intValue();
            if (readMoreCnt > 0) {
                holder.moreLink.setText(mContext.getString(R.string.timeline_summary_relationships_read_more, readMoreCnt));
                moreLinkVisible = true;
            }
        }
        if (moreLinkVisible) {
            holder.moreLink.setTag(data.subData.getStringOrNull("summary_key"));
            holder.moreArea.setVisibility(View.VISIBLE);
        }
        else {
            holder.moreArea.setVisibility(View.GONE);
        }

        return view;
    }

    private View getRecommendedContentsTypeView(int position, TimelineJson data, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = createTimelineCellView(position, parent);
        }
        else {
            view = convertView;
        }

        // Holder from createTimelineCellView; its stacks persist for the life of this cell view.
        ViewHolder5 holder = (ViewHolder5) view.getTag();

        setTimeView(holder.timeView, data.createdAt);

        // ホルダー以外のすべてのビューを格納元にもどす
        int len = holder.container.getChildCount();
        for (int i = 0; i < len; ++i) {
            View childView = holder.container.getChildAt(i);
            // A null tag marks a header, because content views are always tagged below. Setting a
            // tag on a header would send it to the wrong stack.
            if (childView.getTag() == null) {
                // ヘッダ要素
                holder.itemHeaderViewPool.add(childView);
            }
            else {
                // コンテンツ要素
                holder.contentViewPool.add(childView);
            }
        }
        // The children must be detached before they can be added again in the new order.
        holder.container.removeAllViews();

        // 表示アイテムの設定
        if (data.subData.containsKey("items")) {
            JsonArray items = data.subData.getJsonArrayOrNull("items");
            len = items.size();
            for (int i = 0; i < len; ++i) {
                JsonHash itemInfo = items.getJsonHashOrNull(i);

                // ヘッダバーの追加
                View itemHeaderView;
                if (holder.itemHeaderViewPool.size() > 0) {
                    itemHeaderView = holder.itemHeaderViewPool.pop();
                }
                else {
                    itemHeaderView = mInflater.inflate(R.layout.timeline_recommended_contents_cell_item_header, holder.container, false);
                }

                ImageView thumbView = (ImageView) itemHeaderView.findViewById(R.id.timeline_recommended_contents_item_header_thumb);
                // A recycled header may have had a thumbnail, so visibility is set in both
                // branches.
                if (itemInfo.containsKey("thumb_url")) {
                    String url = itemInfo.getStringOrNull("thumb_url");
                    ImageUtil.setImageToListCell(url, thumbView, mContext);
                    thumbView.setVisibility(View.VISIBLE);
                }
                else {
                    thumbView.setVisibility(View.GONE);
                }

                String titleText = itemInfo.getStringOrNull("title");
                TextView title = (TextView) itemHeaderView.findViewById(R.id.timeline_recommended_contents_item_header_title);
                title.setText(titleText);

                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                holder.container.addView(itemHeaderView, layoutParam);

                // 本文コンテンツの処理
                JsonArray contents = itemInfo.getJsonArrayOrNull("contents");
                // Each item must carry a contents array; if it is absent, contents is null and the
                // loop throws, which falls back through getView's catch.
                for (int j = 0, lenJ = contents.size(); j < lenJ; ++j) {
                    JsonHash contentInfo = contents.getJsonHashOrNull(j);
                    int contentId = contentInfo.getLongOrNull("id").intValue();

                    View contentView;
                    if (holder.contentViewPool.size() > 0) {
                        contentView = holder.contentViewPool.pop();
                    }
                    else {
                        contentView = mInflater.inflate(R.layout.timeline_recommended_contents_cell_item, holder.container, false);
                    }

                    ImageView coverView = (ImageView) contentView.findViewById(R.id.timeline_recommended_contents_item_cover);
                    String url = contentInfo.getStringOrNull("cover_url");
                    ImageUtil.setImageToListCell(url, coverView, mContext);

                    // ノート名やフォロー状態の表示
                    if (contentInfo.containsKey("name")) {
                        NotebookInfoCell infoCell = (NotebookInfoCell) contentView.findViewById(R.id.timeline_recommended_contents_item_info_cell);
                        infoCell.setData(contentInfo);
                        infoCell.setButtonsVisibility(false);
                    }

                    // The string id is the payload that onClick parses back with Integer.valueOf.
                    // Setting the listener on every bind is harmless because it is always this
                    // adapter.
                    contentView.setTag(String.valueOf(contentId));
                    contentView.setClickable(true);
                    contentView.setOnClickListener(this);

                    layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    holder.container.addView(contentView, layoutParam);
                }
            }
        }
        return view;
    }

    private View getSummaryCommentsTypeView(int position, TimelineJson data, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = createTimelineCellView(position, parent);
        }
        else {
            view = convertView;
        }

        TextView timeView = (TextView) view.findViewById(R.id.timeline_time);
        setTimeView(timeView, data.createdAt);

        ViewGroup viewgroup = (ViewGroup) view.findViewById(R.id.timeline_summary_comments_item_container);
        JsonArray summaries = data.subData.getJsonArrayOrNull("summaries");

        int len;
        // Child views are only ever added, never removed. The cell keeps as many rows as the
        // largest summary list it has shown, and extra rows are hidden further down.
        if (summaries.size() > viewgroup.getChildCount()) {
            // 足りない分だけ増やす
            len = summaries.size() - viewgroup.getChildCount();
            for (int i = 0; i < len; ++i) {
                // Each new row gets this adapter as listener once, when inflated; its tag is left
                // to the comment-summary binder.
                View itemView = mInflater.inflate(R.layout.timeline_summary_comments_cell_item, viewgroup, false);
                itemView.setClickable(true);
                itemView.setOnClickListener(this);
                viewgroup.addView(itemView);
            }
        }

        // サマリ項目セットの表示
        len = summaries.size();
        // Binds the first summaries.size() children; any remaining children keep stale content but
        // are hidden by the next loop.
        for (int i = 0; i < len; ++i) {
            JsonHash itemHash = summaries.getJsonHashOrNull(i);
            View itemView = viewgroup.getChildAt(i);
            ContentCommentsActivity.setSummaryContentCommentData(itemView, itemHash, mContext, mDateFormat);
        }

        // 表示を有効にするビューだけ可視状態に
        len = viewgroup.getChildCount();
        // For example, 5 children and 3 summaries leave rows 0..2 visible and rows 3..4 gone.
        for (int i = 0; i < len; ++i) {
            if (i < summaries.size()) {
                viewgroup.getChildAt(i).setVisibility(View.VISIBLE);
            }
            else {
                viewgroup.getChildAt(i).setVisibility(View.GONE);
            }
        }

        // もっとみるボタンの表示
        boolean moreLinkVisible = false;
        Button moreLink = (Button) view.findViewById(R.id.timeline_summary_comments_read_more);
        // Same rule as the relationship cell, keyed on date_key. The tag is set only when the
        // button is visible, and it is what clickedContentCommentMoreLink receives.
        if (data.subData.containsKey("read_more_count") && data.subData.containsKey("date_key")) {
            int readMoreCnt = data.subData.getLongOrNull("read_more_count").intValue();
            if (readMoreCnt > 0) {
                moreLink.setText(mContext.getString(R.string.timeline_summary_comments_read_more, readMoreCnt));
                moreLink.setTag(data.subData.getStringOrNull("date_key"));
                moreLinkVisible = true;
            }
        }
        if (moreLinkVisible) {
            moreLink.setVisibility(View.VISIBLE);
        }
        else {
            moreLink.setVisibility(View.GONE);
        }
        return view;
    }

    private View getHintTypeView(int position, TimelineJson data, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = createTimelineCellView(position, parent);
        }
        else {
            view = convertView;
        }

        TextView timeView = (TextView) view.findViewById(R.id.timeline_time);
        setTimeView(timeView, data.createdAt);

        TextView mainMessageView = (TextView) view.findViewById(R.id.timeline_main_message);
        mainMessageView.setText(data.titleText);

        // Sizes the image with the same width-scaled formula as getImageTypeView, so a missing
        // width or height counts as 300.
        JsonHash im = data.mainImage;

        // 画像の表示
        ImageView imageView = (ImageView) view.findViewById(R.id.timeline_main_image);
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        int width = im.containsKey("width") ? im.getLongOrNull("width").intValue() : 300;
        int height = im.containsKey("height") ? im.getLongOrNull("height").intValue() : 300;
        int orgH = mListWidth - view.getPaddingRight() - view.getPaddingLeft();
        int h = orgH * height / width;

        if (layoutParam == null) {
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        } else {
            layoutParam.height = h;
        }
        String url = im.getStringOrNull("url");
        ImageUtil.setImageToListCell(url, imageView, mContext);

        // Shows the marker under the same readMore test that isEnabled uses for hint rows.
        if (Boolean.TRUE.equals(data.readMore)) {
            view.findViewById(R.id.timeline_hint_read_more).setVisibility(View.VISIBLE);
        }
        else {
            view.findViewById(R.id.timeline_hint_read_more).setVisibility(View.GONE);
        }
        return view;
    }

    private View getContentTypeView(int position, TimelineJson data, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = createTimelineCellView(position, parent);
        }
        else {
            view = convertView;
        }

        TextView timeView = (TextView) view.findViewById(R.id.timeline_time);
        setTimeView(timeView, data.createdAt);

        TextView mainMessageView = (TextView) view.findViewById(R.id.timeline_main_message);
        mainMessageView.setText(data.titleText);

        // コンテンツ本体の表示
        if (data.subData.containsKey("content_info")) {
            JsonHash contentInfo = data.subData.getJsonHashOrNull("content_info");

            ImageView coverView = (ImageView) view.findViewById(R.id.timeline_content_cover);
            String url = contentInfo.getStringOrNull("cover_url");
            ImageUtil.setImageToListCell(url, coverView, mContext);

            // ノート名やフォロー状態の表示
            if (contentInfo.containsKey("name")) {
                NotebookInfoCell infoCell = (NotebookInfoCell) view.findViewById(R.id.notebook_info_cell);
                infoCell.setData(contentInfo);
                infoCell.setButtonsVisibility(false);
            }
        }

        return view;
    }

    private View getMessageTypeView(int position, TimelineJson data, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = createTimelineCellView(position, parent);
        }
        else {
            view = convertView;
        }

        TextView timeView = (TextView) view.findViewById(R.id.timeline_time);
        setTimeView(timeView, data.createdAt);

        TextView contentNameView = (TextView) view.findViewById(R.id.timeline_content_name);
        contentNameView.setText(data.subText);

        TextView userNameView = (TextView) view.findViewById(R.id.timeline_user_name);
        ImageView userThumbView = (ImageView) view.findViewById(R.id.timeline_user_thumb);
        // Resets to the default avatar first, so a recycled cell never shows the previous user's
        // picture while loading or when there is no sender.
        userThumbView.setImageResource(R.drawable.ic_user_avatar_thumb_m_default);
        if (data.fromUser != null) {
            String userName = data.fromUser.getStringOrNull("name");
            userNameView.setText(userName);

            String thumbUrl = data.fromUser.getStringOrNull("thumb_url");
            ImageUtil.setImageToListCell(thumbUrl, userThumbView, mContext);
        }
        else {
            // Clears the name so a recycled cell does not keep the previous sender's name.
            userNameView.setText("");
        }

        TextView messageView = (TextView) view.findViewById(R.id.timeline_content_message);
        messageView.setText(data.titleText);

        return view;
    }

    private View getArticleTypeView(int position, TimelineJson data, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = createTimelineCellView(position, parent);
        }
        else {
            view = convertView;
        }

        TextView timeView = (TextView) view.findViewById(R.id.timeline_time);
        setTimeView(timeView, data.createdAt);

        String rightImgUrl = data.getImageUrl();
        String linkUrl = data.getLinkUrl();
        String text = data.getTitleText();
        String description = data.getSubText();

        // The whole row's tag is the link URL; the row listener set at inflation reads it in
        // onClick for clickedArticle.
        view.setTag(linkUrl);

        SquareImageView rightImgView = (SquareImageView) view.findViewById(R.id.timeline_article_container_right_thumbnail);
        TextView textView = (TextView) view.findViewById(R.id.timeline_article_title);
        TextView descriptionView = (TextView) view.findViewById(R.id.timeline_article_description);

        // Both branches set visibility, because recycled rows may have had an image.
        if (TextUtils.isEmpty(rightImgUrl)) {
            rightImgView.setVisibility(View.GONE);
        } else {
            rightImgView.setVisibility(View.VISIBLE);
            PicassoHolder.loadImage(rightImgView, rightImgUrl, false);
        }

        textView.setText(text);
        descriptionView.setText(description);

        return view;
    }

    private View getQaTypeView(int position, TimelineJson data, View convertView, ViewGroup parent) {
        JsonHash qaData = data.getData();
        JsonHash fromUser = data.getFromUser();
        String actionType = data.getActionType();

        View view;
        if (convertView == null) {
            view = createTimelineCellView(position, parent);
        } else {
            view = convertView;
        }

        // 作成日時のセット
        TextView timeView = (TextView) view.findViewById(R.id.timeline_time);
        setTimeView(timeView, data.createdAt);

        // The whole TimelineJson is the tag, which onClick passes to clickedQAContent.
        view.setTag(data);

        // ユーザの画像と名前のセット
        CircleImageView fromUserImage = (CircleImageView) view.findViewById(R.id.timeline_qa_from_user_thumbnail);
        // The placeholder shows until the thumbnail loads. fromUser must be non-null, or the cell
        // falls back through getView's catch.
        Picasso.with(fromUserImage.getContext())
                .load(fromUser.getStringOrNull("thumb_url"))
                .placeholder(R.drawable.ic_user_avatar_thumb_l_default)
                .into(fromUserImage);
        TextView fromUserNameLabel = (TextView) view.findViewById(R.id.timeline_qa_from_user_name);
        fromUserNameLabel.setText(fromUser.getStringOrNull("name"));

        // ステータスごとのメッセージを設定
        TextView titleContentLabel = (TextView) view.findViewById(R.id.qa_title_label);
        TextView fromUserContentLabel = (TextView) view.findViewById(R.id.qa_timeline_from_user_content_label);
        TextView toUserContentLabel = (TextView) view.findViewById(R.id.qa_timeline_to_user_content_label);
        TextView messageForReadThisNotice = (TextView) view.findViewById(R.id.qa_message_read_this_notice);

        // Both labels are reset to visible because the question branch hides them, and recycled
        // cells would otherwise keep them hidden.
        fromUserContentLabel.setVisibility(View.VISIBLE);
        messageForReadThisNotice.setVisibility(View.VISIBLE);

        // "question" and "answer" are matched by exact text; any other action type takes the
        // response branch. actionType must not be null.
        if (actionType.equals("question")) {
            String subjectName = qaData.getStringOrNull("subject_name");
            String keyword = qaData.getStringOrNull("keyword");
            // 質問送信時
            if (TextUtils.isEmpty(keyword)) {
                // キーワードの指定なし
                titleContentLabel.setText(mContext.getString(R.string.qa_timeline_asked, subjectName));
            } else {
                // キーワードの指定あり
                titleContentLabel.setText(mContext.getString(R.string.qa_timeline_asked_keyword, subjectName, keyword));
            }
            messageForReadThisNotice.setVisibility(View.GONE);
            fromUserContentLabel.setVisibility(View.GONE);
        } else if (actionType.equals("answer")) {
            // 回答受信時
            titleContentLabel.setText(R.string.qa_timeline_get_answer);
            messageForReadThisNotice.setText(R.string.qa_timeline_sub_message_when_get_answer);
        } else {
            // レスポンス受信時
            titleContentLabel.setText((R.string.qa_timeline_get_response));
            messageForReadThisNotice.setText(R.string.qa_timeline_sub_message_when_get_response);
        }

        String fromUserContent = qaData.getStringOrNull("from_user_content");
        String toUserContent = qaData.getStringOrNull("to_user_id");

        // Labels are set only when their source text is non-empty, so an empty value leaves
        // whatever a recycled cell held.
        if (!TextUtils.isEmpty(fromUserContent)) {
            toUserContentLabel.setText(fromUserContent);
        }
        if (!TextUtils.isEmpty(toUserContent)) {
            fromUserContentLabel.setText(toUserContent);
        }

        return view;
    }

    private View getDefaultTypeView(int position, TimelineJson data, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = createTimelineCellView(position, parent);
        }
        else {
            view = convertView;
        }

        TextView timeView = (TextView) view.findViewById(R.id.timeline_time);
        setTimeView(timeView, data.createdAt);

        TextView titleView = (TextView) view.findViewById(R.id.timeline_text);
        titleView.setText(data.titleText);

        Button linkButton = (Button) view.findViewById(R.id.timeline_text_link_button);
        // The button appears only when data has a "link" hash. Its url becomes the tag that
        // onClick passes to clickedLink, and its label becomes the button text.
        if (data.data != null && data.data.containsKey("link")) {
            JsonHash linkJson = data.data.getJsonHashOrNull("link");
            linkButton.setTag(linkJson.getStringOrNull("url"));
            linkButton.setText(linkJson.getStringOrNull("label"));
            linkButton.setVisibility(View.VISIBLE);
        }
        else {
            linkButton.setVisibility(View.GONE);
        }

        return view;
    }


    private View createTimelineCellView(int position, ViewGroup parent) {
        // The layout is chosen from the row's view type, so getView's catch can call this with
        // only a position and still get the correct layout.
        int viewType = getItemViewType(position);
        View view;
        switch (viewType) {
            case DISPLAY_TYPE_IMAGE:
                // Inflating with attachToRoot false gives the view the parent's layout params
                // while leaving ListView to add it.
                view = mInflater.inflate(R.layout.timeline_image_cell, parent, false);
                break;

            case DISPLAY_TYPE_SUMMARY_RELATIONSHIPS: {
                view = mInflater.inflate(R.layout.timeline_summary_relationships_cell, parent, false);
                // Listeners and holders are set up here, once per inflated view. Binders then only
                // change tags and content.
                ViewHolder6 holder = new ViewHolder6(view);
                view.setTag(holder);

                // もっとみるボタンにリスナを設定
                holder.moreLink.setOnClickListener(this);

                // アイテム自体にリスナを設定
                View item = view.findViewById(R.id.timeline_summary_relationships_item);
                // Zero padding on the clickable item; its user id tag is set later in
                // getSummaryRelationshipsTypeView.
                item.setPadding(0, 0, 0, 0);
                item.setClickable(true);
                item.setOnClickListener(this);
                break;
            }
            case DISPLAY_TYPE_RECOMMENDED_CONTENTS: {
                view = mInflater.inflate(R.layout.timeline_recommended_contents_cell, parent, false);
                // No listener here: content children get theirs when the binder builds them.
                ViewHolder5 holder = new ViewHolder5(view);
                view.setTag(holder);
                break;
            }
            case DISPLAY_TYPE_SUMMARY_COMMENTS: {
                view = mInflater.inflate(R.layout.timeline_summary_comments_cell, parent, false);
                view.findViewById(R.id.timeline_summary_comments_read_more).setOnClickListener(this);
                break;
            }
            case DISPLAY_TYPE_HINT:
                view = mInflater.inflate(R.layout.timeline_hint_cell, parent, false);
                break;
            case DISPLAY_TYPE_CONTENT:
                view = mInflater.inflate(R.layout.timeline_content_cell, parent, false);
                break;
            case DISPLAY_TYPE_MESSAGE:
                view = mInflater.inflate(R.layout.timeline_message_cell, parent, false);
                break;
            case DISPLAY_TYPE_ARTICLE: {
                view = mInflater.inflate(R.layout.timeline_article_cell, parent, false);
                // The whole row is the click target; its tag is the link URL.
                view.setOnClickListener(this);
                break;
            }
            case DISPLAY_TYPE_QA: {
                view = mInflater.inflate(R.layout.timeline_qa_cell, parent, false);
                // 全体のクリックリスナの設定
                view.setOnClickListener(this);
                break;
            }
            default:
                view = mInflater.inflate(R.layout.timeline_default_cell, parent, false);
                // The link button's tag, the URL, is set by getDefaultTypeView only when a link
                // exists.
                view.findViewById(R.id.timeline_text_link_button).setOnClickListener(this);
                break;
        }

        return view;
    }

    private void setTimeView(TextView timeView, String utcString) {
        // Formatting is handed to CommonUtil.getTimesAgo, which receives the raw createdAt string
        // and the adapter's UTC parser.
        timeView.setText(CommonUtil.getTimesAgo(utcString, mDateFormat));
    }

}
