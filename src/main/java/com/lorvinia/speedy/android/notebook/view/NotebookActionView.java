/*
 * Shows a panel of actions for a notebook: a header with a close button, a ContentListView of the
 * notebook and, for authors or public notebooks, a row of share targets. The constructor fixes the
 * action type from the author, group-access and public flags. setData then builds the list header
 * and, for the author or public type, starts ShareAppInfoLoadTask, which loads the share apps off
 * the main thread and adds one tappable cell per app. Cell taps go through execShare, and together
 * with close and header taps they reach the registered OnChangedNotebookActionViewListener.
 */
package com.lorvinia.speedy.android.notebook.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.data.ShareAppInfo;
import com.lorvinia.speedy.android.maintab.ContentListView;
import com.lorvinia.speedy.android.util.SnsUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EventListener;

import org.json.JSONObject;

/**
 * ノートアクションビュー (共有等、ノートに対してのアクションを提供するView)
 */
public class NotebookActionView extends LinearLayout implements View.OnClickListener, OnChangedNavigationBarListener {

    private static final String TAG = "NotebookActionView";

    // アクションタイプ：　作成者であるモード
    private static final int ACTION_TYPE_AUTHOR = 1;
    // アクションタイプ：　グループシェアができるモード
    private static final int ACTION_TYPE_GROUP = 2;
    // アクションタイプ：　公開シェアができるモード
    private static final int ACTION_TYPE_PUBLIC = 3;

    //アクションタイプ
    private int mActionType;

    //イベントリスナ
    private OnChangedNotebookActionViewListener mCustomListener;

