/*
 * Lists the contents a given user has shared, as pages of a pull-to-refresh list run by the base
 * list activity. The user id comes from the launching intent. The refresh and read-more URLs both
 * point at that user's share_contents endpoint and differ only in offset. Each page's JSON
 * response is parsed into content items and appended to the adapter, and tapping an item opens the
 * notebook viewer for that content on its pages tab.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

/**
 * Only hooks are overridden here; BaseSimpleListActivity decides when each of them is called.
 */
public class ShareContentListActivity extends BaseSimpleListActivity {

    /**
     * ロガー用のタグ名.
     */
    private static final String TAG = "ShareConte...Activity";

    /**
     * 1回のリクエストで取得するコンテンツの数を決定する定数.
     */
    private static final int REQUEST_PER = 20;

    /**
     * コンテンツのリストを描画するアダプタ.
     */
    private ShareContentListAdapter mAdapter;

    /**
     * 公開コンテンツのリストを取得するユーザのID
     */
    private int mUserId;

    /**
     * 生成処理.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate:");

        // メンバ初期化
        Intent i = getIntent();
        // A missing intent or user id leaves nothing to request, so the screen reports the error
        // and closes before any views are set up. The return keeps the rest of onCreate from
        // running.
        if (i == null) {
            errorOnCreate();
            finish();
            return;
        }
        // ユーザーIDを保存
        mUserId = i.getIntExtra("user_id", -1);
        // getIntExtra yields -1 when "user_id" is absent, so a missing extra and any negative id
        // are both rejected here.
        if (mUserId < 0) {
            errorOnCreate();
            finish();
            return;
        }

        // ヘッダ
        FlatNavigationBar header = getHeaderView();
        header.setTitle(getString(R.string.share_content_list_title));
        header.setLeftButtonTitle("title:close");
        header.showLeftButton();

        // リストビュー
        setApiType(2);
        // The base class gets the same page size of 20 that both URL builders put in the "per"
        // parameter.
        setRequestPer(REQUEST_PER);
        // The adapter is only created on the success path of onCreate; getCount, clear, the URL
        // builders and the callbacks all use mAdapter.
        mAdapter = new ShareContentListAdapter(this);
        getPullToRefreshListView().setAdapter(mAdapter);
    }

    /**
     * ナビゲーションバーの左ボタン押下処理.
     */
    @Override
    public void clickedNavigationBarLeftButton() {
        finish();
    }

    /**
     * ナビゲーションバーの右ボタン押下処理.
     */
    @Override
    public void clickedNavigationBarRightButton() {}

    /**
     * リストのアイテム数取得処理.
     * @return リストのアイテム数
     */
    @Override
    protected int getCount() {
        return mAdapter.getCount();
    }

    /**
     * アダプタ内のデータクリア.
     */
    @Override
    protected void clear() {
        // notifyDataSetChanged after clear makes the list view drop the rows it has already drawn.
        mAdapter.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 最新データ取得URL設定.
     * @return 最新データ取得URL
     */
    @Override
    protected String refreshUrl() {
        // パラメータ設定
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("per", String.valueOf(REQUEST_PER));
        // A refresh always asks for the first page, offset 0.
        params.put("offset", String.valueOf(0));
        // API Prameterクラス
        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        // URL設定
        return apiParam.getGetUrl("users/" + String.valueOf(mUserId) + "/share_contents", params);
    }

    /**
     * 次データ取得URL設定.
     * @return 次データ取得URL
     */
    @Override
    protected String readMoreUrl() {
        // パラメータ設定
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("per", String.valueOf(REQUEST_PER));
        // The offset is the number of items already held. With 20 loaded, the next request sends
        // per=20 and offset=20 and so asks for items 21 to 40.
        params.put("offset", String.valueOf(mAdapter.getCount()));
        // API Prameterクラス
        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        // URL設定
        return apiParam.getGetUrl("users/" + String.valueOf(mUserId) + "/share_contents", params);
    }

    /**
     * 最新コンテンツデータ取得の成功時の処理.
     * @param data 取得結果
     * @return 有効データの数
     * @throws IOException
     * @throws JsonFormatException
     */
    @Override
    protected int execRefreshItemsSuccessCallback(InputStream data)
            throws IOException, JsonFormatException {
        // パース
        JsonPullParser jpp = JsonPullParser.newParser(data);
        // The pull parser reads the response stream, and ContentsJsonGen maps it to a ContentsJson
        // whose resources are the items.
        ContentsJson cj = ContentsJsonGen.get(jpp);
        // 配列を取得
        List<ContentJson> resources = cj.getResources();
        // Items are appended to what the adapter already holds rather than replacing it, and the
        // adapter is only notified when at least one item arrived.
        if (resources.size() > 0) {
            mAdapter.addAll(resources);
            // リストの更新
            mAdapter.notifyDataSetChanged();
        }
        // The number of parsed items goes back to the base class, which is zero for an empty page.
        return resources.size();
    }

    /**
     * 次コンテンツデータ取得の成功時の処理.
     * @param data 取得結果
     * @return 有効データの数
     * @throws IOException
     * @throws JsonFormatException
     */
    @Override
    protected int execReadMoreItemsSuccessCallback(InputStream data)
            throws IOException, JsonFormatException {
        // パース
        JsonPullParser jpp = JsonPullParser.newParser(data);
        ContentsJson cj = ContentsJsonGen.get(jpp);
        // 配列を取得
        List<ContentJson> resources = cj.getResources();
        // Uses the same parsing and appending as the refresh callback; the new page lands after
        // the existing rows.
        if (resources.size() > 0) {
            mAdapter.addAll(resources);
            // リストの更新
            mAdapter.notifyDataSetChanged();
        }
        return resources.size();
    }

    /**
     * アイテムクリック時の処理.
     * @param position クリックされたアイテムの位置
     */
    @Override
    protected void execItemClickAction(int position) {
        // When getItem gives null, nothing is opened.
        ContentJson data = mAdapter.getItem(position);
        if (data == null) return;
        // ノート閲覧画面へ遷移
        Intent intent = new Intent(ShareContentListActivity.this, NotebookViewerActivity.class);
        // The viewer receives the content id and is asked to open on its "pages" tab.
        intent.putExtra("content_id", data.id);
        intent.putExtra("selectTab", "pages");
        startActivity(intent);
    }

    /**
     * ノートリスト描画用アダプタ.
     */
    private static class ShareContentListAdapter
            extends ArrayAdapter<ContentJson> {

        private Context mContext;
        private LayoutInflater mInflater;

        public ShareContentListAdapter(Context context) {
            // Starts from an empty list that addAll grows. The layout id 0 passed to the base
            // class plays no part here, because getView inflates its own cell layout.
            super(context, 0, new ArrayList<ContentJson>());
            mContext = context;
            mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view;
            ContentJson data = this.getItem(position);

            // Reuses the row view the list passes in when there is one, and inflates
            // content_select_cell only otherwise.
            if (convertView == null) {
                view = mInflater.inflate(R.layout.content_select_cell, parent, false);
            }
            else {
                view = convertView;
            }

            ImageView thumbnail = (ImageView)view.findViewById(R.id.content_select_cell_thumb);
            // The thumbnail URL is read from the cover's "thumb_s_url" key; getStringOrNull can
            // give null, and that value goes to ImageUtil as is.
            String coverUrl = data.cover.getStringOrNull("thumb_s_url");
            ImageUtil.setImageToListCell(coverUrl, thumbnail, mContext);

            TextView text = (TextView)view.findViewById(R.id.content_select_cell_text);
            text.setText(data.name);

            return view;
        }
    }
}
