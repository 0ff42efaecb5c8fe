/*
 * Builds a sectioned list of shared content, related content and tags from a JSON object, and
 * opens the matching screen when a row is tapped. setData fills a private BaseAdapter with
 * SimpleContent rows, each marked with its section type. An empty section gets a blank placeholder
 * row, and a section with more items than were returned gets a "see all" row. The filled adapter
 * is wrapped in a SimpleSectionAdapter, whose header titles come from the sectionizer's per-type
 * map. setData must run before addSharedContent, which relies on the adapters, parent activity and
 * shared count that setData sets.
 */
package com.lorvinia.speedy.android.maintab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bugsnag.android.Bugsnag;
import com.mobsandgeeks.adapters.Sectionizer;
import com.mobsandgeeks.adapters.SimpleSectionAdapter;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.data.SimpleContent;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.lorvinia.speedy.android.util.ImageUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentListView extends ListView {
    private static final String TAG = "ProfileContentListView";

    private Activity mParentActivity;
    private ProfilePopupAdapter mInnerAdapter;
    private SimpleSectionAdapter<SimpleContent> mSectionAdapter;
    private ProfilePopupSectionizer mSectionizer;

    /**
     * Read from the JSON "id" and passed to the shared-content and tag "see all" screens.
     */
    private int mUserId;
    /**
     * Passed only to the related-content "see all" screen.
     */
    private long mContentId;
    /**
     * Selects both the section header layout and which string the shared-content title uses.
     */
    private boolean mProfileType;

    /**
     * The server's total from "share_contents_count", not the number of rows shown;
     * addSharedContent increments it so the header count tracks local additions.
     */
    private int mSharedContentCount;

    public ContentListView(Context context) {
        super(context);
        initializeView(context);
    }

    public ContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public ContentListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeView(context);
    }

    /**
     * Rows are added in a fixed order: shared, then related, then tags, so sections appear in that
     * order. Each call replaces both adapters, so earlier rows are discarded rather than appended
     * to.
     */
    public void setData(long contentId, JSONObject json, boolean isProfile, Activity parentActivity) {
        mContentId = contentId;
        mParentActivity = parentActivity;
        mProfileType = isProfile;
        Context context = getContext();
        mInnerAdapter = new ProfilePopupAdapter(getContext());
        mSectionizer = new ProfilePopupSectionizer();

        int layoutResId = isProfile ?
                R.layout.simple_section_header :
                R.layout.simple_section_header_for_gray_bg;

        // With no JSON the list still gets a section adapter, just an empty one, so later calls to
        // addSharedContent have an adapter to notify.
        if (json == null) {
            mSectionAdapter = new SimpleSectionAdapter<SimpleContent>(getContext(), mInnerAdapter, layoutResId,
                    R.id.simple_section_header_title, mSectionizer);
            setAdapter(mSectionAdapter);
            return;
        }
        try {

            mUserId = json.getInt("id");

            // シェアノート
            if (json.has("share_contents")) {
                // Read only when "share_contents" exists; if the key is missing here a
                // JSONException skips the rest of setData.
                mSharedContentCount = json.getInt("share_contents_count");
                JSONArray shareContentsArray = json.getJSONArray("share_contents");
                // Example: 5 entries returned with share_contents_count 12 gives 5 content rows
                // plus one "see all" row; 0 entries gives a single placeholder row with id -1
                // instead.
                if (shareContentsArray.length() > 0) {
                    for (int i = 0, len = shareContentsArray.length(); i < len; i++) {
                        JSONObject contentJSON = (JSONObject) shareContentsArray.get(i);
                        SimpleContent content = new SimpleContent(contentJSON.getInt("id"),
                                contentJSON.getString("name"),
                                contentJSON.getString("cover_url"));
                        content.type = ProfilePopupSectionizer.TYPE_SHARE_CONTENT;
                        mInnerAdapter.addData(content);
                    }
                    // まだシェアノートがあるか判定
                    if (shareContentsArray.length() < mSharedContentCount) {
                        // 全てを見るセルを追加
                        SimpleContent content = new SimpleContent(-1, null, null);
                        content.type = ProfilePopupSectionizer.TYPE_SHARE_CONTENT;
                        content.moreLinkCell = true;
                        mInnerAdapter.addData(content);
                    }

                } else {
                    // シェアノートが0のときの処理
                    SimpleContent content = new SimpleContent(-1, null, null);
                    content.type = ProfilePopupSectionizer.TYPE_SHARE_CONTENT;
                    mInnerAdapter.addData(content);
                }

                setSharedContentsSectionTitle();
            }

            // 関連ノート
            if (json.has("related_contents")) {
                JSONArray relatedContentsArray = json.getJSONArray("related_contents");
                // Related content has no total count, so this server flag alone decides whether a
                // "see all" row is added.
                boolean hasMoreRelatedContents = json.getBoolean("has_more_related_contents");
                if (relatedContentsArray.length() > 0) {
                    for (int i = 0, len = relatedContentsArray.length(); i < len; i++) {
                        JSONObject contentJSON = (JSONObject) relatedContentsArray.get(i);
                        SimpleContent content = new SimpleContent(contentJSON.getInt("id"),
                                contentJSON.getString("name"),
                                contentJSON.getString("cover_url"));
                        content.type = ProfilePopupSectionizer.TYPE_RELATED_CONTENT;
                        mInnerAdapter.addData(content);
                    }
                    if (hasMoreRelatedContents) {
                        // まだ関連ノートがある場合は「全て見る」セルを追加する
                        SimpleContent content = new SimpleContent(-1, null, null);
                        content.type = ProfilePopupSectionizer.TYPE_RELATED_CONTENT;
                        content.moreLinkCell = true;
                        mInnerAdapter.addData(content);
                    }
                } else {
                    // 関連ノートが0のときの処理
                    SimpleContent content = new SimpleContent(-1, null, null);
                    content.type = ProfilePopupSectionizer.TYPE_RELATED_CONTENT;
                    mInnerAdapter.addData(content);
                }

                // Unlike the shared and tag titles, this one carries no count.
                mSectionizer.setTitle(ProfilePopupSectionizer.TYPE_RELATED_CONTENT, context.getString(R.string.notebook_action_view_related_content_title));

            }

            // タグ
            int tagCount = json.getInt("tags_count");
            // tags_count is read before this check, so a missing key throws and the tag section is
            // dropped together with the adapter setup below. The section needs both a positive
            // count and a "tags" array.
            if (tagCount > 0 && json.has("tags")) {
                mSectionizer.setTitle(ProfilePopupSectionizer.TYPE_TAG, context.getString(R.string.notebook_tab_tags) +
                        context.getString(R.string.additional, String.valueOf(tagCount)));

                JSONArray tagsArray = json.getJSONArray("tags");
                if (tagsArray.length() > 0) {
                    int len = tagsArray.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject tagJSON = tagsArray.getJSONObject(i);
                        // Tags use the name/count constructor; the count is shown as subtext only
                        // when it is above 1.
                        SimpleContent content = new SimpleContent(-1,
                                tagJSON.getString("name"), tagJSON.getInt("count"));
                        content.type = ProfilePopupSectionizer.TYPE_TAG;
                        mInnerAdapter.addData(content);
                    }

                    // まだタグが有る場合
                    if (tagsArray.length() < tagCount) {
                        // 全て見るを追加
                        SimpleContent content = new SimpleContent(-1, null, null);
                        content.type = ProfilePopupSectionizer.TYPE_TAG;
                        content.moreLinkCell = true;
                        mInnerAdapter.addData(content);
                    }
                } else {
                    // タグが0のときの処理
                    SimpleContent content = new SimpleContent(-1, null, null);
                    content.type = ProfilePopupSectionizer.TYPE_TAG;
                    mInnerAdapter.addData(content);
                }
            }

            // Reached only if every key above parsed. Any JSONException jumps to the catch,
            // leaving the list without this new adapter.
            mSectionAdapter = new SimpleSectionAdapter<SimpleContent>(getContext(), mInnerAdapter, layoutResId,
                    R.id.simple_section_header_title, mSectionizer);
            setAdapter(mSectionAdapter);
        } catch (JSONException e) {
            // Parse errors are only reported to Bugsnag, not rethrown, so the caller gets no
            // signal that the list stayed unset.
            Bugsnag.notify(e);
        }
    }

    /**
     * Puts a newly shared item at the top of the list and bumps the shared count in the header.
     * Needs setData to have run first, since it uses mInnerAdapter, mSectionAdapter and
     * mParentActivity.
     */
    public void addSharedContent(int id, String name, String cover_url) {
        SimpleContent content = new SimpleContent(id, name, cover_url);
        content.type = ProfilePopupSectionizer.TYPE_SHARE_CONTENT;
        if (mInnerAdapter.getCount() > 0) {
            SimpleContent first = (SimpleContent) mInnerAdapter.getItem(0);
            // Only the empty-section placeholder (negative id, not a "see all" row) is removed, so
            // adding to an empty section replaces the blank row instead of showing beside it.
            if (first.type == ProfilePopupSectionizer.TYPE_SHARE_CONTENT && first.id < 0 && !first.moreLinkCell) {
                mInnerAdapter.mDataArray.remove(0);
            }
        }
        // insertData always adds at index 0, whatever location is passed.
        mInnerAdapter.insertData(0, content);
        mSharedContentCount++;
        setSharedContentsSectionTitle();
        // The section adapter wraps the inner one, so it is the one notified; this also makes it
        // pick up the new title from the sectionizer.
        mSectionAdapter.notifyDataSetChanged();
    }

    private void initializeView(Context context) {
        Log.d(TAG, "ProfileContentListView:");
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ポジション0は無視し、それ以降は1つずらして処理する
                if (position == 0) {
                    return;
                }
                // The shifted index is resolved through mSectionAdapter, not the inner adapter, so
                // positions include section header rows.
                clickedListItem(position - 1);
            }
        });
    }

    private void setSharedContentsSectionTitle() {
        int title_rsc = (mProfileType) ?
                R.string.profile_popup_list_title_share :
                R.string.notebook_action_view_group_content_title;
        // Title is the base string followed by R.string.additional formatted with the count; for
        // example, a count of 12 passes "12" as the format argument.
        mSectionizer.setTitle(ProfilePopupSectionizer.TYPE_SHARE_CONTENT,
                mParentActivity.getString(title_rsc) + mParentActivity.getString(R.string.additional, String.valueOf(mSharedContentCount)));
    }

    private void clickedListItem(int position) {
        SimpleContent content = (SimpleContent) mSectionAdapter.getItem(position);
        // Guards rows for which the section adapter returns no item.
        if (content == null) {
            return;
        }
        // 「全て見る」セルをタップしたときの処理
        if (content.moreLinkCell) {
            // "See all" rows route by section: shared and tags use the profile's user id, and
            // related uses the content id.
            switch (content.type) {
                case ProfilePopupSectionizer.TYPE_SHARE_CONTENT:
                    CommonUtil.showShareContentListActicity(mParentActivity, mUserId);
                    break;
                case ProfilePopupSectionizer.TYPE_RELATED_CONTENT:
                    CommonUtil.showRelatedContentListActivity(mParentActivity, mContentId);
                    break;
                case ProfilePopupSectionizer.TYPE_TAG:
                    CommonUtil.showTagListActicity(mParentActivity, mUserId);
                    break;
            }

        } else {
            switch (content.type) {
                case ProfilePopupSectionizer.TYPE_SHARE_CONTENT:
                case ProfilePopupSectionizer.TYPE_RELATED_CONTENT:
                    // Shared and related content open the same viewer by content id; the
                    // placeholder's -1 id never gets here through a normal click, because
                    // isEnabled disables it.
                    NotebookViewerActivity.launchActivity(mParentActivity, content.id,
                            "プロフィール",
                            "pages");
                    break;
                case ProfilePopupSectionizer.TYPE_TAG:
                    Intent intent = new Intent(mParentActivity, SearchPublicActivity.class);
                    // A tag tap starts a public search whose first query is the tag name.
                    intent.putExtra("first_query", content.name);
                    mParentActivity.startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Maps each row's type to a header title; the section adapter calls getSectionTitleForItem for
     * every row it places.
     */
    private static class ProfilePopupSectionizer implements Sectionizer<SimpleContent> {
        public static final int TYPE_SHARE_CONTENT = 0;
        public static final int TYPE_RELATED_CONTENT = 1;
        public static final int TYPE_TAG = 2;

        private SparseArray<String> mTitles = new SparseArray<String>();

        @Override
        public String getSectionTitleForItem(SimpleContent data) {
            String title = mTitles.get(data.type);
            // A type with no title set yields an empty string rather than null.
            return (title == null) ? "" : title;
        }

        public void setTitle(int type, String title) {
            mTitles.put(type, title);
        }
    }

    /**
     * Holds the flat row list for all sections; section headers are added only by the wrapping
     * SimpleSectionAdapter.
     */
    private static class ProfilePopupAdapter extends BaseAdapter {
        private Context mContext;
        private LayoutInflater mInflater;

        private ArrayList<SimpleContent> mDataArray = new ArrayList<SimpleContent>();

        public ProfilePopupAdapter(Context context) {
            mContext = context;
            mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mDataArray.size();
        }

        @Override
        public int getViewTypeCount() {
            // Three section types plus one "see all" type; getItemViewType must stay below this,
            // so TYPE_* values above 2 would break recycling.
            return 4;
        }

        @Override
        public int getItemViewType(int position) {
            SimpleContent data = mDataArray.get(position);
            // "See all" rows share view type 3 across all sections. Other rows use their section
            // type, so content cells are recycled only into content cells.
            return data.moreLinkCell ? 3 : data.type;
        }

        @Override
        public Object getItem(int position) {
            return mDataArray.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Out-of-range positions return Long.MAX_VALUE instead of throwing; placeholder and
            // "see all" rows report id -1.
            return position < mDataArray.size() ?
                    mDataArray.get(position).id : Long.MAX_VALUE;
        }

        @Override
        public boolean isEnabled(int position) {
            SimpleContent data = mDataArray.get(position);
            // "See all" rows are always clickable, whatever their id or name.
            if (data.moreLinkCell) {
                return true;
            }
            switch (data.type) {
                case ProfilePopupSectionizer.TYPE_SHARE_CONTENT:
                case ProfilePopupSectionizer.TYPE_RELATED_CONTENT:
                    // Placeholders carry id -1, so empty-section rows are not clickable.
                    return data.id >= 0;
                case ProfilePopupSectionizer.TYPE_TAG:
                    // The tag placeholder is built with a null name, which disables it.
                    return data.name != null;
            }
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v  = null;
            int type = getItemViewType(position);
            SimpleContent data =  mDataArray.get(position);
            // Because getViewTypeCount separates the types, convertView here is either null or a
            // view inflated earlier for the same type.
            switch (type) {
                case ProfilePopupSectionizer.TYPE_SHARE_CONTENT:
                case ProfilePopupSectionizer.TYPE_RELATED_CONTENT:
                    v = getContentTypeView(position, data, convertView, parent);
                    break;
                case ProfilePopupSectionizer.TYPE_TAG:
                    v = getTagTypeView(position, data, convertView, parent);
                    break;
                case 3:
                    v = getMoreLinkTypeView(position, data, convertView, parent);
                    break;
            }

            return v;
        }

        public void addData(SimpleContent content) {
            mDataArray.add(content);
        }

        public void insertData(int location, SimpleContent content) {
            mDataArray.add(0, content);
        }

        // 「全てを見る」セル
        private View getMoreLinkTypeView(int position, SimpleContent data, View convertView, ViewGroup parent) {
            View v = convertView;
            if (v == null)
                v = mInflater.inflate(R.layout.listview_default_more_link_item, parent, false);

            return v;
        }

        // ノート
        private View getContentTypeView(int position, SimpleContent data, View convertView, ViewGroup parent) {
            View v = convertView;
            if (v == null)
                v = mInflater.inflate(R.layout.content_select_cell, parent, false);

            TextView labelView = (TextView) v.findViewById(R.id.content_select_cell_text);
            ImageView thumbView = (ImageView) v.findViewById(R.id.content_select_cell_thumb);
            // A recycled cell may still show another row's name and cover, so the placeholder
            // branch clears both.
            if (data.id >= 0) {
                labelView.setText(data.name);
                ImageUtil.setImageToListCell(data.coverUrl, thumbView, mContext);
            } else {
                labelView.setText("");
                // Replaces any tag the recycled thumbnail view still holds with "-1".
                thumbView.setTag(String.valueOf(data.id));
                thumbView.setImageBitmap(null);
            }

            return v;
        }

        // タグ
        private View getTagTypeView(int position, SimpleContent data, View convertView, ViewGroup parent) {
            View v = convertView;
            if (v == null)
                v = mInflater.inflate(R.layout.listview_default_item, parent, false);

            TextView textView = (TextView) v
                    .findViewById(R.id.listview_default_item_text);
            textView.setText(data.name);

            TextView subtextView = (TextView) v
                    .findViewById(R.id.listview_default_item_subtext);
            // Counts of 0 or 1 show blank subtext; for example, a count of 3 shows "3".
            if (data.count > 1) {
                subtextView.setText(String.valueOf(data.count));
            } else {
                subtextView.setText("");
            }

            return v;
        }
    }
}
