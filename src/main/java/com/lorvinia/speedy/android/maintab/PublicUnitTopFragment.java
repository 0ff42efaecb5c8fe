/*
 * Builds and maintains the top screen of public notebooks: it fetches one ranking payload, then
 * fills a container with a rotating promotion banner pager, user ranking blocks and content
 * ranking blocks. The request parameters come from the arguments bundle, and the parsed payload is
 * cached in a field, so a recreated view is rebuilt without a new request. A single-thread
 * scheduled executor drives banner rotation; the lifecycle callbacks and drag events cancel and
 * restart it. Like toggles are applied to the screen at once, sent to the server, and shared
 * through local broadcasts. The receivers for those broadcasts feed like and comment counts back
 * into the content ranking views.
 */
package com.lorvinia.speedy.android.maintab;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.MetaData;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.ContentJson;
import com.lorvinia.speedy.android.json.ContentRankingsJson;
import com.lorvinia.speedy.android.json.PromotionTopBannerJson;
import com.lorvinia.speedy.android.json.PromotionTopBannerPageJson;
import com.lorvinia.speedy.android.json.RankingJson;
import com.lorvinia.speedy.android.json.RankingJsonGen;
import com.lorvinia.speedy.android.json.UserRankingsJson;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.lorvinia.speedy.android.publictab.PromotionPageViewerActivity;
import com.lorvinia.speedy.android.publictab.PublicUnitTopPromotionAdapter;
import com.lorvinia.speedy.android.ranking.UserRankingActivity;
import com.lorvinia.speedy.android.ui.ContentRankingView;
import com.lorvinia.speedy.android.ui.FullProgressView;
import com.lorvinia.speedy.android.ui.UserRankingView;
import com.lorvinia.speedy.android.util.LocalBroadcastUtil;
import com.lorvinia.speedy.android.util.MixpanelUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import me.relex.circleindicator.CircleIndicator;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;

import org.json.JSONObject;

/**
 * Acts as the listener for its own pager, its buttons, the promotion adapter, the ranking views
 * and the progress view, so user actions in those child views come back to the methods below.
 */
