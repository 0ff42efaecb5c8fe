/*
 * Shows a user's profile as a sectioned list. setData parses a profile JSON object into one flat
 * row list, in the order awards, shared notebooks, public notebooks and tags. ProfilePopupAdapter
 * holds those rows and draws one of five cell kinds. A SimpleSectionAdapter wraps it and takes
 * each row's header text from ProfilePopupSectionizer, whose titles are filled in during parsing.
 * Taps go through clickedListItem, which opens a notebook, a tag search or a full list screen.
 * setData must run before addSharedContent, which relies on the adapters, parent activity and
 * award count that setData stores.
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

/**
 * プロフィールページを表示する、リストの ListView.
 */
public class ProfileContentListView extends ListView {
    private static final String TAG = "ProfileContentListView";

    /**
     * Profile owner's id from the JSON "id" field; passed to the list screens opened from
     * more-link cells.
     */
    private int mUserId;
    /**
     * True selects the profile_popup title strings and the plain section header layout; false
     * selects the notebook_action_view titles and the gray-background header.
     */
    private boolean mProfileType;
    /**
     * Number of award rows at the head of the row list; addSharedContent uses it as the index
     * where the shared section begins. Reset to 0 on every setData.
     */
    private int awardCount;
    /**
     * Server-side total of shared notebooks, which can exceed the rows held; shown in the shared
     * section title and incremented by addSharedContent.
     */
    private int mSharedContentCount;

    /**
     * Holds the flat row list; mSectionAdapter wraps it and is the adapter actually set on the
     * ListView, so item lookups and change notifications go through the wrapper.
     */
    private ProfilePopupAdapter mInnerAdapter;
    private SimpleSectionAdapter<SimpleContent> mSectionAdapter;
    private ProfilePopupSectionizer mSectionizer;
    /**
     * Used to resolve title strings and to start activities; only set by setData.
     */
    private Activity mParentActivity;

    /**
     * Each constructor only installs the click listener; rows arrive later through setData.
     */
    public ProfileContentListView(Context context) {
        super(context);
        initializeView(context);
    }

