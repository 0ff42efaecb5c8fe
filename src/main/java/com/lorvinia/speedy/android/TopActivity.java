/*
 * Hosts the main tabbed screen. The footer's tab buttons call changeTab, which creates each tab
 * fragment on first use under a fixed tag, then shows that one and hides the others. Startup waits
 * behind an overlay until the auth-token check calls startApp, which opens the timeline, registers
 * the device for push, and then picks a first-run tutorial, a what's-new screen or push-intent
 * handling. Push broadcasts and local broadcasts refresh badge counts or jump to a public subject,
 * and a refresh is deferred through mNeedRefreshCount until onResume while the activity is not in
 * front. Back presses walk a deduplicated tab history before exiting.
 */
package com.lorvinia.speedy.android;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.View;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.google.android.gcm.GCMRegistrar;
import com.lorvinia.speedy.android.maintab.PrivateContentsFragment;
import com.lorvinia.speedy.android.maintab.PublicTabFragment;
import com.lorvinia.speedy.android.maintab.TimelineTabFragment;
import com.lorvinia.speedy.android.maintab.UserTabFragment;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.lorvinia.speedy.android.permission.PermissionManager;
import com.lorvinia.speedy.android.qatab.QuestionListFragment;
import com.lorvinia.speedy.android.ui.ShowcaseView;
import com.lorvinia.speedy.android.ui.WhatsNewActivity;
import com.lorvinia.speedy.android.util.LocalBroadcastUtil;
import com.lorvinia.speedy.android.util.MixpanelUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopActivity extends BaseFragmentActivity implements View.OnClickListener, OnChangedMainFooterListener,
        PrivateContentsFragment.OnContentTabFragmentListener {

    private final static String TAG = "TopActivity";

    /**
     * Bound to this activity in onCreate and used for every view lookup and for the badge-count
     * ajax request, so it must exist before startApp or any receiver runs.
     */
    private AQuery mAq;

    /**
     * Tag of the visible tab, matching the fragment tags used in changeTab; null until the first
     * changeTab call, which keeps the initial timeline switch out of the history.
     */
    private String mCurrentTab;

    /**
     * Tabs to return to on back, most recently left last; addTabHistory keeps each tab name at
     * most once.
     */
    private ArrayList<String> mTabHistory;

    /**
     * Set when a refresh request arrives while the activity is not in front; onResume then
     * performs the refresh, and requestRefreshBadgeCount clears it.
     */
    private boolean mNeedRefreshCount;

    // Push通知を受け取るReceiver
    private BroadcastReceiver mPushNotificationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent pushNotificationIntent) {

            // メインフラグメントの再リロード
            TimelineTabFragment tf = (TimelineTabFragment) getSupportFragmentManager().findFragmentByTag("timeline");
            // The timeline fragment is only flagged here, and told whether the screen is in front,
            // so it can reload itself immediately or later.
            if (tf != null) {
                tf.setNeedRefresh(isInFront());
            }

            if (isInFront()) {
                // 未読コンテンツ総数を更新
                requestRefreshBadgeCount();
            }
            else {
                mNeedRefreshCount = true;
            }
        }
    };

    // 公開タブと公開サブジェクトタブへ遷移する要求あり
    private BroadcastReceiver mRequireShowPublicTabAndPublicSubjectTabReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A missing extra yields -1, so only requests with a subject number of zero or more
            // cause navigation.
            int subjectNumber = intent.getIntExtra("subject_number", -1);
            if (subjectNumber >= 0) {
                movePublicAndSubjectTab(subjectNumber);
            }
        }
    };

    // 各バッジカウントの再リロードの要求受信
    private BroadcastReceiver mRequireRefreshBadgeCountReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (isInFront()) {
                // 未読コンテンツ総数を更新
                requestRefreshBadgeCount();
            }
            else {
                mNeedRefreshCount = true;
            }
        }
    };

    /**
     * With CLEAR_TOP, any activities above an existing instance in the task are removed. When
     * isFinish is true the caller is finished after the start call so it does not remain behind
     * this screen.
     */
    public static void launchActivity(Activity fromActivity, boolean isFinish) {

        Intent intent = new Intent(fromActivity, TopActivity.class);

        // backstackの初期化
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fromActivity.startActivity(intent);
        if (isFinish) {
            fromActivity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // mTabHistory and the footer listener are set up before the auth check is started, because
        // startApp's changeTab depends on both.
        mAq = new AQuery(this);

        mTabHistory = new ArrayList<>();

        MainFooter mainFooter = (MainFooter) mAq.id(R.id.main_footer).getView();
        mainFooter.setOnChangedMainFooterListener(this);

        // 待機中
        mAq.id(R.id.main_activity_waiting_overlay).visible();

        // The waiting overlay stays visible until this callback runs startApp, which opens the
        // timeline tab and hides the overlay.
        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        apiParam.checkAuthToken(getApplicationContext(), new ApiParam.CheckAuthTokenCallback() {
            @Override
            public void callback() {
                startApp();
            }
        });

        // Push通知受け取りのReceiver登録
        IntentFilter pushNotificationFilter = new IntentFilter();
        pushNotificationFilter.addAction("com.lorvinia.speedy.android.PUSH_NOTIFICATION");
        // The push receiver uses the context-wide registerReceiver, while the two requests below
        // use LocalBroadcastManager; onDestroy undoes each with the matching call.
        registerReceiver(mPushNotificationReceiver, pushNotificationFilter);

        // 各バッジカウントの再リロードを受け取るReceiver登録
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(mRequireRefreshBadgeCountReceiver,
                new IntentFilter("ARCNotificationRequireRefreshBadgeCount"));

        // 公開タブと公開サブジェクトタブへ遷移する要求あり
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(mRequireShowPublicTabAndPublicSubjectTabReceiver,
                new IntentFilter("ARCNotificationShowPublicTabAndPublicSubjectTab"));
    }

    @Override
    protected void onNewIntent(Intent intent) {

        // A push tap that reaches the running activity arrives here rather than in onCreate, so
        // its extras are handled directly.
        super.onNewIntent(intent);

        // プッシュ通知から起動された場合
        // 特定ノートブックを開く
        fromPushNotification(intent);
    }

    @Override
    public void onResume() {

        super.onResume();

        // Catches up on a refresh that was skipped while another screen was in front.
        if (mNeedRefreshCount) {
            requestRefreshBadgeCount();
        }
    }


    @Override
    public void onDestroy() {

        // Push通知のReceiver解除
        unregisterReceiver(mPushNotificationReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mRequireRefreshBadgeCountReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext())
                .unregisterReceiver(mRequireShowPublicTabAndPublicSubjectTabReceiver);
        // Receivers are unregistered and pending analytics are flushed before super.onDestroy.
        GCMRegistrar.onDestroy(getApplicationContext());

        // Flush
        MixpanelUtil.getMixpanelApi(getApplicationContext()).flush();

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // True means the back key should move through the tab history; only the content tab's
        // fragment can consume it, by returning false from execBackPressed.
        boolean isPropagation = true;

        // フラグメント個別でものを戻す必要がある場合は
        // バックキーを伝播させない
        if ("content".equals(mCurrentTab)) {
            PrivateContentsFragment cf = (PrivateContentsFragment) getSupportFragmentManager().findFragmentByTag("content");
            if (cf != null) {
                isPropagation = cf.execBackPressed();
            }
        }

        if (isPropagation) {
            if (mTabHistory.isEmpty()) {
                // With no history left, the base class's exit receiver is unregistered first, then
                // the EXIT action is broadcast app-wide, and only then is this activity finished.
                unregisterExitReceiver();
                Intent i = new Intent();
                i.setAction("com.lorvinia.speedy.android.EXIT");
                getApplicationContext().sendBroadcast(i);

                this.finish();

            } else {
                // Pops the last tab and switches to it without recording the current tab, so
                // repeated back presses walk the history down to empty.
                String key = mTabHistory.get(mTabHistory.size() - 1);
                mTabHistory.remove(mTabHistory.size() - 1);
                changeTab(key, false);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only the request code and the results reach the permission manager; the permission names
        // are not passed on.
        PermissionManager.getInstance().notifyPermissionChanges(requestCode, grantResults);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void clickedMainTab(String tabName) {
        // User taps are recorded in the history so that back can return to the tab that was left.
        changeTab(tabName, true);
        if(tabName.equals("public")) {
            MixpanelUtil.track(TopActivity.this, "公開ノートへ");
        }
    }

    // コンテンツ情報に変化があれば更新
    @Override
    public void changeContentUnreadCount(int difValue) {
        // Applies a relative change to the content badge: a badge of 5 with difValue -1 becomes 4.
        // This code does not limit the result.
        MainFooter mainFooter = (MainFooter) mAq.id(R.id.main_footer).getView();
        int value = mainFooter.getBadgeValue("content");
        mainFooter.setBadgeValue("content", value + difValue);
    }

    @Override
    public void requireUpdateContentBadge(JSONArray ids) {

        // Sets an absolute count, unlike changeContentUnreadCount; null ids give zero. The false
        // flag passed below contrasts with the true flag used after a server refresh.
        int countNew = (ids != null) ? ids.length() : 0;
        MainFooter mainFooter = (MainFooter) mAq.id(R.id.main_footer).getView();
        mainFooter.setBadgeValue("content", countNew);

        // コンテンツフラグメントへ通知
        PrivateContentsFragment cf = (PrivateContentsFragment) getSupportFragmentManager().findFragmentByTag("content");
        if (cf != null) {
            cf.setNeedBadgeRefreshIds(ids, false);
        }
    }

    private void startApp() {

        // The timeline switch and the overlay hide come before the try block, so they happen even
        // if a later step throws; any exception inside the block, including JSONException from
        // properties.put, is only reported.
        changeTab("timeline", true);

        // 待機中overlayクローズ
        mAq.id(R.id.main_activity_waiting_overlay).gone();

        try {
            // デバイス登録
            PushNotification.registerDeviceToGoogle(getApplicationContext());

            // 新バージョンをユーザが初めて起動した場合は「新バージョンになった機能説明画面」を自動立ち上げ
            String currentAppVersion = CommonUtil.getAppVersionWithoutPatch(TopActivity.this);
            SharedPreferences sp = CommonUtil.getSharedPreferences(this);

            // The flag is saved before the tutorial is shown, so it appears on one launch only.
            // Push-intent handling is not run on that launch.
            if(sp.getBoolean("hint_first_introduction_shown", false) == false) {
                sp.edit().putBoolean("hint_first_introduction_shown", true).apply();

                // A ja locale gets a spotlight on the public tab button plus a tracked event; any
                // other locale gets the walkthrough.
                if(ApiParam.getInstance(TopActivity.this).locale.startsWith("ja")){
                    ShowcaseView.Presenter presenter = new ShowcaseView.Presenter(R.drawable.showcase_timeline);
                    View target = mAq.id(R.id.main_footer_public_button).getView();
                    presenter.addSpotlight(target, null, 0);
                    presenter.presentIn(this);

                    JSONObject properties = new JSONObject();
                    properties.put("ステップ", "公開ノートへ");
                    MixpanelUtil.track(TopActivity.this, "チュートリアル表示", properties);
                }else {
                    CommonUtil.showWalkThrough(this, "event_first");
                }

            } else {
                // A null value means no version has been saved yet. It falls to the else branch,
                // which records the current version and may show what's new.
                String version = sp.getString("whats_new_version", null);

                // 記録済みのバージョンが空または現在のバージョンと同じならWhats newなし
                if (version != null && (version.length() <= 0 || version.equals(currentAppVersion))) {

                    // プッシュ通知からの起動を処理
                    fromPushNotification(getIntent());
                } else {
                    // The version is stored whatever the locale, so a non-ja user who later
                    // switches to ja is not shown that version's screen.
                    sp.edit().putString("whats_new_version", currentAppVersion).apply();

                    launchWhatsNewActivityIfNeed(currentAppVersion);
                }
            }
        } catch (Exception e) {
            Bugsnag.notify(e);
        }
    }

    private void launchWhatsNewActivityIfNeed(String currentAppVersion) {

        // 日本語ロケールの場合のみ表示
        if(ApiParam.getInstance(this).locale.startsWith("ja")){
            // 新バージョンになった機能説明画面の表示
            launchWhatsNewActivity(currentAppVersion);
        }
    }

    private void launchWhatsNewActivity(String appVersion) {

        Intent intent = new Intent(this, WhatsNewActivity.class);
        intent.putExtra("version", appVersion);
        startActivity(intent);
    }

    private void fromPushNotification(Intent intent) {

        // プッシュ通知から起動されたとき

        if (intent != null) {
            // A content_id extra opens that notebook directly. Only when it is absent are the
            // ptype and oid extras checked.
            String contentId = intent.getStringExtra("content_id");
            if (contentId != null) {
                Intent ii = new Intent(this, NotebookViewerActivity.class);
                ii.putExtra("content_id", Integer.valueOf(contentId));
                startActivity(ii);
            }
            else {
                // ptypeとoidを持つpush notification
                String ptype = intent.getStringExtra("ptype");
                String oid = intent.getStringExtra("oid");
                if (ptype != null && oid != null) {
                    // Only ptype NSD or NMS opens a notebook, and NMS also selects the messages
                    // tab. For example, ptype NMS with oid 42 opens content 42 on its messages
                    // tab, while a non-numeric oid is silently ignored.
                    if (ptype.equals("NSD") || ptype.equals("NMS")) {
                        try {
                            Intent ii = new Intent(this, NotebookViewerActivity.class);
                            ii.putExtra("content_id", Integer.valueOf(oid));
                            if (ptype.equals("NMS")) {
                                ii.putExtra("selectTab", "messages");
                            }
                            startActivity(ii);
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the public fragment whenever one exists or is created here, otherwise null;
     * movePublicAndSubjectTab relies on this to reach a fragment it just created.
     */
    private PublicTabFragment changeTab(String tabName, boolean isAddTabHistory) {

        MainFooter mainFooter = (MainFooter) mAq.id(R.id.main_footer).getView();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        TimelineTabFragment tlf = (TimelineTabFragment) fm.findFragmentByTag("timeline");
        PublicTabFragment ptf = (PublicTabFragment) fm.findFragmentByTag("public");
        QuestionListFragment qa = (QuestionListFragment) fm.findFragmentByTag("qa");
        PrivateContentsFragment cf = (PrivateContentsFragment) fm.findFragmentByTag("content");
        UserTabFragment uf = (UserTabFragment) fm.findFragmentByTag("user");

        // Lookups that found nothing stay in the list as nulls, and
        // setShowHideToFragmentTransaction skips them.
        ArrayList<Fragment> allFragments = new ArrayList<>();
        allFragments.add(tlf);
        allFragments.add(ptf);
        allFragments.add(cf);
        allFragments.add(uf);
        allFragments.add(qa);

        if (tabName.equals("timeline")) {

            if (tlf == null) {
                tlf = new TimelineTabFragment();
                // The timeline uses replace rather than add, so it is created only when the lookup
                // found no timeline fragment.
                ft.replace(R.id.main_area, tlf, "timeline");
            }
            setShowHideToFragmentTransaction(ft, tlf, allFragments);

        } else if (tabName.equals("public")) {

            if (ptf == null) {
                ptf = new PublicTabFragment();
                ft.add(R.id.main_area, ptf, "public");
            }
            // setExpanded is called on every switch to the public tab, not only when the fragment
            // is first created.
            ptf.setExpanded();
            setShowHideToFragmentTransaction(ft, ptf, allFragments);

        } else if (tabName.equals("content")) {

            if (cf == null) {
                cf = new PrivateContentsFragment();
                // A new content fragment gets this activity as its listener and starts from the
                // footer's current content badge.
                cf.setOnContentTabFragmentListener(this);
                cf.setFirstBadgeCount(mainFooter.getBadgeValue("content"));
                ft.add(R.id.main_area, cf, "content");
            }
            setShowHideToFragmentTransaction(ft, cf, allFragments);

        } else if (tabName.equals("user")) {

            if (uf == null) {
                uf = new UserTabFragment();
                ft.add(R.id.main_area, uf, "user");
            }
            setShowHideToFragmentTransaction(ft, uf, allFragments);

        } else if (tabName.equals("qa")) {

            if(qa == null){
                qa = new QuestionListFragment();
                ft.add(R.id.main_area, qa, "qa");
            }

            MixpanelUtil.track(getApplicationContext(), "Q&Aへ");
            setShowHideToFragmentTransaction(ft, qa, allFragments);
        }

        // Allowing state loss lets a switch triggered by a broadcast or async callback commit even
        // after state has been saved.
        ft.commitAllowingStateLoss();

        mainFooter.updateTabStyle(tabName);

        // ヒストリーに記録
        if (mCurrentTab != null && isAddTabHistory) {
            addTabHistory(mCurrentTab);
        }
        mCurrentTab = tabName;

        return ptf;
    }

    private void setShowHideToFragmentTransaction(FragmentTransaction ft, Fragment showFragment, List<Fragment> allFragments) {

        // A fragment created in this call is not in the list, so it stays visible from its add or
        // replace while every existing fragment other than the target is hidden.
        for(Fragment f: allFragments) {
            if (f != null) {
                if (f == showFragment) {
                    ft.show(f);
                }
                else {
                    ft.hide(f);
                }
            }
        }
    }

    private void addTabHistory(String tabName) {

        // Deduplicates before appending. History [timeline, public] plus public becomes [timeline,
        // public], and [timeline, public, user] plus public becomes [timeline, user, public].
        for(Iterator<String> it = mTabHistory.iterator(); it.hasNext();) {
            String item = it.next();

            if (item.equals(tabName)) {
                it.remove();
            }
        }
        mTabHistory.add(tabName);
    }

    private void movePublicAndSubjectTab(int subjectNumber) {

        FragmentManager fm = getSupportFragmentManager();
        PublicTabFragment pf = (PublicTabFragment) fm.findFragmentByTag("public");
        // An existing public fragment is reached through a local broadcast. A new one gets the
        // subject number directly, since it is not yet attached to receive broadcasts.
        if (pf != null) {
            // 既存のPublicTabFragmentへブロードキャストで通知
            changeTab("public", true);
            LocalBroadcastUtil.sendShowPublicSubjectTab(this, subjectNumber);
        }
        else {
            // 初回
            pf = changeTab("public", true);
            if (pf != null) {
                pf.setFirstSubjectNumber(subjectNumber);
            }
        }
    }

    private void requestRefreshBadgeCount() {

        // The flag is cleared before the request is sent, so a failed request does not trigger a
        // retry on the next resume.
        mNeedRefreshCount = false;

        String preUrl = ApiParam.getInstance(getApplicationContext()).getGetUrl("count/all");
        // The reply is delivered by method name to requestRefreshBadgeCountCallback on this
        // activity, so that method must stay public with its name and parameters unchanged.
        mAq.ajax(preUrl, JSONObject.class, this, "requestRefreshBadgeCountCallback");
    }


    /**
     * Runs only for HTTP 200 with a body. The timeline and content keys have separate try blocks,
     * so a malformed timeline entry does not stop the content badge from updating.
     */
    public void requestRefreshBadgeCountCallback(String url, JSONObject reply, AjaxStatus status) {
        if (status.getCode() == 200 && reply != null) {
            MainFooter mainFooter = (MainFooter) mAq.id(R.id.main_footer).getView();
            if (reply.has("timeline")) {
                try {
                    int count = reply.getJSONObject("timeline").getInt("count");
                    mainFooter.setBadgeValue("timeline", count);

                    TimelineTabFragment mf = (TimelineTabFragment) getSupportFragmentManager().findFragmentByTag("timeline");
                    if (mf != null) {
                        // The timeline fragment is flagged for reload only when the server reports
                        // a count above zero.
                        if (count > 0) {
                            mf.setNeedRefresh(isInFront());
                        }
                    }
                } catch (JSONException e) {
                    Bugsnag.notify(e);
                }
            }
            if (reply.has("content")) {
                try {
                    JSONArray ids = reply.getJSONObject("content").getJSONArray("new_ids");
                    int countNew = (ids != null) ? ids.length() : 0;
                    // The content badge is set to the number of new ids, for example a new_ids
                    // array of three ids gives a badge of 3, and the fragment gets the ids with
                    // the true flag.
                    mainFooter.setBadgeValue("content", countNew);

                    PrivateContentsFragment cf = (PrivateContentsFragment) getSupportFragmentManager().findFragmentByTag("content");
                    if (cf != null) {
                        cf.setNeedBadgeRefreshIds(ids, true);
                    }
                } catch (JSONException e) {
                    Bugsnag.notify(e);
                }
            }
        }
    }
}