public class PublicUnitTopFragment extends GATrackingFragment implements ViewPager.OnPageChangeListener,
        View.OnClickListener,
        PublicUnitTopPromotionAdapter.OnPublicUnitTopPromotionAdapterListener,
        PublicContentsGridAdapter.OnPublicContentsGridAdapterListener,
        UserRankingView.OnUserRankingViewListener,
        ContentRankingView.OnContentRankingViewListener,
        FullProgressView.OnFullProgressViewListener {

    private static final String TAG = "PublicUnitTopFragment";
    private static final String ARG_SORT_KEY = "arg_sort_key";
    private static final String ARG_COUNTRY_KEY = "arg_country_key";
    private static final String ARG_LANGUAGES_KEY = "arg_languages_key";
    private static final String ARG_GRADE_NUMBER = "arg_grade_number";
    /**
     * Rotation interval in seconds; it also serves as the restart delay after a user drag.
     */
    private static final int PROMOTION_AUTO_ROTATION_PERIOD = 5;

    private FullProgressView mProgressView;
    private String mSortKey;

    private ScheduledExecutorService mSwipePromotionsService;
    private ViewPager mPromotionBannerViewPager;
    private ScheduledFuture<?> mFuture;
    /**
     * mPromotionPage is the index the next rotation tick will show, and mPromotionsSize is the
     * banner count it wraps at; both are set only when there is more than one banner.
     */
    private int mPromotionPage, mPromotionsSize;

    /**
     * Holds the content ranking views currently attached, so like and comment updates can be
     * pushed to each of them; it is emptied when the view is destroyed.
     */
    private ArrayList<ContentRankingView> mContentRankingViews;
    private String mCountryKey;
    private String mLanguagesKey;
    private int mGradeNumber;
    /**
     * Last successfully parsed payload; it outlives the view so onCreateView can rebuild from it
     * without a network call.
     */
    private RankingJson mRankingJson;
    private boolean isDragging;
    /**
     * Makes onStart register the broadcast receivers only on the first start; onDestroy
     * unregisters them, so they stay active while the fragment is stopped.
     */
    private boolean isStart;

    public PublicUnitTopFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the request keys in the arguments bundle rather than in fields, so they survive the
     * fragment being recreated by the system and are read back in onCreate.
     */
    public static PublicUnitTopFragment newInstance(String sortKey, String countryKey, String languagesKey, int gradeNumber) {
        PublicUnitTopFragment f = new PublicUnitTopFragment();
        Bundle b = new Bundle();
        b.putString(ARG_SORT_KEY, sortKey);
        b.putString(ARG_COUNTRY_KEY, countryKey);
        b.putString(ARG_LANGUAGES_KEY, languagesKey);
        b.putInt(ARG_GRADE_NUMBER, gradeNumber);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSortKey = getArguments().getString(ARG_SORT_KEY);
        mCountryKey = getArguments().getString(ARG_COUNTRY_KEY);
        mLanguagesKey = getArguments().getString(ARG_LANGUAGES_KEY);
        mGradeNumber = getArguments().getInt(ARG_GRADE_NUMBER);
        mContentRankingViews = new ArrayList<>();
        // Created here and again in startSwitchPromotions if onDestroyView has shut it down and
        // nulled it.
        mSwipePromotionsService = Executors.newSingleThreadScheduledExecutor();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView:");
        View myView = inflater.inflate(R.layout.fragment_public_unit_top, container, false);

        mProgressView = myView.findViewById(R.id.full_progress_view);
        mProgressView.setOnFullProgressViewListener(this);

        myView.findViewById(R.id.content_public_publish_button).setOnClickListener(this);

        // A missing cached payload triggers the request, whose callback builds the views;
        // otherwise the views are rebuilt at once and the progress overlay is hidden.
        if (mRankingJson == null) {
            requestTopPublicContents();
        } else {
            setRankingViews(mRankingJson, myView);
            mProgressView.setState(FullProgressView.STATE_NONE);
        }
        return myView;
    }

    /**
     * ブロードキャストの受信登録は一度だけ行う
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!isStart) {
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(
                    mChangedLikeReceiver, new IntentFilter("ARCNotificationChangedLike"));
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(
                    mCreatedCommentReceiver, new IntentFilter("ARCNotificationCreatedComment"));
            isStart = true;
        }
        // A cancelled future means onStop stopped a rotation that had started, so rotation resumes
        // with no initial delay; a null future means there was never more than one banner.
        if (mFuture != null && mFuture.isCancelled()) {
            startSwitchPromotions(PROMOTION_AUTO_ROTATION_PERIOD);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels only the periodic task; the executor itself is kept until onDestroyView.
        stopSwitchPromotions();
    }

    @Override
    public void onDestroyView() {
        // Dropping the views means broadcasts that arrive while no view exists update nothing.
        mContentRankingViews.clear();
        shutdownSwipePromotionsService();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mChangedLikeReceiver);
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mCreatedCommentReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.content_public_publish_button:
                startPublish();
                break;
            default:
                break;
        }
    }

    @Override
    public void requireOpenUrl(String url) {
        trackWithGA("プロモーション", "クリック", "WebTo起動:" + url);
        CommonUtil.openBrowser(getActivity(), url);
    }

    @Override
    public void requireShowPromotionTopBannerPages(List<PromotionTopBannerPageJson> pages) {
        trackWithGA("プロモーション", "クリック", "プロモーションページ一覧画面遷移");

        Intent intent = new Intent(getActivity(), PromotionPageViewerActivity.class);
        intent.putExtra("type", 2);
        // The list is copied because the Intent API takes an ArrayList, while the adapter hands
        // over a plain List.
        intent.putParcelableArrayListExtra("pages", new ArrayList<>(pages));
        getActivity().startActivity(intent);
    }

    @Override
    public void requireShowSubjectTab(int subjectNumber) {
        trackWithGA("プロモーション", "クリック", "特定公開ノートタブの表示要求: " + subjectNumber);
        LocalBroadcastUtil.sendShowPublicSubjectTab(getActivity(), subjectNumber);
    }

    @Override
    public void clickLikeButton(final ContentJson content, final int position, final Button likeButton, final TextView likeCountView) {
        // いいね実行状態の反転
        final boolean oldLikeValue = Boolean.TRUE.equals(content.like);
        // Updates the model and the count label optimistically before the request; a null like
        // flag counts as not liked. Example: 3 likes, not liked → liked with 4; unliking at 0
        // keeps 0 rather than going negative.
        boolean newLikeValue = !oldLikeValue;
        content.like = newLikeValue;

        // 対象の数値を増減
        int likeCount = content.countData.getLongOrNull("like").intValue();
        final int oldLikeCount = likeCount;
        if (newLikeValue) {
            likeCount += 1;
            MixpanelUtil.track(getContext(), "いいね");
        } else {
            if (likeCount > 0) {
                likeCount -= 1;
            } else {
                likeCount = 0;
            }
        }
        content.countData.put("like", Long.valueOf(likeCount));
        likeCountView.setText(String.valueOf(likeCount));

        // いいねアニメーション
        CommonUtil.startLikeButtonAnimation(likeButton, newLikeValue);

        // コンテンツへいいね実行
        ApiParam apiParam = ApiParam.getInstance(getActivity().getApplicationContext());
        // Builds the endpoint for this content id and a POST parameter map carrying the new like
        // value as the string "true" or "false".
        String url = apiParam.getPostUrl("contents/" + String.valueOf(content.id) + "/likes");
        HashMap<String, Object> params = apiParam.getPostParams("POST");
        params.put("like_value", newLikeValue ? "true" : "false");

        // Final copies are made so the anonymous callback can use the count and an application
        // context that stays valid if the activity goes away.
        final int fLikeCount = likeCount;
        final Context appContext = getActivity().getApplicationContext();
        new AQuery(getActivity()).ajax(url, params, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                // A success needs HTTP 200 and a body containing "like"; the broadcast then
                // reaches every registered receiver, this fragment's own mChangedLikeReceiver
                // included, so other screens showing the same content stay in sync.
                if (status.getCode() == 200 && json != null && json.has("like")) {
                    Intent intent = new Intent("ARCNotificationChangedLike");
                    intent.putExtra("content_id", content.id);
                    intent.putExtra("new_like_count", fLikeCount);
                    intent.putExtra("like", content.like);
                    intent.putExtra("content_info", content.convertToJsonHashForLikedListView().toString());
                    LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
                } else {
                    // Restore the like state and rebind from the data, as the cell may be recycled.
                    content.like = oldLikeValue;
                    // Puts back the values captured before the toggle and pushes them through
                    // every ranking view, because the button and label passed in may now belong to
                    // another row.
                    content.countData.put("like", Long.valueOf(oldLikeCount));
                    for (ContentRankingView contentRankingView : mContentRankingViews) {
                        contentRankingView.changedLikeCount(content.id, oldLikeValue, oldLikeCount);
                    }
                    CommonUtil.errorAjaxClallback(status.getCode(), null, appContext);
                }
            }
        });
    }

    @Override
    public void clickReloadButton() {

    }

    @Override
    public void tappedUser(int userId) {
        // The profile is opened from the id alone; both trailing arguments are passed as null.
        CommonUtil.showProfile(userId, getActivity(), null, null);
    }

    @Override
    public void tappedMoreRankings() {
        // Forwards only the country and grade filters to the full user ranking screen; the sort
        // and language keys are not passed on.
        Intent intent = new Intent(getContext(), UserRankingActivity.class);
        intent.putExtra("country_key", mCountryKey);
        intent.putExtra("grade_number", mGradeNumber);
        startActivity(intent);
    }

    @Override
    public void tappedNotebook(int contentId) {
        NotebookViewerActivity.launchActivity(getActivity(), contentId,
                "公開ノート", "pages");
    }

    @Override
    public void tappedReloadButton() {
        // Wired to the progress view's error state, so a failed load can be retried with the same
        // parameters.
        requestTopPublicContents();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Rotation pauses as soon as the user starts dragging, and resumes only on the idle that
        // follows that drag. The restart waits one full period, so the banner does not move right
        // after the swipe.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                if (isDragging) {
                    startSwitchPromotions(PROMOTION_AUTO_ROTATION_PERIOD, PROMOTION_AUTO_ROTATION_PERIOD);
                    isDragging = false;
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                isDragging = true;
                stopSwitchPromotions();
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                break;
            default:
                break;
        }
    }

    private void startSwitchPromotions(final int second) {
        startSwitchPromotions(0, second);
    }

    /**
     * Delay and period are in seconds and are converted to milliseconds for the scheduler. The
     * executor thread only posts to the UI thread, because the ViewPager must be touched there,
     * and a tick is skipped when the fragment is detached or no pager was set up.
     */
    private void startSwitchPromotions(final int delay, final int period) {
        // Viewの再生成後はサービスが破棄されているので作り直す
        if (mSwipePromotionsService == null) {
            mSwipePromotionsService = Executors.newSingleThreadScheduledExecutor();
        }
        mFuture = mSwipePromotionsService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                Activity parentActivity = getActivity();
                if (parentActivity != null && mPromotionBannerViewPager != null) {
                    parentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Wraps before showing; with three banners the ticks show 0, 1, 2, 0,
                            // … and leave the counter one ahead of the visible page.
                            if (mPromotionPage >= mPromotionsSize) {
                                mPromotionPage = 0;
                            }
                            mPromotionBannerViewPager.setCurrentItem(mPromotionPage, true);
                            mPromotionPage++;
                        }
                    });
                }
            }
        }, delay * 1000, period * 1000, TimeUnit.MILLISECONDS);
    }

    private void stopSwitchPromotions() {
        // cancel(true) may interrupt a running tick; the cancelled future is what lets onStart
        // tell that rotation should resume.
        if (mFuture != null && !mFuture.isCancelled()) {
            mFuture.cancel(true);
        }
    }

    /**
     * Returns at once with no payload, and also when the container holds more than one child,
     * which the code treats as rankings already added; this keeps a second call from adding
     * duplicate blocks.
     */
    private void setRankingViews(RankingJson json, View rootView) {
        if (json == null) {
            return ;
        }

        ViewGroup container = rootView.findViewById(R.id.content_public_top_rankings_wp);
        if (container.getChildCount() > 1) {
            // すでにViewが作られている
            return ;
        }

        //####################
        // プロモーション
        //####################
        List<PromotionTopBannerJson> promotions = json.getPromotions();
        // Sizes the pager to the tallest banner by height/width ratio, so no banner is cropped.
        // Example: 750x300 (0.4) and 640x320 (0.5) pick the second; at 1080 px width the pager is
        // 1080*320/640 = 540 px tall.
        if (promotions != null && promotions.size() > 0) {
            // 縦が一番長いのに合わせる
            int maxRatioIndex = 0;
            float maxRatio = 0;
            int len = promotions.size();
            for (int i=0; i<len; i++) {
                PromotionTopBannerJson banner = promotions.get(i);
                float ratio = (float)banner.imageHeight / (float)banner.imageWidth;
                if (ratio > maxRatio) {
                    maxRatioIndex = i;
                    maxRatio = ratio;
                }
            }

            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View viewPagerWp = inflater.inflate(R.layout.public_unit_top_promotion_pager, container, false);

            ViewPager viewPager = viewPagerWp.findViewById(R.id.public_unit_top_promotion_pager);
            PromotionTopBannerJson maxBanner = promotions.get(maxRatioIndex);
            // Before the first layout pass the root reports width 0, so the screen width is used
            // instead.
            int rootWidth = rootView.getMeasuredWidth();
            if (rootWidth == 0) {
                rootWidth = getResources().getDisplayMetrics().widthPixels;
            }
            int viewHeight = (rootWidth * maxBanner.imageHeight) / maxBanner.imageWidth;
            ViewGroup.LayoutParams pagerParams = viewPager.getLayoutParams();
            // If the inflated pager has no layout params yet, fresh FrameLayout params are
            // created; otherwise only the existing height is changed.
            if (pagerParams == null) {
                viewPager.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, viewHeight));
            } else {
                pagerParams.height = viewHeight;
            }
            PublicUnitTopPromotionAdapter adapter = new PublicUnitTopPromotionAdapter(getActivity());
            adapter.setData(new ArrayList<>(promotions));
            adapter.setOnPublicUnitTopPromotionAdapterListener(this);
            viewPager.setAdapter(adapter);
            CircleIndicator indicator = viewPagerWp.findViewById(R.id.public_unit_top_promotion_indicator);
            // With one banner there is nothing to rotate, so the indicator is hidden and no page
            // listener or timer is set up.
            if (promotions.size() > 1) {
                mPromotionsSize = promotions.size();
                mPromotionBannerViewPager = viewPager;
                mPromotionBannerViewPager.addOnPageChangeListener(this);
                indicator.setViewPager(viewPager);
                indicator.invalidate();
                startSwitchPromotions(PROMOTION_AUTO_ROTATION_PERIOD);
            } else {
                indicator.setVisibility(View.GONE);
            }


            // Index 0 puts the banner above every other block in the container.
            container.addView(viewPagerWp, 0);
        }

        //####################
        // ユーザーランキング
        //####################
        for (UserRankingsJson userRanking : json.getUserRankings()) {
            // User rankings with no entries are skipped; content rankings below are added even
            // when they are empty.
            if (userRanking.getResources().size() > 0) {
                UserRankingView userRankingView = new UserRankingView(getActivity());
                userRankingView.setData(userRanking, getActivity());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                container.addView(userRankingView, params);
                userRankingView.setOnUserRankingViewListener(this);
            }
        }

        //####################
        // コンテンツランキング
        //####################
        mContentRankingViews.clear();
        // Cleared before refilling, so like and comment updates reach only the views built from
        // this payload.
        for (ContentRankingsJson contentRanking : json.getContentRankings()) {
            ContentRankingView contentRankingView = new ContentRankingView(getActivity());
            contentRankingView.setData(contentRanking, getActivity(), this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            container.addView(contentRankingView, params);
            mContentRankingViews.add(contentRankingView);
            contentRankingView.setOnContentRankingViewListener(this);
        }
    }

    private void startPublish() {
        // The popup is anchored to the activity's content root and shown centered; it requests its
        // own list of contents to publish.
        final View parent = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        ContentSelectPopupWindow popupWindow = new ContentSelectPopupWindow(parent, getActivity());
        popupWindow.requestContentsForPublish();
        popupWindow.showAtLocation(Gravity.CENTER, 0, 0);
    }

    private void shutdownSwipePromotionsService() {
        // The reference is nulled so the next startSwitchPromotions creates a fresh executor,
        // because a shut-down executor rejects new tasks.
        if (mSwipePromotionsService != null && !mSwipePromotionsService.isShutdown()) {
            mSwipePromotionsService.shutdown();
            mSwipePromotionsService = null;
        }
    }

    private BroadcastReceiver mChangedLikeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int contentId = intent.getIntExtra("content_id", -1);
            boolean newLikeValue = intent.getBooleanExtra("like", false);
            int newCount = intent.getIntExtra("new_like_count", 0);
            // The -1 default marks a broadcast with no content id, which is ignored; each ranking
            // view is handed the id and applies the new state and count.
            if (contentId >= 0) {
                for (ContentRankingView contentRankingView : mContentRankingViews) {
                    contentRankingView.changedLikeCount(contentId, newLikeValue, newCount);
                }
            }
        }
    };

    private BroadcastReceiver mCreatedCommentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int contentId = intent.getIntExtra("content_id", -1);
            int newCount = intent.getIntExtra("new_comments_count", 0);
            // Besides a missing id, a count of zero or less is also ignored.
            if (contentId >= 0 && newCount > 0) {
                for (ContentRankingView contentRankingView : mContentRankingViews) {
                    contentRankingView.addCommentsCount(contentId, newCount);
                }
            }
        }
    };

    private void requestTopPublicContents() {
        HashMap<String, String> params = new HashMap<>();
        // languages_key is sent only when set; the grade goes as a decimal string because the map
        // holds strings.
        params.put("sort_key", mSortKey);
        params.put("country_key", mCountryKey);
        if (mLanguagesKey != null) {
            params.put("languages_key", mLanguagesKey);
        }
        params.put("grade_number", String.valueOf(mGradeNumber));

        ApiParam apiParam = ApiParam.getInstance(getActivity().getApplicationContext());
        String url = apiParam.getGetUrlWithNetwork("public_content_rankings", params, getActivity().getApplicationContext());
        // STATE_LOADING shows loading, STATE_NONE hides the progress view after success, and
        // STATE_RELOAD shows the error view, whose reload button calls tappedReloadButton.
        mProgressView.setState(FullProgressView.STATE_LOADING);

        // The callback is named by a string, so the method with that name and signature must stay
        // public for the request result to arrive.
        new AQuery(getActivity()).ajax(url, InputStream.class, this, "requestTopPublicContentsCallback");
    }

    /**
     * Nothing is done if the view was destroyed while the request ran. On success the payload is
     * cached, the views are built and the overlay is hidden; every other path, parse failures
     * included, falls through to the reload state and the shared error handler.
     */
    public void requestTopPublicContentsCallback(String url, InputStream is, AjaxStatus status) {
        if (getView() == null) {
            return;
        }
        if (status.getCode() == 200 && is != null) {
            JsonPullParser parser = JsonPullParser.newParser(is);
            try {
                mRankingJson = RankingJsonGen.get(parser);
                setRankingViews(mRankingJson, getView());
                mProgressView.setState(FullProgressView.STATE_NONE);
                return;
            } catch (IOException e) {
                Bugsnag.notify(e);
            } catch (JsonFormatException e) {
                MetaData meta = new MetaData();
                // Reads whatever remains of the stream into the report, to show the body that
                // failed to parse.
                meta.addToTab("Json", "body", "error:json" + CommonUtil.convertStringFromInputStream(is));
                Bugsnag.notify(e, meta);
            }
        }
        // エラーの場合
        mProgressView.setState(FullProgressView.STATE_RELOAD);
        CommonUtil.errorAjaxClallback(status.getCode(), null, getActivity().getApplicationContext());
    }
}
