/*
 * Lists one user's public notes in a pull-to-refresh list with a sort order the user can pick.
 * onCreate reads user_id and an optional sort_key from the Intent and finishes when user_id is
 * absent or negative. It then sets the title, page size and empty-state text and attaches a
 * private ArrayAdapter. refreshUrl and readMoreUrl build users/{id}/public_contents requests from
 * the shared mSortKey. The two success callbacks parse a response stream into ContentJson items
 * and append them. Choosing a different sort in the dialog asks for a full refresh.
 */
package com.lorvinia.speedy.android.maintab;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.ContentJson;
import com.lorvinia.speedy.android.json.ContentsJson;
import com.lorvinia.speedy.android.json.ContentsJsonGen;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.lorvinia.speedy.android.ui.BaseSimpleListActivity;
import com.lorvinia.speedy.android.util.ImageUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonHash;

/**
 * ユーザーの公開ノート一覧
 * 現在見ているプロフィールが誰のものでも使い回す
 */
public class PublicContentListActivity extends BaseSimpleListActivity {

    /**
     * Values sent as the sort_key request parameter.
     */
    public static final String SORT_KEY_LIKE_DESC = "like_desc";
    public static final String SORT_KEY_PUBLISHED_DESC = "published_desc";
    public static final String SORT_KEY_PV_DESC = "pv_desc";

    /**
     * Page size, used both for the per parameter and for setRequestPer.
     */
    private static final int REQUEST_PER = 20;

    /**
     * The order must match mSortNames in onCreate, because setSort and showSortMenu use one index
     * into both arrays.
     */
    private static final String[] SORT_OPTIONS = {SORT_KEY_PUBLISHED_DESC, SORT_KEY_PV_DESC,
            SORT_KEY_LIKE_DESC};

    private int mUserId;
    private String mSortKey;
    private String[] mSortNames;

    private PublicContentListAdapter mAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Intent intent = getIntent();
        if (intent == null) {
            errorOnCreate();
            finish();
            return;
        }

        // The default of -1 makes a missing extra fail the check below.
        mUserId = intent.getIntExtra("user_id", -1);
        if (mUserId < 0) {
            errorOnCreate();
            finish();
            return;
        }

        FlatNavigationBar nav = getHeaderView();
        nav.setTitle(getString(R.string.public_content_list_title));
        nav.setLeftButtonTitle("title:close");
        nav.showLeftButton();

        nav.setRightButtonImageDrawable(R.drawable.ic_public_settings_tab_white);
        nav.showRightButton();

        // Must be set before setSort runs, since setSort reads a display name from this array.
        mSortNames = new String[]{
                getString(R.string.public_search_settings_popup_sort_item_published_desc),
                getString(R.string.public_search_settings_popup_sort_item_pv_desc),
                getString(R.string.public_search_settings_popup_sort_item_like_desc),
        };

        String sortKeyOption = intent.getStringExtra("sort_key");
        // A null or unknown sort_key falls back to published_desc.
        setSort(sortKeyOption);
        setApiType(2);
        setRequestPer(REQUEST_PER);

        ApiParam p = ApiParam.getInstance(getApplicationContext());
        int desc;
        // The id is compared as a string with the signed-in user's id to choose own-profile or
        // other-user wording.
        if(String.valueOf(mUserId).equals(p.userId)) {
            desc = R.string.public_content_list_description_current_user;
        } else {
            desc = R.string.public_content_list_description_other_user;
        }

        // 取得データ０だった場合のメッセージを設定
        setEmptyText(desc);