    public ProfileContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public ProfileContentListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeView(context);
    }

    /**
     * Empties the rows in place but leaves section titles as they are; either adapter is still
     * null before the first setData, hence the checks.
     */
    public void clear() {
        if (mInnerAdapter != null) {
            mInnerAdapter.reset();
        }
        if (mSectionAdapter != null) {
            mSectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True when any header view has been added to this ListView; this class never calls
     * addHeaderView itself.
     */
    public boolean hasHeaderView() {
        int headerViewCount = getHeaderViewsCount();
        return headerViewCount > 0;
    }

    /**
     * Rebuilds from scratch on each call with a fresh adapter and sectionizer, so earlier rows and
     * titles are discarded. Sections are appended in award, shared, public, tag order, and
     * addSharedContent depends on awards coming first.
     */
    public void setData(JSONObject json, boolean profileType, Activity parentActivity) {
        mParentActivity = parentActivity;
        mProfileType = profileType;
        awardCount = 0;

        Context context = getContext();
        mInnerAdapter = new ProfilePopupAdapter(getContext());
        mSectionizer = new ProfilePopupSectionizer();

        int sectionHeaderRedId;
        if (mProfileType){
            sectionHeaderRedId = R.layout.simple_section_header;
        } else {
            sectionHeaderRedId = R.layout.simple_section_header_for_gray_bg;
        }

        // With no JSON an empty adapter is still attached, so the list shows no rows; mUserId
        // keeps its previous value.
        if (json == null) {
            mSectionAdapter = new SimpleSectionAdapter<>(getContext(), mInnerAdapter, sectionHeaderRedId, R.id.simple_section_header_title, mSectionizer);
            setAdapter(mSectionAdapter);
            return;
        }

        try {
            // A missing required key below (id, a *_count field, or an item's id, name or
            // cover_url) throws JSONException and sends control to the catch block.
            mUserId = json.getInt("id");

            // award
            if (json.has("awards")) {
                JSONArray awards = json.getJSONArray("awards");
                // Only the final award is flagged as last, so only its row hides the separator.
                // Example: three awards have indexes 0 to 2 and only index 2 is flagged.
                awardCount = awards.length();
                if (awardCount > 0) {
                    int len = awardCount;
                    for (int i = 0; i < len; i++) {
                        JSONObject cJson = (JSONObject) awards.get(i);
                        SimpleContent content = new SimpleContent(cJson.getInt("id"), cJson.getString("name"), null);
                        content.type = ProfilePopupSectionizer.TYPE_AWARD;
                        if (i == awardCount - 1) {
                            content.setLastContent(true);
                        }
                        mInnerAdapter.addData(content);
                    }
                }
                // Unlike the other sections, the award title is set whenever the key exists, even
                // when the array is empty.
                mSectionizer.setTitle(ProfilePopupSectionizer.TYPE_AWARD, context.getString(R.string.profile_popup_awards_title_label));
            }

            // 共有ノートブック
            if (json.has("share_contents")) {
                // Read before the array and kept for later addSharedContent calls; for an empty
                // array no rows or title are added, but the count is still stored.
                mSharedContentCount = json.getInt("share_contents_count");
                JSONArray shareContents = json.getJSONArray("share_contents");
                if (shareContents.length() > 0) {
                    int len = shareContents.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject cJson = (JSONObject) shareContents.get(i);
                        SimpleContent content = new SimpleContent(cJson.getInt("id"), cJson.getString("name"), cJson.getString("cover_url"));
                        content.type = ProfilePopupSectionizer.TYPE_SHARE_COTNENT;
                        mInnerAdapter.addData(content);
                    }
                    // A more-link cell is appended when the server holds more than it sent.
                    // Example: 3 rows with share_contents_count 10 give 3 notebook rows plus one
                    // more cell, and the title shows 10. The cell keeps the section's type so it
                    // gets the same header.
                    if (shareContents.length() < mSharedContentCount) {
                        SimpleContent content = new SimpleContent(-1, null, null);
                        content.type = ProfilePopupSectionizer.TYPE_SHARE_COTNENT;
                        content.moreLinkCell = true;
                        mInnerAdapter.addData(content);
                    }
                    setSharedContentsSectionTitle();
                }
            }

            // 公開ノートブック
            if (json.has("public_contents")) {
                int publicCount = json.getInt("public_contents_count");
                JSONArray publicContents = json.getJSONArray("public_contents");
                if (publicContents.length() > 0) {
                    int len = publicContents.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject cJson = (JSONObject) publicContents.get(i);
                        SimpleContent content = new SimpleContent(cJson.getInt("id"), cJson.getString("name"), cJson.getString("cover_url"));
                        content.type = ProfilePopupSectionizer.TYPE_PUBLIC_COTNENT;
                        mInnerAdapter.addData(content);
                    }
                    // Same rule as the shared section: a public_contents_count above the number of
                    // rows sent adds a more-link cell.
                    if (publicContents.length() < publicCount) {
                        SimpleContent content = new SimpleContent(-1, null, null);
                        content.type = ProfilePopupSectionizer.TYPE_PUBLIC_COTNENT;
                        content.moreLinkCell = true;
                        mInnerAdapter.addData(content);
                    }
                    // The title is the section label followed by the count formatted through the
                    // "additional" string resource.
                    int i = mProfileType ? R.string.profile_popup_list_title_public : R.string.notebook_action_view_public_content_title;
                    mSectionizer.setTitle(ProfilePopupSectionizer.TYPE_PUBLIC_COTNENT,
                    context.getString(i) + context.getString(R.string.additional, String.valueOf(publicCount)));
                }
            }

            // タグ
            if (json.has("tags")) {
                int tagCount = json.getInt("tags_count");
                JSONArray tags = json.getJSONArray("tags");
                if (tags.length() > 0) {
                    int len = tags.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject tag = tags.getJSONObject(i);
                        // This overload carries the tag's usage count in place of a cover URL; id
                        // is -1 because tag entries have no id field here.
                        SimpleContent content = new SimpleContent(-1, tag.getString("name"), tag.getInt("count"));
                        content.type = ProfilePopupSectionizer.TYPE_TAG;
                        mInnerAdapter.addData(content);
                    }
                    if (tags.length() < tagCount) {
                        SimpleContent content = new SimpleContent(-1, null, null);
                        content.type = ProfilePopupSectionizer.TYPE_TAG;
                        content.moreLinkCell = true;
                        mInnerAdapter.addData(content);
                    }
                    mSectionizer.setTitle(ProfilePopupSectionizer.TYPE_TAG,
                    context.getString(R.string.profile_popup_list_title_tag) + context.getString(R.string.additional, String.valueOf(tagCount)));
                }
            }

            // The adapter is attached only after every section has parsed. If a JSONException is
            // thrown, the rows read so far are dropped and an empty adapter is attached instead.
            mSectionAdapter = new SimpleSectionAdapter<>(getContext(), mInnerAdapter, sectionHeaderRedId, R.id.simple_section_header_title, mSectionizer);
            setAdapter(mSectionAdapter);
        } catch (JSONException e) {
            // The error is reported to Bugsnag, then every row parsed so far is cleared and an
            // empty adapter is attached; titles already set on the sectionizer remain.
            Bugsnag.notify(e);
            e.printStackTrace();
            mInnerAdapter.reset();
            mSectionAdapter = new SimpleSectionAdapter<>(getContext(), mInnerAdapter, sectionHeaderRedId, R.id.simple_section_header_title, mSectionizer);
            setAdapter(mSectionAdapter);
        }
    }

    /**
     * 共有ノートブック追加時に呼び出される.
     */
     public void addSharedContent(int id, String name, String coverUrl) {
        // Uses mInnerAdapter, mSectionAdapter and mParentActivity without null checks, so setData
        // must have run first.
        SimpleContent content = new SimpleContent(id, name, coverUrl);
        content.type = ProfilePopupSectionizer.TYPE_SHARE_COTNENT;
        // Inserting at awardCount puts the new notebook first in the shared section, right after
        // the award rows. Example: with 2 awards it goes to index 2, ahead of the shared notebooks
        // already listed.
        mInnerAdapter.insertData(awardCount, content);
        mSharedContentCount++;
        // The title is rebuilt from the incremented total, and notifying the wrapper makes it
        // recompute its headers and rows.
        setSharedContentsSectionTitle();
        mSectionAdapter.notifyDataSetChanged();
     }

    private void initializeView(Context context) {
        Log.d(TAG, "ProfileContentListView:");
        // アイテムクリック
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Position 0 is ignored and every other position is shifted down by one before it
                // is looked up in the section adapter.
                if (position != 0) clickedListItem(position - 1);
            }
        });
    }

    /**
     * Resolves strings through mParentActivity, so it can only run after setData has stored it.
     */
    private void setSharedContentsSectionTitle() {
        int i = mProfileType ? R.string.profile_popup_list_title_share : R.string.notebook_action_view_group_content_title;
        mSectionizer.setTitle(ProfilePopupSectionizer.TYPE_SHARE_COTNENT,
                        mParentActivity.getString(i) + mParentActivity.getString(R.string.additional, String.valueOf(mSharedContentCount)));
    }

    private void clickedListItem(int position) {
        SimpleContent content = (SimpleContent) mSectionAdapter.getItem(position);
        // A null item is ignored. More-link cells route by section type to the full list screens
        // for mUserId; other cells open a notebook or a tag search.
        if (content == null) return;

        if (content.moreLinkCell) {
            // more link
            switch (content.type) {
                case ProfilePopupSectionizer.TYPE_SHARE_COTNENT:
                    CommonUtil.showShareContentListActicity(mParentActivity, mUserId);
                    break;
                case ProfilePopupSectionizer.TYPE_PUBLIC_COTNENT:
                    CommonUtil.showPublicContentListActicity(mParentActivity, mUserId, "published_desc");
                    break;
                case ProfilePopupSectionizer.TYPE_TAG:
                    CommonUtil.showTagListActicity(mParentActivity, mUserId);
                    break;
                // Award rows have no more-link cells, so they fall through here and nothing
                // happens.
                default:
                    break;
            }
        } else {
            // goto notebook or search
            switch (content.type) {
                case ProfilePopupSectionizer.TYPE_SHARE_COTNENT:
                case ProfilePopupSectionizer.TYPE_PUBLIC_COTNENT:
                    // Shared and public notebooks both open the viewer on content.id.
                    NotebookViewerActivity.launchActivity(mParentActivity, content.id, "プロフィール", "pages");
                    break;
                case ProfilePopupSectionizer.TYPE_TAG:
                    // A tag opens the public search with the tag name as its first query.
                    Intent tagIntent = new Intent(mParentActivity, SearchPublicActivity.class);
                    tagIntent.putExtra("first_query", content.name);
                    mParentActivity.startActivity(tagIntent);
                    break;
                // Award rows land here and do nothing on tap.
                default:
                    break;
            }
        }
    }

    /**
     * プロフィールページ用アダプタ.
     */
    private static class ProfilePopupAdapter extends BaseAdapter {

        /**
         * Rows in display order without headers; the section adapter adds the headers around them.
         */
        private ArrayList<SimpleContent> mDataArray = new ArrayList<SimpleContent>();
        private LayoutInflater mInflater;
        private Context mContext;

        public ProfilePopupAdapter(Context context) {
            super();
            mContext = context;
            mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public void reset() {
            if (mDataArray != null) {
                mDataArray.clear();
            }
        }

        @Override
        public int getCount() {
            return mDataArray.size();
        }

        @Override
        public int getViewTypeCount() {
            // Covers the five TYPE_ constants 0 to 4 that getItemViewType returns, so Android only
            // passes a recycled view back for the same cell kind.
            return 5;
        }

        @Override
        public int getItemViewType(int position) {
            SimpleContent data = mDataArray.get(position);
            // More-link cells share one view type whatever section they belong to, since they all
            // use the same layout; a null row maps to 0.
            return data == null ? 0 : data.moreLinkCell ? ProfilePopupSectionizer.TYPE_MORE : data.type;
        }

        @Override
        public Object getItem(int position) {
            // An out-of-range position gives null here, and Long.MAX_VALUE from getItemId, instead
            // of throwing; more-link cells report id -1.
            return (position >= mDataArray.size()) ? null : mDataArray.get(position);
        }

        @Override
        public long getItemId(int position) {
            return (position >= mDataArray.size()) ? Long.MAX_VALUE : mDataArray.get(position).id;
        }

        @Override
        public boolean isEnabled(int position) {
            // More-link cells are always clickable; notebook rows only with a non-negative id, tag
            // rows only with a name, and award rows never.
            SimpleContent data = mDataArray.get(position);

            if (data.moreLinkCell) {
                return true;
            } else {
                switch(data.type) {
                    case ProfilePopupSectionizer.TYPE_SHARE_COTNENT:
                    case ProfilePopupSectionizer.TYPE_PUBLIC_COTNENT:
                        return (data.id >= 0);
                    case ProfilePopupSectionizer.TYPE_TAG:
                        return (data.name != null);
                    case ProfilePopupSectionizer.TYPE_AWARD:
                        return false;
                    default:
                        return false;
                }
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                // Dispatches on the view type, so a more-link cell is drawn by getMoreLinkTypeView
                // even though its type field names a section. Any exception is printed and null is
                // returned.
                int viewType = getItemViewType(position);
                SimpleContent data = mDataArray.get(position);
                switch(viewType) {
                    case ProfilePopupSectionizer.TYPE_SHARE_COTNENT:
                        return getContentTypeView(position, data, convertView, parent);
                    case ProfilePopupSectionizer.TYPE_PUBLIC_COTNENT:
                        return getPublicContentTypeView(position, data, convertView, parent);
                    case ProfilePopupSectionizer.TYPE_TAG:
                        return getTagTypeView(position, data, convertView, parent);
                    case ProfilePopupSectionizer.TYPE_MORE:
                        return getMoreLinkTypeView(position, data, convertView, parent);
                    case ProfilePopupSectionizer.TYPE_AWARD:
                        return getAwardTypeView(position, data, convertView, parent);
                }
            } catch(Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        public void addData(SimpleContent content) {
            mDataArray.add(content);
        }

        public void insertData(int index, SimpleContent content) {
            mDataArray.add(index, content);
        }

        private View getMoreLinkTypeView(int position, SimpleContent data, View convertView, ViewGroup parent) {
            // The more-link layout has no data bound to it, so a recycled view is returned
            // unchanged.
            View view = (convertView == null) ? mInflater.inflate(R.layout.listview_default_more_link_item, parent, false) : convertView;
            return view;
        }

        private View getContentTypeView(int position, SimpleContent data, View convertView, ViewGroup parent) {
            View view = (convertView == null) ? mInflater.inflate(R.layout.content_select_cell, parent, false) : convertView;
            TextView nameView = (TextView)view.findViewById(R.id.content_select_cell_text);
            ImageView coverView = (ImageView)view.findViewById(R.id.content_select_cell_thumb);
            // A negative id means no notebook, so the recycled cell's text, image tag and image
            // are all cleared and nothing from an earlier row remains.
            if (data.id >= 0) {
                nameView.setText(data.name);
                ImageUtil.setImageToListCell(data.coverUrl, coverView, mContext);
            } else {
                nameView.setText("");
                coverView.setTag(String.valueOf(data.id));
                coverView.setImageBitmap(null);
            }
            return view;
        }

        private View getPublicContentTypeView(int position, SimpleContent data, View convertView, ViewGroup parent) {
            // Same binding as getContentTypeView, using the same cell layout.
            View view = (convertView == null) ? mInflater.inflate(R.layout.content_select_cell, parent, false) : convertView;
            TextView nameView = (TextView)view.findViewById(R.id.content_select_cell_text);
            ImageView coverView = (ImageView)view.findViewById(R.id.content_select_cell_thumb);
            if (data.id >= 0) {
                nameView.setText(data.name);
                ImageUtil.setImageToListCell(data.coverUrl, coverView, mContext);
            } else {
                nameView.setText("");
                coverView.setTag(String.valueOf(data.id));
                coverView.setImageBitmap(null);
            }
            return view;
        }

        private View getAwardTypeView(int position, SimpleContent data, View convertView, ViewGroup parent) {
            View view = (convertView == null) ? mInflater.inflate(R.layout.profile_listview_award_row, parent, false) : convertView;
            TextView awardRow = (TextView)view.findViewById(R.id.award_row);
            awardRow.setText(data.name);
            // Both branches set visibility because a recycled row may come from a different award;
            // INVISIBLE hides the separator but keeps its space.
            if (data.isLastContent()) {
                view.findViewById(R.id.award_row_separate).setVisibility(View.INVISIBLE);
            } else {
                view.findViewById(R.id.award_row_separate).setVisibility(View.VISIBLE);
            }
            return view;
        }

        private View getTagTypeView(int position, SimpleContent data, View convertView, ViewGroup parent) {
            View view = (convertView == null) ? mInflater.inflate(R.layout.listview_default_item, parent, false) : convertView;
            TextView nameView = (TextView)view.findViewById(R.id.listview_default_item_text);
            nameView.setText(data.name);
            TextView subView = (TextView)view.findViewById(R.id.listview_default_item_subtext);
            // The count subtext is shown only above 1, so a tag used once shows just its name; the
            // else branch clears a recycled row's old count.
            if (data.count > 1) {
                subView.setText(String.valueOf(data.count));
            } else {
                subView.setText("");
            }
            return view;
        }
    }

    ///////////////////////////////////////////////////////////////////
    // Sectionize
    ///////////////////////////////////////////////////////////////////

    private static class ProfilePopupSectionizer implements Sectionizer<SimpleContent> {

        public static final int TYPE_SHARE_COTNENT = 0;
        public static final int TYPE_PUBLIC_COTNENT = 1;
        public static final int TYPE_TAG = 2;
        public static final int TYPE_MORE = 3;
        public static final int TYPE_AWARD = 4;
        /**
         * Section titles keyed by row type; a type with no title yields an empty string from
         * getSectionTitleForItem, and that returned text is what the section adapter puts in each
         * row's header.
         */
        private SparseArray<String> mTitles = new SparseArray<>();

        public ProfilePopupSectionizer() {
        }

        @Override
        public String getSectionTitleForItem(SimpleContent content) {
            String sectionTitle = mTitles.get(content.type);
            return sectionTitle != null ? sectionTitle : "";
        }

        public void setTitle(int type, String title) {
            // Replaces any earlier title for the type, which is how the shared title is refreshed
            // after addSharedContent.
            mTitles.put(type, title);
        }

    }
}
