/*
 * Shows a popup that lists the installed apps able to share, and shares a piece of content through
 * the one the user taps. The constructor builds the view and an empty grid adapter. init must then
 * be called with the share type, parent activity and content before any tap, because the click
 * paths use those fields. init also starts a background task that collects the share apps with
 * their icons and fills the adapter when done; until then the grid shows a loading overlay as its
 * empty view. A tapped app is passed to the share routine that matches the share type, and the
 * popup closes.
 */
package com.lorvinia.speedy.android.maintab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bugsnag.android.Bugsnag;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.MainApplication;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.data.ShareAppInfo;
import com.lorvinia.speedy.android.notebookfriend.NotebookFriendsActivity;
import com.lorvinia.speedy.android.ui.ContainerPopupWindow;
import com.lorvinia.speedy.android.util.SnsUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * シェアポップアップ
 */
public class SharePopupWindow
extends ContainerPopupWindow
implements View.OnClickListener
{
    // ロガー用のタグ名
    private static final String TAG = "SharePopupWindow";

    /**
     * Share types given to init. They choose which CommonUtil share routine execShare calls, and
     * only GROUP keeps the "my share page" entry visible.
     */
    public static final int SHARE_TYPE_GROUP = 1;
    public static final int SHARE_TYPE_PUBLIC = 2;

    public static final int SHARE_TYPE_INTRODUCE = 3;


    // 親
    private Activity mParentActivity;

    // メインビュー(ポップアップにセットした)
    private View mMainView = null;

    // アダプタ
    private SharePopupAdapter mAdapter;

    // シェアタイプ
    private int mShareType = SHARE_TYPE_GROUP;

    // シェアするコンテンツ
    private int mContentId = -1;
    // シェアするコンテンツ名
    private String mContentName;

    /**
     * コンストラクタ.
     */
    public SharePopupWindow(View parent) {
        // super runs first because setupView then relies on the content view and mParent.
        super(parent);
        Log.d(TAG, "SharePopupWindow:");

        // 順次セットアップ
        setupView();
    }

    /**
     * シェアタイプを指定する.
     */
    public void init(int shareType, Activity parentActivity, int contentId, String contentName) {
        mShareType = shareType;
        // For public and introduce shares the entry leading to the friends page is hidden, so its
        // click branch only runs for group shares.
        if (mShareType != SHARE_TYPE_GROUP) {
            mMainView.findViewById(R.id.myself_share_wp).setVisibility(View.GONE);
        }
        mParentActivity = parentActivity;
        mContentId = contentId;
        mContentName = contentName;

        // 共有アプリ情報を非同期で読み込む
        new ShareAppInfoLoadTask(mAdapter).execute(parentActivity.getApplicationContext());
    }

    /**
     * クリック処理
     */
    @Override
    public void onClick(View v) {
        // This listener is registered only on the close button and the "my share page" entry, both
        // in setupView.
        switch(v.getId()) {
            // 閉じるボタン
            case R.id.popup_header_close_button:
                dismiss();
                break;

            // マイシェアページ
            case R.id.myself_share_wp: {
                // GAトラッキング
                Tracker t = ((MainApplication)mParentActivity.getApplication()).getTracker(MainApplication.TrackerName.APP_TRACKER);
                // Sends a Google Analytics event for the tap before moving to the friends screen.
                t.send(new HitBuilders.EventBuilder()
                        .setCategory("シェアポップアップ")
                        .setAction("クリック")
                        .setLabel("ノート編集")
                        .build());

                // ノート友人閲覧画面へ遷移
                Intent intent = new Intent(mParentActivity, NotebookFriendsActivity.class);
                // The friends screen gets the content id that init stored, or -1 if init never set
                // one.
                intent.putExtra("content_id", mContentId);
                mParentActivity.startActivity(intent);
                // 自分を閉じる
                dismiss();

                break;
            }

            default:
                break;
        }
    }

    /**
     * セットアップ
     */
    @Override
    protected void setupView() {
        super.setupView();

        // メインエリア
        ViewGroup mainAreaContainer = (ViewGroup)getContentView().findViewById(R.id.popup_main_area);
        // The main view is inflated without being attached, so its title, size and listeners are
        // set up before addView at the end of setupView.
        mMainView = LayoutInflater.from(mParent.getContext())
        .inflate(R.layout.share_popup, mainAreaContainer, false);

        // クローズボタン
        mMainView.findViewById(R.id.popup_header_close_button)
        .setOnClickListener(this);

        // タイトル
        TextView headerTitle = (TextView)mMainView.findViewById(R.id.popup_header_title);
        headerTitle.setText(mParent.getContext().getString(R.string.share));

        // サイズ指定
        setMaxViewSize(mMainView);

        // 共有アプリのリスト
        GridView gridView = (GridView)mMainView.findViewById(R.id.share_app_list);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                execShare(position);
            }
        });
        // アダプタ設定
        mAdapter = new SharePopupAdapter(mParent.getContext());
        // The loading overlay stays visible while the adapter is empty, which covers the time the
        // background load takes.
        gridView.setEmptyView(mMainView.findViewById(R.id.share_app_loading_overlay));
        gridView.setAdapter(mAdapter);

        // マイシェアページ
        mMainView.findViewById(R.id.myself_share_wp).setOnClickListener(this);

        // メインエリアに適用
        mainAreaContainer.addView(mMainView);
    }

    /**
     * シェア実行
     */
    private void execShare(int position) {
        // getAppInfo returns null for a position outside the list; in that case nothing is shared
        // and the popup stays open.
        ShareAppInfo appInfo = (ShareAppInfo) mAdapter.getAppInfo(position);
        if (appInfo != null) {
            switch (mShareType) {
                case SHARE_TYPE_INTRODUCE:
                    // 紹介してみようのシェア
                    CommonUtil.execIntroduceShare(mParentActivity, appInfo);
                    break;
                case SHARE_TYPE_PUBLIC:
                    // 公開シェア
                    CommonUtil.execPublicShare(mParentActivity, mContentId, mContentName, appInfo);
                    break;
                case SHARE_TYPE_GROUP:
                    // グループ内シェア
                    CommonUtil.execGroupShare(mParentActivity, mContentId, appInfo);
                    break;
                // Any other share type shares nothing but still closes the popup.
                default:
                    break;
            }
            // メインを閉じる
            dismiss();
        }
    }

    /**
     * 共有アプリ情報の非同期読み込み.
     */
    private static class ShareAppInfoLoadTask extends AsyncTask<Context, Void, ArrayList<ShareAppInfo>> {
        /**
         * The adapter is held weakly, so a pending load does not keep it reachable after the popup
         * is gone.
         */
        private final WeakReference<SharePopupAdapter> wAdapter;
        public ShareAppInfoLoadTask(SharePopupAdapter adapter) {
            wAdapter = new WeakReference<SharePopupAdapter>(adapter);
        }
        @Override
        protected ArrayList<ShareAppInfo> doInBackground(Context ... params) {
            Context context = params[0];
            PackageManager pm = context.getPackageManager();
            // Runs off the main thread. The package manager is asked once per app for its icon
            // before the list is re-sorted.
            ArrayList<ShareAppInfo> appList = CommonUtil.getShareAppInfoList(context);
            // アイコンをセット
            for (ShareAppInfo appInfo : appList) {
                try {
                    // A package that cannot be found is reported to Bugsnag and keeps whatever
                    // icon it had, so one missing app does not stop the load.
                    appInfo.icon = pm.getApplicationIcon(appInfo.packageName);
                } catch (PackageManager.NameNotFoundException e) {
                    // パッケージかみつからない場合はICON無しで続行
                    Bugsnag.notify(e);
                }
            }
            // 再ソートをしてreturn
            return SnsUtil.reSortAppInfoList(context, appList);
        }

        @Override
        public void onPostExecute(ArrayList<ShareAppInfo> appList) {
            // Runs on the main thread, and drops the results if the adapter has been collected or
            // the list is null.
            SharePopupAdapter adapter = wAdapter.get();
            if (adapter != null && appList != null) {
                adapter.addData(appList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * シェアポップアップページ用のアダプタ.
     */
    private class SharePopupAdapter
    extends BaseAdapter
    {
        // 共有アプリ情報リスト
        private ArrayList<ShareAppInfo> mAppInfoList;

        // レイアウト展開等のため
        private LayoutInflater mInflater;

        /**
         * コンストラクタ.
         */
        public SharePopupAdapter(Context context) {
            mAppInfoList = new ArrayList<ShareAppInfo>();
            mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * リストのアイテム数取得.
         * @return リストのアイテム数
         */
        @Override
        public int getCount() {
            return mAppInfoList.size();
        }

        /**
         * 所定位置のアイテムを取得.
         * @return 所定位置のアイテム
         */
        @Override
        public Object getItem(int position) {
            return mAppInfoList.get(position);
        }

        /**
         * 所定位置のアイテムIDを取得.
         * @return 所定位置のアイテムID
         */
        @Override
        public long getItemId(int position) {
            // Every position reports id 0; the grid's click handler works from the position alone.
            return 0;
        }

        /**
         * 所定位置のアイテムViewを取得.
         * @return 所定位置のアイテムView
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            if (convertView == null) {
                view = mInflater.inflate(R.layout.share_app_cell, parent, false);
            }
            else {
                view = convertView;
            }
            // Reads appInfo.icon, which stays unset when the app's package was not found during
            // loading.
            ShareAppInfo appInfo = mAppInfoList.get(position);
            // アイコン
            ImageView appIcon = (ImageView) view.findViewById(R.id.share_app_icon);
            appIcon.setImageDrawable(appInfo.icon);
            // アプリ名
            TextView appName = (TextView) view.findViewById(R.id.share_app_name);
            appName.setText(appInfo.displayName);

            return view;
        }

        /**
         * アイテムの追加.
         */
        public void addData(final ArrayList<ShareAppInfo> appInfoList) {
            mAppInfoList.addAll(appInfoList);
        }

        /**
         * 所定位置のアプリ情報.
         * @return 所定位置のアプリ情報
         */
        public ShareAppInfo getAppInfo(int position) {
            // The bounds check lets execShare treat an out-of-range position as no selection.
            if (position < 0 || position >= mAppInfoList.size()) return null;
            return mAppInfoList.get(position);
        }
    }
}
