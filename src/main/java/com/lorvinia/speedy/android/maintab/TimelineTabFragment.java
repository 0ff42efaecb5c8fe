/*
 * Shows a timeline feed in a pull-to-refresh list. It loads older entries in pages of REQUEST_PER
 * when the last row becomes visible, and newer entries when the user pulls to refresh.
 * onCreateView wires the listeners but leaves adapter setup until the first global layout;
 * startFragment then builds the adapter, loads the first page and registers a local receiver for
 * follow-state changes. Both loads go through AQuery ajax calls that name their callback by
 * string, and they share mNowLoading so only one request runs at a time. Row taps and adapter
 * callbacks call trackWithGA, then open another screen, the browser or the store.
 */
package com.lorvinia.speedy.android.maintab;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.GCMIntentService;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.TimelineJson;
import com.lorvinia.speedy.android.json.TimelinesJson;
import com.lorvinia.speedy.android.json.TimelinesJsonGen;
import com.lorvinia.speedy.android.json.UserFriendJson;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.lorvinia.speedy.android.qatab.QuestionDetailActivity;
import com.lorvinia.speedy.android.ui.FollowButton;
import com.lorvinia.speedy.android.ui.ListProgressCell;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;

public class TimelineTabFragment extends GATrackingFragment implements
        OnChangedNavigationBarListener,
        TimelinesAdapter.OnTimelinesAdapterListener,
        ListProgressCell.OnListProgressCellListener {

    private static final String TAG = "TimelineTabFragment";

    /**
     * Page size sent as "per" on every request. It is also the threshold for the end of the feed:
     * a page shorter than this marks everything as loaded.
     */
    private static final int REQUEST_PER = 20;

    private AQuery mAq;
    private PullToRefreshListView mListView;
    /**
     * Set by setNeedRefresh and cleared when a refresh request is sent, so a stale timeline is
     * refreshed once it becomes visible.
     */
    private boolean mNeedRefresh;
    /**
     * Shared guard for both refresh and paging. While it is true, requestTimelines does nothing
     * and requestRefreshTimelines only ends the pull spinner.
     */
    private boolean mNowLoading;
    private TimelinesAdapter mAdapter;
    /**
     * Stops automatic paging once a short page or an error arrives. Only tappedReadMoreButton
     * clears it again.
     */
    private boolean mAllLoaded;
    private ListProgressCell mListProgressCell;
    /**
     * True once startFragment has run for the current view. onDestroyView resets it, so a
     * recreated view sets up again.
     */
    private boolean isStart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView:");

        View myView = inflater.inflate(R.layout.fragment_timeline_tab, container, false);

        FlatNavigationBar header = (FlatNavigationBar)myView.findViewById(R.id.timeline_tab_header);
        header.setTitle(CommonUtil.getText("header_timeline", getActivity()));

        // The right button is shown only when no login value is stored, i.e. null or empty. It
        // leads to the sign-in screen.
        String email = AppKeyValue.getCommon(this.getActivity().getApplicationContext(), "user_login");
        if ((email == null) || (email.length() == 0)) {
            header.setRightButtonTitle(CommonUtil.getText("timeline_tab_right_button", getActivity()));
            header.showRightButton();
        }

        header.setOnChangedNavigationBarListener(this);

        mListView = (PullToRefreshListView)myView.findViewById(R.id.timeline_list);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is not mapped to adapter data, and later positions are shifted down
                // by one. For example, tapping list position 3 opens adapter item 2.
                if(position!=0) {
                    itemClicked(position - 1);
                }
            }
        });

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                requestRefreshTimelines();
            }
        });

        mListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                requestTimelines();
            }
        });


        // Footer used as the paging indicator. It is added as non-selectable so taps on it never
        // reach the item click listener.
        mListProgressCell = new ListProgressCell(getActivity());
        mListProgressCell.setOnListProgressCellListener(this);
        mListView.getRefreshableView().addFooterView(mListProgressCell, null, false);
        mListView.getRefreshableView().setFooterDividersEnabled(false);

        // Global layout fires on every layout pass and the listener is never removed; the isStart
        // flag makes setup run once per view, and only after measuring, so the adapter gets a real
        // list width.
        mListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(!isStart) {
                    startFragment();
                    isStart = true;
                }
            }
        });

        return myView;
    }

    /**
     * Covers the case where setNeedRefresh was called while the fragment was hidden. The refresh
     * happens when it is shown again, but only after setup has run.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if(isStart && !hidden && mNeedRefresh) {
            requestRefreshTimelines();
        }
    }

    @Override
    public void onDestroyView() {
        // Balances the registration in startFragment. Because isStart is reset here, the next view
        // registers the receiver again instead of stacking registrations.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(
                mChangedFollowStateReceiver);
        isStart = false;

        super.onDestroyView();
    }

    /**
     * Always marks the timeline stale. It refreshes at once only when the caller reports the tab
     * is in front and the fragment is not hidden; otherwise onHiddenChanged does it later.
     */
    public void setNeedRefresh(boolean isFront) {
        mNeedRefresh = true;
        if(isFront && !isHidden()){
            requestRefreshTimelines();
        }
    }

    //////////////////////////////////////////////////////////////////////////////////
    // OnChangedNavigationBarListener
    //////////////////////////////////////////////////////////////////////////////////
    public void clickedNavigationBarLeftButton() {
    }

    public void clickedNavigationBarRightButton() {
        trackWithGA("タイムライン", "クリック", "ログイン画面遷移");
        CommonUtil.showSignIn(getActivity());
    }

    //////////////////////////////////////////////////////////////////////////////////
    // OnTimelinesAdapterListener
    //////////////////////////////////////////////////////////////////////////////////
    public void clickedUser(int userId) {
        trackWithGA("タイムライン", "クリック", "プロフィール画面遷移");
        CommonUtil.showProfile(userId, getActivity(), null, null);
    }

    /**
     * Opens the list of users behind a grouped relationships entry, identified by summaryKey, with
     * a slide-in transition.
     */
    public void clickedRelationshipsMoreLink(String summaryKey) {
        trackWithGA("タイムライン", "クリック", "ユーザー一覧画面遷移");
        Intent intent = new Intent(getActivity(), SummaryRelationshipsActivity.class);
        intent.putExtra("summary_key", summaryKey);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void clickedContentComment(int contentId) {
        trackWithGA("タイムライン", "クリック", "コメントからのノート画面遷移");
        Intent intent = new Intent(getActivity(), NotebookViewerActivity.class);
        intent.putExtra("content_id", contentId);
        intent.putExtra("selectTab", "comments");
        getActivity().startActivity(intent);
    }

    public void clickedContentCommentMoreLink(String dateKey) {
        trackWithGA("タイムライン", "クリック", "ノートコメント一覧画面遷移");
        Intent intent = new Intent(getActivity(), ContentCommentsActivity.class);
        intent.putExtra("date_key", dateKey);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void clickedRecommendedContent(int contentId) {
        trackWithGA("タイムライン", "クリック", "おすすめノート画面遷移");
        Intent intent = new Intent(getActivity(), NotebookViewerActivity.class);
        intent.putExtra("content_id", contentId);
        getActivity().startActivity(intent);
    }

    /**
     * Null or empty URLs are ignored, with no tracking and no navigation.
     */
    public void clickedLink(String url) {
        if ((url != null) && (url.length() > 0)) {
            trackWithGA("タイムライン", "クリック", "リンクWebTo");
            CommonUtil.openBrowser(getActivity(), url);
        }
    }

    /**
     * The tracked label includes the full link. On platforms where CommonUtil.isUnderJBM2 is true,
     * the link is rewritten by changeArticleDeepLink before it is handed to an ACTION_VIEW intent.
     */
    public void clickedArticle(String linkUrl) {
        trackWithGA("タイムライン", "クリック", "記事遷移:" + linkUrl);
        String articleUrl = linkUrl;
        if (CommonUtil.isUnderJBM2()) {
            articleUrl = CommonUtil.changeArticleDeepLink(linkUrl);
        }
        Uri uri = Uri.parse(articleUrl);
        Intent inten = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(inten);
    }

    /**
     * "question" and "answer" entries open the question by id, and "response" entries open it by
     * answer id. Any other action type is ignored after tracking.
     */
    public void clickedQAContent(TimelineJson json) {
        if (null != json) {
            trackWithGA("タイムライン", "クリック", "QA");

            String actionType = json.getActionType();
            int id = json.getContextId();

            if (actionType.equals("answer") || actionType.equals("question")) {
                QuestionDetailActivity.launchActivityFromQid(getActivity(), id);
            }
            else if (actionType.equals("response")) {
                QuestionDetailActivity.launchActivityFromAid(getActivity(), id);
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////
    // ListProgressCellListener
    //////////////////////////////////////////////////////////////////////////////////
    public void tappedReadMoreButton() {
        // Clears both flags that would block requestTimelines. This lets the user retry after an
        // error or a short page has stopped paging.
        mAllLoaded = false;
        mNowLoading = false;
        requestTimelines();
        trackWithGA("タイムライン", "タップ", "もっと読む");
    }


    private void startFragment() {

        // Runs only once per view because of isStart. It needs getView() to be measured, since the
        // adapter is given the list's measured width.
        if (!isStart) {

            mAq = new AQuery(getActivity());

            PullToRefreshListView listView = (PullToRefreshListView) getView().findViewById(R.id.timeline_list);
            mAdapter = new TimelinesAdapter(getActivity(), listView.getMeasuredWidth());
            listView.setAdapter(mAdapter);
            mAdapter.setOnTimelinesAdapterListener(this);

            clearPushNotifications();
            // The adapter is empty here, so this first request carries no oldest_id and fetches
            // the newest page.
            requestTimelines();
            CommonUtil.requireRefreshBadgeCount(getActivity());

            // From here on, follow or unfollow broadcasts sent anywhere in the app update matching
            // rows.
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(
                    mChangedFollowStateReceiver,
                    new IntentFilter("ARCNotificationChangedFollowState"));
        }
    }

    private void clearPushNotifications() {

        // The one-second delay may outlive the fragment's attachment, so the activity is checked
        // again inside run before the system service is looked up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity activity = getActivity();
                if (null != activity) {
                    NotificationManager notificationManager =
                            (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    // Only the notification with the default id is cleared.
                    notificationManager.cancel(GCMIntentService.NOTIFICATION_NUMBER_DEFAULT);
                }//if
            }//run
        }//Runnable
                , 1000L);
    }

    // callbacks
    private void itemClicked(int position) {
        // The adapter row is cast to TimelineJson. Rows without a contextType do nothing.
        Object data = mAdapter.getItem(position);
        TimelineJson item = (TimelineJson)data;
        if ((item != null) && (item.contextType != null) && (item.contextType.length() > 0) ) {
            if (item.contextType.equals("content")) {
                trackWithGA("タイムライン", "クリック", "ノート画面起動");
                String from;
                // Message entries open the notebook viewer with source "messages"; all other
                // content entries use "pages".
                if (item.actionType != null && item.actionType.equals("message")) {
                    from = "messages";
                } else {
                    from = "pages";
                }
                NotebookViewerActivity.launchActivity(getActivity(), item.contextId, "タイムライン", from);
            } else if (item.contextType.equals("system")) {
                // A hint opens the walkthrough only when readMore is exactly Boolean.TRUE, so null
                // counts as false. The hint type comes from the entry's data map.
                if (item.actionType.equals("hint") && Boolean.TRUE.equals(item.readMore)) {
                    String hintType = item.data.getStringOrNull("hint_type");
                    trackWithGA("タイムライン", "クリック", hintType + "でウォークスルー起動");
                    CommonUtil.showWalkThrough(getActivity(), hintType);
                } else if (item.actionType.equals("image")) {
                    if (null != item.data && item.data.containsKey("link_url")) {
                        trackWithGA("タイムライン", "クリック", "link_urlでWebTo");
                        CommonUtil.openBrowser(getActivity(), item.data.getStringOrNull("link_url"));
                    }
                } else if (item.actionType.equals("verup")) {
                    trackWithGA("タイムライン", "クリック", "バージョンアップでGooglePlay起動");
                    CommonUtil.openStore(getActivity());
                }
            }
        }
    }

    private void requestRefreshTimelines() {
        // Does nothing before startFragment has created the adapter. In that case, or while
        // another load is running, it just stops the pull spinner so it does not spin forever.
        if (!mNowLoading && mAdapter != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("per", String.valueOf(REQUEST_PER));
            // The newest known id is the id of adapter item 0, or 0 when the list is empty. For
            // example, if the top item has id 512, the request asks for entries newer than 512.
            int latestId = (int)(mAdapter.getCount() > 0 ? mAdapter.getItemId(0) : 0);
            params.put("newest_id", String.valueOf(latestId));
            String url = createTimelineURL(params);
            // Clearing mNeedRefresh here, rather than in the callback, means a failed refresh is
            // not retried automatically.
            mNeedRefresh = false;
            mNowLoading = true;
            // AQuery calls back the public method named here by reflection on this fragment, so
            // the callback's name and signature must stay in step with this string.
            mAq.ajax(url, InputStream.class, this, "requestRefreshTimelinesCallback");

            clearPushNotifications();
            CommonUtil.requireRefreshBadgeCount(getActivity());
        } else {
            mListView.onRefreshComplete();
        }
    }

    private void requestTimelines() {
        // Blocked while any load is running, after the end or an error has been reached, or before
        // the adapter exists.
        if (!mNowLoading && !mAllLoaded && mAdapter != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("per", String.valueOf(REQUEST_PER));
            if (mAdapter.getCount() > 0) {
                // Pages backwards from the id of the last adapter row. When the list is empty, no
                // oldest_id is sent and the newest page is returned.
                params.put("oldest_id", String.valueOf((int)mAdapter.getItemId(mAdapter.getCount()-1)));
            }
            String url = createTimelineURL(params);
            mNowLoading = true;
            mListProgressCell.loading();
            mAq.ajax(url, InputStream.class, this, "requestTimelinesCallback");
        }
    }

    public void requestRefreshTimelinesCallback(String url, InputStream is, AjaxStatus status) {

        mListView.onRefreshComplete();
        // A 200 response whose body parses into a non-null object is handled below and returns
        // early. A non-200 code, a null stream, a null result or a parse exception falls through
        // to the shared error handling.
        if (status.getCode() == 200 && is != null) {
            JsonPullParser parser = JsonPullParser.newParser(is);
            try {
                TimelinesJson json = TimelinesJsonGen.get(parser);
                if (json != null) {
                    boolean needRefresh = false;
                    // prevResource may update the current top row in place. needRefresh records
                    // whether the list changed, so notifyDataSetChanged runs only when something
                    // did.
                    TimelineJson prevResource = json.getPrevResource();
                    if (prevResource != null) {
                        needRefresh = mAdapter.updateLatestData(prevResource);
                    }
                    List<TimelineJson> resources = json.getResources();
                    if (resources.size() > 0) {
                        // New entries are inserted at index 0, above the existing rows.
                        mAdapter.addData(0, resources);
                        needRefresh = true;
                    }
                    if (needRefresh) {
                        mAdapter.notifyDataSetChanged();
                    }
                    mNowLoading = false;
                    return;
                }
            } catch (IOException e) {
            } catch (JsonFormatException e) {
            }
        }
        mNowLoading = false;
        // On failure, the read-more footer is shown only if nothing has been loaded yet. With
        // existing rows, the list stays as it was and only the error handler runs.
        if (mAdapter.getCount() == 0) {
            mListProgressCell.readMore(true);
        }
        CommonUtil.errorAjaxClallback(status.getCode(), null, getActivity().getApplicationContext());
    }

    public void requestTimelinesCallback(String url, InputStream is, AjaxStatus status) {

        if (status.getCode() == 200 && is != null) {
            JsonPullParser parser = JsonPullParser.newParser(is);
            try {
                TimelinesJson json = TimelinesJsonGen.get(parser);

                if (json!=null) {
                    List<TimelineJson> resources = json.getResources();
                    if (resources.size() > 0) {
                        // Older entries are appended after the last row.
                        mAdapter.addData(mAdapter.getCount(), resources);
                        mAdapter.notifyDataSetChanged();
                    }
                    mNowLoading = false;
                    // A short page ends paging. For example, 13 entries against a page size of 20
                    // sets mAllLoaded, and scrolling to the bottom no longer requests more.
                    if (resources.size() < REQUEST_PER) {
                        mAllLoaded = true;
                    }
                    mListProgressCell.hide();
                    return;
                }
            } catch (IOException e) {
            } catch (JsonFormatException e) {
            }
        }

        // Any failure stops automatic paging by setting mAllLoaded. The footer then switches to
        // read-more, given whether the list is empty, so tappedReadMoreButton can retry.
        mNowLoading = false;
        mAllLoaded = true;
        mListProgressCell.readMore(mAdapter.getCount() == 0);
        CommonUtil.errorAjaxClallback(status.getCode(), null, getActivity().getApplicationContext());
    }

    private String createTimelineURL(HashMap<String, String> parameters) {
        // Builds the "timelines" GET URL from the parameters, then replaces the first "/api/v"
        // segment followed by one digit or "+" and a slash with "/api/v15/". For example,
        // ".../api/v3/timelines?..." becomes ".../api/v15/timelines?...".
        String v15Url = ApiParam.getInstance(getActivity().getApplicationContext())
                        .getGetUrl("timelines", parameters)
                        .replaceFirst("/api\\/v[\\d+]/", "/api/v15/");
        return v15Url;
    }

    /**
     * Registered in startFragment and unregistered in onDestroyView, so mAdapter is set whenever
     * it can fire. Redrawing happens only when updateFollowCell reports that a row changed.
     */
    private BroadcastReceiver mChangedFollowStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UserFriendJson user = FollowButton.getUserFriendJsonFromIntent(intent);
            if (user != null) {
                boolean updated = mAdapter.updateFollowCell(user);
                if (updated) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    };
}