    /**
     * Constructor
     *
     * @param context       The Context the view is running in, through which it can
     *                      access the current theme, resources, etc.
     * @param attrs         The attributes of the XML tag that is inflating the view.
     * @param isAuthor      ノート作成者かどうか
     * @param isGroupAccess 既にグループアクセス許可がされているかどうか
     * @param isPublic      公開ノートかどうか
     */
    public NotebookActionView(Context context, AttributeSet attrs, boolean isAuthor, boolean isGroupAccess, boolean isPublic) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.notebook_action_view, this);

        Log.d(TAG, "NotebookActionView:");

        // アクションタイプの設定
        if (isAuthor) {
            // The checks run in order, so an author always gets the author type even when the
            // notebook is also public or group-accessible.
            mActionType = ACTION_TYPE_AUTHOR;
        } else if (isGroupAccess) {
            mActionType = ACTION_TYPE_GROUP;
        } else if (isPublic) {
            mActionType = ACTION_TYPE_PUBLIC;
        } else {
            // A notebook that is neither authored, group-accessible nor public still gets the
            // group type, which loads no share cells.
            mActionType = ACTION_TYPE_GROUP;
        }

        // ヘッダ
        FlatNavigationBar headerView = (FlatNavigationBar) this.findViewById(R.id.notebook_action_view_header);
        headerView.setLeftButtonTitle("title:close");
        headerView.showLeftButton();
        // Taps on the left button come back through clickedNavigationBarLeftButton.
        headerView.setOnChangedNavigationBarListener(this);
    }

    /**
     * イベントリスナのセット
     */
    public void setOnChangedNotebookActionViewListener(OnChangedNotebookActionViewListener customListener) {
        // The listener may stay null; every notification checks for null first.
        mCustomListener = customListener;
    }


    /*
     * ノートデータを設定
     */
    public void setData(final long notebookPageId, final JSONObject submitObj, final Activity parentActivity) {
        // ビュー
        ContentListView actionListView = (ContentListView) this.findViewById(R.id.notebook_action_view_listview);


        // ListHeaderView
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated against the list for its layout params but not attached, because addHeaderView
        // attaches it below.
        View actionListHeaderView = inflater.inflate(R.layout.notebook_action_view_listview_header, actionListView, false);
        actionListHeaderView.setClickable(true);
        // Taps on the header area reach onClick and are reported as space taps.
        actionListHeaderView.setOnClickListener(this);
        // SNS共有ヘッダ項目の表示
        if (mActionType == ACTION_TYPE_AUTHOR) {
            // The share wrapper is made visible only for the author and public types; for the
            // group type it keeps its layout default.
            actionListHeaderView.findViewById(R.id.notebook_action_view_listview_header_share_wp).setVisibility(View.VISIBLE);
        } else if (mActionType == ACTION_TYPE_PUBLIC) {
            actionListHeaderView.findViewById(R.id.notebook_action_view_listview_header_share_wp).setVisibility(View.VISIBLE);
        }
        // The share title text is set only for the author and public types.
        TextView shareTitle = (TextView) actionListHeaderView.findViewById(R.id.notebook_action_view_listview_header_share_title);
        if (mActionType == ACTION_TYPE_AUTHOR) {
            shareTitle.setText(this.getResources().getString(R.string.notebook_action_view_mine_share_title));
        } else if (mActionType == ACTION_TYPE_PUBLIC) {
            shareTitle.setText(this.getResources().getString(R.string.notebook_action_view_public_share_title));
        }
        // Added with selectable set to false, so the header does not act as a list row.
        actionListView.addHeaderView(actionListHeaderView, null, false);


        // データセット
        actionListView.setData(notebookPageId, submitObj, false, parentActivity);

        // Share cells load only for the same two types that show the share area, so execShare
        // never receives a group-type tap from these cells.
        if (mActionType == ACTION_TYPE_AUTHOR || mActionType == ACTION_TYPE_PUBLIC) {
            // 共有先アプリ情報取得とSNS共有処理
            ShareAppInfoLoadTask loadTask = new ShareAppInfoLoadTask(this, mActionType);
            // Passes the application context, so the background work holds no reference to an
            // activity.
            loadTask.execute(this.getContext().getApplicationContext());
        }

        //プログレス非表示
        hideProgress();
    }

    /**
     * プログレス表示
     */
    public void showProgress() {
        this.findViewById(R.id.notebook_action_view_loading_overlay).setVisibility(View.VISIBLE);
    }


    /**
     * プログレス非表示
     */
    public void hideProgress() {
        this.findViewById(R.id.notebook_action_view_loading_overlay).setVisibility(View.GONE);
    }

    /**
     * Invoked when a view has been clicked.
     */
    public void onClick(View v) {
        // In this class only the list header registers this listener, and every id falls to the
        // default branch.
        switch (v.getId()) {

            default:
                if (mCustomListener != null) {
                    mCustomListener.actionViewSpaceTapped();
                }
                break;
        }
    }


    /**
     * ヘッダの閉じるボタンをタップ(左)
     */
    @Override
    public void clickedNavigationBarLeftButton() {
        if (mCustomListener != null) {
            mCustomListener.actionViewCloseTapped();
        }
    }

    /**
     * ヘッダのボタンをタップ(右)
     * (なにもしない)
     */
    @Override
    public void clickedNavigationBarRightButton() {

    }


    /**
     * シェア実行
     */
    private void execShare(ShareAppInfo appInfo) {
        // A null package name marks the entry for this app itself, which only the author type adds
        // in onPostExecute.
        if (appInfo.packageName != null) {
            if (mActionType == ACTION_TYPE_AUTHOR) {
                if (mCustomListener != null) {
                    mCustomListener.requireExecGroupShare(appInfo);
                }
            } else if (mActionType == ACTION_TYPE_PUBLIC) {
                if (mCustomListener != null) {
                    mCustomListener.requireExecPublicShare(appInfo);
                }
            }
        } else {
            //パッケージ名のない項目(自アプリ)が選ばれた場合にはフレンドリストの表示を要求する
            if (mCustomListener != null) {
                // For example, an author tapping the app's own cell asks for the friend list
                // instead of an external share.
                mCustomListener.requireShowNotebookFriends();
            }
        }
    }


    /**
     * 共有先アプリ情報取得&共有ボタン表示を行うタスク
     */
    private static class ShareAppInfoLoadTask extends AsyncTask<Context, Void, ArrayList<ShareAppInfo>> {

        /**
         * A weak reference lets the view be collected if it goes away while apps are still
         * loading; onPostExecute then does nothing.
         */
        private final WeakReference<NotebookActionView> wActionView;
        /**
         * Copied at construction so the task can branch on the type without reading it from the
         * view.
         */
        private final int mActionType;

        /**
         * Constructor
         */
        ShareAppInfoLoadTask(NotebookActionView actionView, int actionType) {
            wActionView = new WeakReference<NotebookActionView>(actionView);
            mActionType = actionType;
        }


        /**
         * Runs off the main thread: it gets the share app list, attaches each app's icon, and
         * returns the list reordered by SnsUtil.
         */
        protected ArrayList<ShareAppInfo> doInBackground(Context... params) {

            Context context = params[0];

            PackageManager pm = params[0].getPackageManager();
            final ArrayList<ShareAppInfo> appList = CommonUtil.getShareAppInfoList(context);

            for (ShareAppInfo info : appList) {
                try {
                    info.icon = pm.getApplicationIcon(info.packageName);
                } catch (PackageManager.NameNotFoundException e) {
                    // An app that cannot be found keeps no icon but stays in the list.
                    continue;
                }
            }

            // アプリリストをソート
            return SnsUtil.reSortAppInfoList(context, appList);
        }

        /**
         * Runs on the main thread, where the views may be changed.
         */
        @Override
        public void onPostExecute(final ArrayList<ShareAppInfo> appList) {

            if (appList == null) {
                return;
            }

            final NotebookActionView actionView = wActionView.get();
            if (actionView == null) {
                return;
            }

            // The container sits in the list header that setData adds, so the task is only started
            // after that header exists.
            ViewGroup shareContainer = (ViewGroup) actionView.findViewById(R.id.notebook_action_view_listview_header_share_container);

            LayoutInflater inflater = (LayoutInflater) actionView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            LayoutParams shareLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Margins are in pixels, 20 on each side of every cell.
            shareLayoutParams.setMargins(20, 20, 20, 20);

            // アプリ追加
            if (mActionType == ACTION_TYPE_AUTHOR) {
                // The null package name lets execShare recognise this entry, and inserting it at
                // index 0 makes the app's own entry lead the row.
                ShareAppInfo myAppInfo = new ShareAppInfo(null, null, actionView.getResources().getString(R.string.app_name));
                myAppInfo.icon = actionView.getResources().getDrawable(R.drawable.arc_launcher);
                appList.add(0, myAppInfo);
            }


            for (final ShareAppInfo appInfo : appList) {


                View share = inflater.inflate(R.layout.share_app_cell, shareContainer, false);
                // Each cell carries its ShareAppInfo in its tag, which the click handler reads
                // back.
                share.setTag(appInfo);
                share.setBackgroundResource(R.drawable.gridview_cell_default_selector);

                ImageView logoImage = (ImageView) share.findViewById(R.id.share_app_icon);
                logoImage.setImageDrawable(appInfo.icon);
                TextView appName = (TextView) share.findViewById(R.id.share_app_name);
                appName.setText(appInfo.displayName);

                share.setClickable(true);
                share.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ShareAppInfo appInfo = (ShareAppInfo) v.getTag();
                        // actionView is a strong local captured by this handler, so a tap reaches
                        // execShare on the view that was present when the cells were built.
                        actionView.execShare(appInfo);
                    }

                });

                shareContainer.addView(share, shareLayoutParams);

            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    ////////////////////////// 				Listener          ///////////////////////
    ///////////////////////////////////////////////////////////////////////////////

    public interface OnChangedNotebookActionViewListener extends EventListener {

        /*
         * アクションビューを閉じるモーダルを明示的にユーザーがタップした時に通知
         */
        public abstract void actionViewCloseTapped();

        /*
         * アクションビューのスペース部分をユーザーがタップした時に通知
         */
        public abstract void actionViewSpaceTapped();

        /*
         * グループシェアの実行を要求
         */
        public abstract void requireExecGroupShare(ShareAppInfo shareApp);

        /*
         * パブリックシェアの実行を要求
         */
        public abstract void requireExecPublicShare(ShareAppInfo shareApp);

        /*
         * フレンドリストの画面の表示をリクエスト
         */
        public abstract void requireShowNotebookFriends();

    }

}
