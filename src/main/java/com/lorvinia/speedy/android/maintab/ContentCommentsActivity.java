/*
 * Shows a paged list of comment summaries for one date key. onCreate reads date_key from the
 * intent, sets up the header, turns off pull-to-refresh and attaches an adapter. The overridden
 * list hooks then do three jobs. One builds each page's URL using the adapter's current size as
 * the offset. One parses a response stream and appends its summaries to the adapter. One opens the
 * notebook viewer on the comments tab for a tapped row. The static binder fills one row view from
 * a summary JsonHash; the adapter calls it for every row, and other classes can call it too.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.SummaryContentCommentsJson;
import com.lorvinia.speedy.android.json.SummaryContentCommentsJsonGen;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.lorvinia.speedy.android.ui.BaseSimpleListActivity;
import com.lorvinia.speedy.android.util.ImageUtil;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonArray;
import net.vvakame.util.jsonpullparser.util.JsonHash;

/**
 * コンテンツに対するコメント一覧画面
 */
public class ContentCommentsActivity extends BaseSimpleListActivity {

    /**
     * Page size: it is both passed to setRequestPer and sent as "per" in every request.
     */
    private static final int REQUEST_PER = 20;

    private static final String TAG = "ContentCommentsActivity";

    /**
     * Holds every loaded summary; its size is the list count and also the next request's offset.
     */
    private ContentCommentsAdapter mAdapter;

    /**
     * Sent as date_key with every page request; it is null if the intent lacks the extra.
     */
    private String mDateKey;

    /**
     * Requires a "content" hash with id, name and cover_url and a "commenter" hash with name,
     * thumb_url, created_at and comment. It tags the row with the content id as a String.
     */
    public static void setSummaryContentCommentData(View convertView, JsonHash data, Context context, SimpleDateFormat dateFormat) {
        JsonHash content = data.getJsonHashOrNull("content");
        JsonHash commenter = data.getJsonHashOrNull("commenter");

        int contentId = content.getLongOrNull("id").intValue();
        convertView.setTag(String.valueOf(contentId));

        ImageView coverView = (ImageView)convertView.findViewById(R.id.timeline_summary_comments_item_cover);
        String coverUrl = content.getStringOrNull("cover_url");
        ImageUtil.setImageToListCell(coverUrl, coverView, context);

        ImageView userThumbView = (ImageView)convertView.findViewById(R.id.timeline_summary_comments_item_user_thumb);
        String thumbUrl = commenter.getStringOrNull("thumb_url");
        // The user thumbnail gets a default avatar resource; the cover call above passes none.
        ImageUtil.setImageToListCell(thumbUrl, userThumbView, context, R.drawable.ic_user_avatar_thumb_s_default);

        TextView mainTextView = (TextView)convertView.findViewById(R.id.timeline_summary_comments_item_main_text);
        int OtherUserCount = data.getLongOrNull("other_commenter_count").intValue();
        // A count of 0 picks the single-commenter string (commenter name, content name). Any other
        // count uses the multiple string, which also gets the count, e.g. 3 gives commenter name,
        // 3, content name.
        if(data.getLongOrNull("other_commenter_count").intValue() == 0){
            mainTextView.setText(context.getString(R.string.timeline_summary_comments_item_main_text_single,
                    commenter.getStringOrNull("name"),
                    content.getStringOrNull("name")));
        }else{
            mainTextView.setText(context.getString(R.string.timeline_summary_comments_item_main_text_multiple,
                    commenter.getStringOrNull("name"),
                    OtherUserCount,
                    content.getStringOrNull("name")));
        }

        TextView userTimeView = (TextView)convertView.findViewById(R.id.timeline_summary_comments_item_user_time);
        // created_at is parsed with the caller's format; the adapter supplies a UTC ISO-style
        // pattern.
        userTimeView.setText(context.getString(R.string.timeline_summary_comments_item_user_time,
                CommonUtil.getTimesAgo(commenter.getStringOrNull("created_at"), dateFormat)));

        TextView userNameView = (TextView)convertView.findViewById(R.id.timeline_summary_comments_item_user_name);
        userNameView.setText(commenter.getStringOrNull("name"));

        TextView commentView = (TextView)convertView.findViewById(R.id.timeline_summary_comments_item_user_comment);
        // The comment text is wrapped in the R.string.message format rather than set directly.
        commentView.setText(context.getString(R.string.message, commenter.getStringOrNull("comment")));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate:");

        Intent intent = getIntent();
        // Without an intent, setup is skipped and mAdapter stays null.
        if (intent == null){
            errorOnCreate();
            finish();

        } else {
            mDateKey = intent.getStringExtra("date_key");

            FlatNavigationBar header = getHeaderView();
            header.setTitle(getString(R.string.summary_content_comments_title));
            header.setLeftButtonTitle("title:back");
            header.showLeftButton();

            // Pull-to-refresh is off, so new items come only through the read-more hooks below.
            getPullToRefreshListView().setMode(PullToRefreshBase.Mode.DISABLED);

            setApiType(2);
            setRequestPer(REQUEST_PER);

            mAdapter = new ContentCommentsAdapter(this);
            getPullToRefreshListView().setAdapter(mAdapter);
        }
    }