        mAdapter = new PublicContentListAdapter(this);
        getPullToRefreshListView().setAdapter(mAdapter);
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        finish();
    }

    @Override
    public void clickedNavigationBarRightButton() {
        // pop up menu
        showSortMenu();
    }

    @Override
    protected int getCount() {
        // Feeds readMoreUrl's offset too, so it counts only loaded notes.
        return mAdapter.getCount();
    }

    @Override
    protected void clear() {
        mAdapter.clear();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected String refreshUrl() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("per", String.valueOf(REQUEST_PER));
        // A refresh always starts from the first item.
        params.put("offset", "0");
        params.put("sort_key", mSortKey);

        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());

        String urlSuffix = "users/" + String.valueOf(mUserId) + "/public_contents";

        return apiParam.getGetUrl(urlSuffix, params);
    }

    @Override
    protected String readMoreUrl() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("per", String.valueOf(REQUEST_PER));
        // The offset equals the number of items already held. After two full pages of 20, the next
        // request asks from offset 40.
        params.put("offset", String.valueOf(mAdapter.getCount()));
        params.put("sort_key", mSortKey);

        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());

        String urlSuffix = "users/" + String.valueOf(mUserId) + "/public_contents";

        return apiParam.getGetUrl(urlSuffix, params);
    }

    @Override
    protected int execRefreshItemsSuccessCallback(InputStream is) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        ContentsJson json = ContentsJsonGen.get(parser);
        List<ContentJson> contentJsons = json.getResources();

        // Items are appended and never replaced here. The method returns how many were parsed, 0
        // for an empty page.
        if (contentJsons.size() > 0) {
            mAdapter.addAll(contentJsons);
            mAdapter.notifyDataSetChanged();
        }

        return contentJsons.size();
    }

    @Override
    protected int execReadMoreItemsSuccessCallback(InputStream is) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        ContentsJson json = ContentsJsonGen.get(parser);
        List<ContentJson> contentJsons = json.getResources();

        if (contentJsons.size() > 0) {
            mAdapter.addAll(contentJsons);
            mAdapter.notifyDataSetChanged();
        }

        return contentJsons.size();
    }

    @Override
    protected void execItemClickAction(int position) {
        ContentJson contentJson = mAdapter.getItem(position);
        // Null positions are ignored instead of opening the viewer.
        if (contentJson != null) {
            NotebookViewerActivity
                    .launchActivity(this, contentJson.id, "プロフィール", "pages");
        }
    }

    /**
     * Maps a sort key to its index in SORT_OPTIONS, using index 0 when the key is null or unknown.
     * It stores the key and retitles the bar with that sort's display name. It returns true only
     * when the stored key changed, for example from published_desc to pv_desc. The first call from
     * onCreate returns true because mSortKey starts as null.
     */
    private boolean setSort(String sort) {

        boolean matched = false;
        int foundSortKey = 0;
        for (int i = 0, len = SORT_OPTIONS.length; i < len; ++i) {
            if (SORT_OPTIONS[i].equals(sort)) {
                matched = true;
                foundSortKey = i;
                break;
            }
        }

        String sortKey
                = (matched) ? SORT_OPTIONS[foundSortKey] : SORT_OPTIONS[0];
        foundSortKey = (matched) ? foundSortKey : 0;
        // Compared before assignment, so passing the current key returns false.
        boolean isChanged = !sortKey.equals(mSortKey);
        mSortKey = sortKey;

        String sortName = mSortNames[foundSortKey];
        FlatNavigationBar nav = getHeaderView();

        nav.setTitle(getString(R.string.public_content_list_title) +
                getString(R.string.additional, sortName));

        return isChanged;
    }

    private void showSortMenu() {
        // Preselects the current sort; index 0 is used if mSortKey matches no option.
        int select = 0;
        for (int i = 0, len = SORT_OPTIONS.length; i < len; ++i) {
            if (SORT_OPTIONS[i].equals(mSortKey)) {
                select = i;
                break;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setSingleChoiceItems(mSortNames, select, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes mSortNames, so the same index selects the matching key.
                boolean isChanged = setSort(SORT_OPTIONS[which]);

                if (isChanged) {
                    // Only an actual change of sort reloads the list; picking the current sort
                    // just closes the dialog.
                    requestRefreshItems(true);
                }

                dialog.dismiss();
            }
        });

        builder.show();
    }

    /**
     * Recycles convertView when given one and inflates a new cell otherwise. Each cell expects a
     * non-null cover hash on its item.
     */
    private static class PublicContentListAdapter extends ArrayAdapter<ContentJson> {

        private Context mContext;
        private LayoutInflater mInflater;

        public PublicContentListAdapter(Context context) {
            super(context, 0, new ArrayList<ContentJson>());

            mContext = context;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ContentJson data = getItem(position);

            View view = convertView;
            if (convertView == null) {
                view = mInflater.inflate(R.layout.content_select_cell_count_ver, parent, false);
            }

            // 表紙の表示
            ImageView imageView = (ImageView) view.findViewById(R.id.content_select_cell_thumb);
            String thumbUrl = data.cover.getStringOrNull("thumb_s_url");
            ImageUtil.setImageToListCell(thumbUrl, imageView, mContext);

            // ノート名の表示
            TextView textView = (TextView) view.findViewById(R.id.content_select_cell_text);
            textView.setText(data.name);

            // The whole count area is hidden when the item has no countData, instead of showing
            // empty numbers.
            View countArea = view.findViewById(R.id.content_select_cell_count_area);
            if (data.countData != null) {
                JsonHash hash = data.countData;
                TextView pv = (TextView) view.findViewById(R.id.content_select_cell_count_pv_count);
                pv.setText(String.valueOf(hash.getLongOrNull("pv")));
                TextView like = (TextView) view.findViewById(R.id.content_select_cell_count_like_count);
                like.setText(String.valueOf(hash.getLongOrNull("like")));
                TextView comment = (TextView) view.findViewById(R.id.content_select_cell_count_comment_count);
                comment.setText(String.valueOf(hash.getLongOrNull("comment")));

                countArea.setVisibility(View.VISIBLE);
            } else {
                countArea.setVisibility(View.GONE);
            }

            return view;
        }
    }
}