    /**
     * Any call to finish, including the header's left button, plays the slide-out animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        finish();
    }

    @Override
    public void clickedNavigationBarRightButton() {
    }

    @Override
    protected int getCount() {
        return mAdapter.getCount();
    }

    /**
     * The offset is the number already loaded, e.g. after 40 items the request asks for offset 40
     * with per 20. This holds only because items are appended in response order and never removed.
     */
    @Override
    protected String readMoreUrl() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("date_key", mDateKey);
        map.put("offset", String.valueOf(mAdapter.getCount()));
        map.put("per", String.valueOf(REQUEST_PER));
        ApiParam param = ApiParam.getInstance(getApplicationContext());
        return param.getGetUrl("summary_content_comments", map);
    }

    @Override
    protected int execReadMoreItemsSuccessCallback(InputStream inputStream) throws IOException, JsonFormatException {
        int result = 0;

        JsonPullParser parser = JsonPullParser.newParser(inputStream);
        SummaryContentCommentsJson json = SummaryContentCommentsJsonGen.get(parser);
        JsonArray summaries = json.getSummaries();
        // An empty page skips notifyDataSetChanged, so the list is not redrawn.
        if( summaries.size() > 0){
            int len = summaries.size();
            for(int i=0; i<len; i++){
                mAdapter.add(summaries.getJsonHashOrNull(i));
            }
            mAdapter.notifyDataSetChanged();
        }
        result = summaries.size();
        return result;
    }

    @Override
    protected void execItemClickAction(int position) {
        // position indexes the adapter directly; the viewer gets the content id as an int extra
        // and "comments" as the tab to select.
        JsonHash data = mAdapter.getItem(position);
        if(data == null){
            // dataは基本的にnullにはならない
        }else{
            JsonHash content = data.getJsonHashOrNull("content");
            int contentId = content.getLongOrNull("id").intValue();
            Intent intent = new Intent(ContentCommentsActivity.this, NotebookViewerActivity.class);
            intent.putExtra("content_id", contentId);
            intent.putExtra("selectTab", "comments");
            startActivity(intent);
        }
    }

    /**
     * The resource id is 0 because getView inflates the row layout itself; getItem returns the
     * JsonHash stored for each position.
     */
    private static class ContentCommentsAdapter extends ArrayAdapter<JsonHash> {

        private LayoutInflater mInflater;
        private Context mContext;
        private SimpleDateFormat mDateFormat;
        private int mHorizontalPadding;

        public ContentCommentsAdapter(Context context) {
            super(context, 0, new ArrayList<JsonHash>());
            mInflater = (LayoutInflater)context.getSystemService(LAYOUT_INFLATER_SERVICE);
            mContext = context;

            // The quoted 'Z' is matched as literal text, so the UTC time zone set next makes
            // parsed timestamps count as UTC.
            mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            mDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Side padding for each row, e.g. 10dp at density 2.0 gives 20px.
            mHorizontalPadding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, dm);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            JsonHash data = getItem(position);

            View target = convertView;

            // Padding is set only on fresh inflation; recycled views already carry it.
            if (target == null) {
                target = mInflater.inflate(R.layout.timeline_summary_comments_cell_item, parent, false);
                target.setPadding(mHorizontalPadding,
                                  target.getPaddingTop(),
                                  mHorizontalPadding,
                                  target.getPaddingBottom());
            }

            // Every field is rebound on each call, so a recycled view shows none of its previous
            // row's content.
            ContentCommentsActivity.setSummaryContentCommentData(target, data, mContext, mDateFormat);

            return target;
        }
    }
}
