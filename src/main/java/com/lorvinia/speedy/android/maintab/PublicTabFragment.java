/*
 * Runs the public browsing tab. On first start it either restores the user's saved country,
 * language and grade and requests the subject list, or sends the user to the settings screen. Each
 * successful response rebuilds the main view, a tab pager with a fixed top page plus one page per
 * subject, and a toolbar holding a search field and a hot keyword row. Settings results, a reload
 * broadcast and a notebook edit event all lead back to requestSearchSubjectInfo, and the current
 * subject is held so it can be reselected after the rebuild. Page changes, app bar offset changes
 * and hot keyword events call changeToolbarHeightIfNeeded, which grows or shrinks the toolbar by
 * keywordHeight.
 */
package com.lorvinia.speedy.android.maintab;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.event.FetchHotkeyWordEvent;
import com.lorvinia.speedy.android.event.FetchTagsEvent;
import com.lorvinia.speedy.android.event.NotebookEditEvent;
import com.lorvinia.speedy.android.model.Tags;
import com.lorvinia.speedy.android.publictab.PublicSearchSettingsActivity;
import com.lorvinia.speedy.android.publictab.PublicTabPagerAdapter;
import com.lorvinia.speedy.android.ui.DynamicFlowLayout;
import com.lorvinia.speedy.android.ui.PagerSlidingTabStrip;
import com.lorvinia.speedy.android.ui.ShowcaseView;
import com.lorvinia.speedy.android.ui.listener.AppBarStateChangeListener;
import com.lorvinia.speedy.android.usecase.RequestFetchTagsUseCase;
import com.lorvinia.speedy.android.usecase.RequestFetchTagsUseCaseImpl;
import com.lorvinia.speedy.android.util.MixpanelUtil;
import com.lorvinia.speedy.android.util.Washi;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RetrofitError;

/**
 * The fragment is itself the click listener for the retry, settings and keyword views, the page
 * change listener of each new pager, and the receiver of tag fetch results.
 */
public class PublicTabFragment extends GATrackingFragment implements
        View.OnClickListener, ViewPager.OnPageChangeListener,
        RequestFetchTagsUseCase.FetchRequestFetchTagsUseCaseListener {

    /**
     * Preference key built from the canonical class name. It is set true once the showcase has
     * been presented, so the showcase appears at most once.
     */
    private static final String SHOWCASE_FLAG = PublicTabFragment.class.getCanonicalName() + "_showcase";
    private static final String TAG = "PublicTabFragment";
    /**
     * Passed as the color field of the synthetic top subject that is always added first to the
     * adapter.
     */
    private static final String TOP_COLOR = "e74c3c";
    /**
     * Request code used by showSettings and matched in onActivityResult to pick out the settings
     * screen result.
     */
    private static final int RESPONSE_CODE_SETTINGS = 1;

    /**
     * Values understood by setState. Each one sets the visibility of the overlay, the waiting view
     * and the two retry buttons.
     */
    private static final int STATE_DEFAULT = 1;
    private static final int STATE_LOADING = 2;
    private static final int STATE_RETRY_SETTINGS = 3;
    private static final int STATE_RETRY_SUBJECT = 4;
    /**
     * onPageSelected only resizes the toolbar while the reported app bar offset is no lower than
     * this value.
     */
    private static final int APPBAR_OFFSET = -100;

    /**
     * Parameters for the subject request and the pager adapter. A grade or first subject number of
     * -1 means no value has been set.
     */
    private String mCountryKey;
    private String mLanguagesKey;
    private int mGradeNumber = -1;
    private int mFirstSubjectNumber = -1;
    private String mSortKey;

    private PublicTabPagerAdapter mPagerAdapter;
    /**
     * onStart runs every time the fragment becomes visible. This flag limits receiver registration
     * and settings restoration to the first start of this instance.
     */
    private boolean mIsStart;

    /**
     * The subject on the current page. The search launches and the hot keyword row read it, and it
     * is kept across a rebuild so the nearest subject can be reselected.
     */
    private PublicTabPagerAdapter.Subject selectedSubject;

    private ViewPager viewPager;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private DynamicFlowLayout hotKeywords;
    private AppBarLayout appBarLayout;
    private EditText searchEdit;
    private Toolbar toolbar;
    private View searchLayoutOnToolbar;
    /**
     * Last state and offset reported by the app bar listener. They decide whether a page change
     * may resize the toolbar.
     */
    private AppBarStateChangeListener.State appBarState;
    /**
     * Pixel bounds that the toolbar height must stay within for changeToolbarHeightIfNeeded to
     * apply a new height.
     */
    private int expandedHeight, collapsedHeight;
    private int appBarLayoutOffset;
    /**
     * Height of the hot keyword row, measured once per rebuild in globalLayoutListener. It is the
     * amount the toolbar grows or shrinks by.
     */
    private int keywordHeight;

    /**
     * Bound to the looper of the thread that constructs the fragment. It delays the toolbar resize
     * by 100 ms.
     */
    Handler handler = new Handler();
    EventBus eventbus = EventBus.getDefault();

    @Override
    public void onCreate(Bundle savedInstaceState) {
        super.onCreate(savedInstaceState);
        // Paired with the unregister in onDestroy. While registered, the onEvent methods receive
        // notebook edit and hot keyword events.
        eventbus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout holds the overlay and retry buttons. Each successful subject response
        // inserts the main tab view into it at index 0.
        View rootView = inflater.inflate(R.layout.fragment_public_tab, container, false);

        // To be able to retry from error view, assign onClick listener for retry buttons.
        rootView.findViewById(R.id.public_retry_settings_button).setOnClickListener(this);
        rootView.findViewById(R.id.public_retry_subject_button).setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDimension returns pixels as a float, and the casts truncate them to whole pixels.
        expandedHeight = (int)getResources().getDimension(R.dimen.public_content_expand_toolbar_height);
        collapsedHeight = (int)getResources().getDimension(R.dimen.public_content_collapsed_toolbar_height);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (!mIsStart) {
            // The application context outlives the fragment, so the same context is used here and
            // in onDestroy to register and unregister the receivers.
            Context appContext = getActivity().getApplicationContext();
            ApiParam apiParam = ApiParam.getInstance(appContext);

            // The action strings must match exactly what the senders broadcast.
            LocalBroadcastManager.getInstance(appContext).registerReceiver(mShowPublicSubjectTabReceiver, new IntentFilter("ARCNotificationShowPublicSubjectTab"));
            // Reload subject tabs notification
            LocalBroadcastManager.getInstance(appContext).registerReceiver(reloadSubjectTabsReceiver, new IntentFilter("ARCNotificationShowReloadSubjectTabs"));

            // Get option value of pager.
            mSortKey = AppKeyValue.getUser(appContext, apiParam.userId, "search_content_sort_key", "");
            // A missing or empty saved sort key falls back to the settings screen's default.
            if (mSortKey == null || mSortKey.length() == 0) {
                mSortKey = PublicSearchSettingsActivity.getDefaultSortKey();
            }

            String prevCountryKey = AppKeyValue.getUser(appContext, apiParam.userId, "search_content_country_key", "");
            // A non-empty saved country key means the server has already echoed the settings once.
            // Otherwise the user has to choose them first.
            if (prevCountryKey != null && prevCountryKey.length() > 0) {
                // Restore previous search settings
                String prevLanguagesKey = AppKeyValue.getUser(appContext, apiParam.userId, "search_content_languages_key", "");
                String prevGradeNumberStr = AppKeyValue.getUser(appContext, apiParam.userId, "search_content_grade_number", "");
                mCountryKey = prevCountryKey;
                mLanguagesKey = prevLanguagesKey;
                // The grade is stored as a decimal string by requestSearchSubjectInfoCallback, for
                // example "3", and parsed back to 3 here.
                mGradeNumber = Integer.valueOf(prevGradeNumberStr);

                requestSearchSubjectInfo();
            } else {
                // Show view to configure target country
                setState(STATE_RETRY_SETTINGS);
                showSettings();
            }

            mIsStart = true;
        }
    }

    @Override
    public void onDestroy() {
        // Unregister receivers
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mShowPublicSubjectTabReceiver);
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(reloadSubjectTabsReceiver);
        eventbus.unregister(this);

        super.onDestroy();
    }

    /**
     * Expands the app bar immediately, without animation. Before the first response builds the app
     * bar, the call does nothing.
     */
    public void setExpanded() {
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true, false);
        }
    }

    /**
     * Consumed once, after the next pager is built, and then reset to -1.
     */
    public void setFirstSubjectNumber(int subjectNumber) {
        mFirstSubjectNumber = subjectNumber;
    }

    public void reloadSubjectTabs(Intent intent) {
        // The extras come from the settings result or the reload broadcast. A missing grade extra
        // becomes -1.
        mSortKey = intent.getStringExtra("sort_key");
        mCountryKey = intent.getStringExtra("country_key");
        mLanguagesKey = intent.getStringExtra("languages_key");
        mGradeNumber = intent.getIntExtra("grade_number", -1);

        // Save current selected subject to move selected information after re-create
        holdCurrentSelectedSubject();
        Context appContext = getActivity().getApplicationContext();
        ApiParam apiParam = ApiParam.getInstance(appContext);

        // Update pager params
        AppKeyValue.setUser(appContext, apiParam.userId, "search_content_sort_key", "", TextUtils.isEmpty(mSortKey) ? "published_desc" : mSortKey);
        requestSearchSubjectInfo();
    }

    /**
     * Does nothing before the first adapter exists. It requires the fragment's view, because the
     * pager is looked up from it.
     */
    public void holdCurrentSelectedSubject() {
        if (mPagerAdapter != null) {
            ViewPager viewPager = (ViewPager)getView().findViewById(R.id.public_pager);
            int selectedIndex = viewPager.getCurrentItem();
            selectedSubject = mPagerAdapter.fetchSubject(selectedIndex);
        }
    }

    /**
     * Any notebook edit re-requests and rebuilds the whole subject list.
     */
    public void onEvent(NotebookEditEvent e) {
        requestSearchSubjectInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings result is handled. A cancelled settings screen leaves the current tabs
        // and state unchanged.
        switch (requestCode) {
            case RESPONSE_CODE_SETTINGS: {
                if (resultCode == Activity.RESULT_OK) {
                    reloadSubjectTabs(data);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The settings button listener is attached only after a pager is built. Keyword views get
        // this listener in buildHotkeywordLayout.
        switch (view.getId()) {
            case R.id.public_retry_settings_button:
                showSettings();
                break;
            case R.id.public_retry_subject_button:
                requestSearchSubjectInfo();
                break;
            case R.id.public_subject_settings_button:
                trackWithGA("公開タブ", "クリック", "設定");
                showSettings();
                break;
            case R.id.hot_keyword_text:
                // The view tag holds the keyword text set in buildHotkeywordLayout.
                String tag = (String) view.getTag();
                requestSearchWithHotKeyword(tag);
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The adapter is null until the first successful subject response.
        if (mPagerAdapter != null) {
            selectedSubject = mPagerAdapter.fetchSubject(position);
            // The top subject is built with a null subject number, so selecting the top page never
            // fetches tags.
            if(selectedSubject != null && selectedSubject.subjectNumber != null) {
                requestFetchTags(selectedSubject, String.valueOf(mGradeNumber), selectedSubject.subjectNumber.toString());
            }
            // Resizes only when the app bar is not collapsed and has scrolled up no further than
            // APPBAR_OFFSET.
            if (appBarState != null && !appBarState.isCollapsed() && appBarLayoutOffset >=  APPBAR_OFFSET) {
                changeToolbarHeightIfNeeded();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void fetchRequestFetchTagsSuccess(Tags tags) {
        // The tags are re-posted on the bus as a FetchTagsEvent. They are dropped when the
        // fragment is no longer attached and getContext returns null.
        if (tags != null) {
            if(getContext() != null) {
                EventBus.getDefault().post(new FetchTagsEvent((ArrayList) tags.getTags()));
            }
        }
    }

    @Override
    public void fetchRequestFetchTagsFail(RetrofitError error) {

    }

    private void presentShowcaseViewIfNeeded() {
        // The showcase is shown only when the API locale starts with "ja" and the stored flag is
        // still false.
        boolean isJapanese = ApiParam.getInstance(getContext()).locale.startsWith("ja");
        boolean isShowcasePresented = Washi.getBooleanValue(getContext(), SHOWCASE_FLAG);

        if (isJapanese && !isShowcasePresented) {
            ShowcaseView.Presenter presenter = new ShowcaseView.Presenter(R.drawable.showcase_explore);
            // The gear spotlight uses 0 dp of extra padding, while the search spotlight below uses
            // 10 dp.
            presenter.addSpotlight(
                appBarLayout.findViewById(R.id.public_subject_settings_button),
                getString(R.string.showcase_spotlight_gear),
                CommonUtil.convertDpToPx(getContext(), 0)
            );
            presenter.addSpotlight(
                searchLayoutOnToolbar.findViewById(R.id.content_public_search_dummy_focus),
                getString(R.string.showcase_spotlight_search),
                CommonUtil.convertDpToPx(getContext(), 10)
            );
            presenter.presentIn(getActivity());

            // The flag is saved as soon as the showcase is presented, so the next rebuild skips
            // it.
            Washi.putBooleanValue(getContext(), SHOWCASE_FLAG, true);
        }
    }

    private void requestSearchWithHotKeyword(String tag) {
        // A null or empty keyword is ignored. Otherwise the keyword and the current subject are
        // passed to the search screen, which opens without a transition animation.
        if (!TextUtils.isEmpty(tag)) {
            MixpanelUtil.trackEventWith(getContext(), "ホットキーワードによる検索", "ホットキーワード", tag);
            PublicContentSearchActivity.launchActivity(getContext(), tag, selectedSubject);
            getActivity().overridePendingTransition(0, 0);
        }
    }

    private void requestFetchTags(PublicTabPagerAdapter.Subject subject, String gradeNumber, String subjectNumber) {
        // A new use case object is created for each request, and it reports back through
        // fetchRequestFetchTagsSuccess or fetchRequestFetchTagsFail.
        RequestFetchTagsUseCase requestFetchTagsUseCase = new RequestFetchTagsUseCaseImpl();

        requestFetchTagsUseCase.fetchTags(getContext(), subject, gradeNumber, subjectNumber, this);
    }


    private void setState(int state) {
        // The view can be gone when an asynchronous response arrives late, so every state change
        // becomes a no-op then.
        if (getView() != null) {
            View myView = getView();
            switch (state) {
                case STATE_DEFAULT:
                    // Only the outer overlay is hidden. The buttons inside it keep whatever
                    // visibility the previous state gave them.
                    myView.findViewById(R.id.public_overlay_wp).setVisibility(View.GONE);
                    break;
                case STATE_LOADING:
                    myView.findViewById(R.id.public_retry_settings_button).setVisibility(View.GONE);
                    myView.findViewById(R.id.public_retry_subject_button).setVisibility(View.GONE);
                    myView.findViewById(R.id.public_waiting_overlay).setVisibility(View.VISIBLE);
                    myView.findViewById(R.id.public_overlay_wp).setVisibility(View.VISIBLE);
                    break;
                case STATE_RETRY_SETTINGS:
                    myView.findViewById(R.id.public_retry_settings_button).setVisibility(View.VISIBLE);
                    myView.findViewById(R.id.public_retry_subject_button).setVisibility(View.GONE);
                    myView.findViewById(R.id.public_waiting_overlay).setVisibility(View.GONE);
                    myView.findViewById(R.id.public_overlay_wp).setVisibility(View.VISIBLE);
                    break;
                case STATE_RETRY_SUBJECT:
                    myView.findViewById(R.id.public_retry_settings_button).setVisibility(View.GONE);
                    myView.findViewById(R.id.public_retry_subject_button).setVisibility(View.VISIBLE);
                    myView.findViewById(R.id.public_waiting_overlay).setVisibility(View.GONE);
                    myView.findViewById(R.id.public_overlay_wp).setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    private void showSettings() {
        Intent pageIntent = new Intent(getActivity(), PublicSearchSettingsActivity.class);
        startActivityForResult(pageIntent, RESPONSE_CODE_SETTINGS);
    }

    private void showSubjectTab(int subjectNumber) {
        View rootView = getView();
        if (rootView != null && mPagerAdapter != null) {
            // A negative index, for example from a broadcast without subject_number, leaves the
            // pager where it is.
            int targetIndex = mPagerAdapter.getPosition(subjectNumber);
            if (targetIndex >= 0) {
                ViewPager viewPager = (ViewPager)rootView.findViewById(R.id.public_pager);
                viewPager.setCurrentItem(targetIndex, true);
            }
        }
    }

    private void requestSearchSubjectInfo() {
        // The grade is sent as its decimal string, so an unset grade is sent as "-1". The
        // languages key is left out when it is null.
        ApiParam apiParam = ApiParam.getInstance(getActivity().getApplicationContext());
        HashMap<String, String> getParams = new HashMap<>();
        getParams.put("country_key", mCountryKey);
        if (mLanguagesKey != null) {
            getParams.put("languages_key", mLanguagesKey);
        }
        getParams.put("grade_number", String.valueOf(mGradeNumber));

        String apiUrl = apiParam.getGetUrl("public_subjects", getParams);

        // The loading overlay is shown before the asynchronous call, and the callback replaces it
        // with the default or retry state.
        setState(STATE_LOADING);
        AQuery aq = new AQuery(getActivity());
        // AQuery finds the callback on this object by the method name given as a string. Renaming
        // requestSearchSubjectInfoCallback would silently break the response handling.
        aq.ajax(apiUrl, JSONObject.class, this, "requestSearchSubjectInfoCallback");
    }

    private void setUpAppbarLayout(View rootView) {
        // Called on every rebuild, so each new AppBarLayout gets its own offset listener.
        collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(R.id.collapse_toolbar);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appbar_layout);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int offset) {
                appBarState = state;
                appBarLayoutOffset = offset;
                // Whenever the app bar reports it is fully expanded, the hot keyword row and
                // toolbar height are reconciled with the selected subject.
                if (appBarState.isExpanded()) {
                    changeToolbarHeightIfNeeded();
                }
            }
        });
    }

    private void changeToolbarHeightIfNeeded() {
        // Rebuilds the keyword views for the selected subject right away. The visibility and
        // height change runs 100 ms later on the handler.
        if(selectedSubject != null && handler != null && hotKeywords != null) {
            final boolean hasHotKeywords = selectedSubject.hasHotKeywords();
            buildHotkeywordLayout(selectedSubject.hotkeywords, hotKeywords);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                                            LinearLayout.LayoutParams collapsingToolbarLayoutParams = (LinearLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                                            ViewGroup.LayoutParams toolbarLayoutParams = toolbar.getLayoutParams();
                                            // flag means the keyword row is currently hidden. The
                                            // method returns when the visibility already matches
                                            // the subject: hidden with no keywords, or shown with
                                            // keywords.
                                            boolean flag = (hotKeywords.getVisibility() == View.GONE);
                                            if ((flag && !hasHotKeywords || (!flag && hasHotKeywords))) {
                                                return;
                                            }
                                            // Showing the row adds keywordHeight to both heights,
                                            // and hiding it subtracts keywordHeight. For example,
                                            // a 150 px toolbar with 40 px keywords becomes 190 px.
                                            if (flag) {
                                                hotKeywords.setVisibility(View.VISIBLE);
                                                collapsingToolbarLayoutParams.height += keywordHeight;
                                                toolbarLayoutParams.height += keywordHeight;
                                            } else {
                                                hotKeywords.setVisibility(View.GONE);
                                                collapsingToolbarLayoutParams.height -= keywordHeight;
                                                toolbarLayoutParams.height -= keywordHeight;
                                            }
                                            // With expandedHeight 180 px, a new height of 190 px
                                            // is above the bound, so setLayoutParams is skipped
                                            // for both views.
                                            if (toolbarLayoutParams.height > expandedHeight
                                                    || toolbarLayoutParams.height < collapsedHeight) {
                                                return;
                                            }
                                            toolbar.setLayoutParams(toolbarLayoutParams);
                                            collapsingToolbarLayout.setLayoutParams(collapsingToolbarLayoutParams);

                }
            }, 100);

        }
    }

    public void buildHotkeywordLayout(List<String> hotkeywords, DynamicFlowLayout layout) {
        // Old keyword views are always cleared first, even when the activity is gone or the new
        // list is empty.
        initHotkeywordsLayout(layout);
        Context context = getActivity();
        if(context != null) {
            if (hotkeywords != null && hotkeywords.size() > 0) {
                LayoutInflater inflater = LayoutInflater.from(context);
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                for (String tag : hotkeywords) {
                    TextView hotkeyword = (TextView) inflater.inflate(R.layout.hot_keyword_textview, null);

                    hotkeyword.setMaxLines(1);
                    hotkeyword.setEllipsize(TextUtils.TruncateAt.END);

                    DynamicFlowLayout.LayoutParams params = new DynamicFlowLayout.LayoutParams(DynamicFlowLayout.LayoutParams.WRAP_CONTENT, DynamicFlowLayout.LayoutParams.WRAP_CONTENT);
                    // The 8 dp and 4 dp values are converted using the screen density. At density
                    // 2.0 this gives a 32 px right and bottom margin and 8 px of padding on each
                    // side.
                    int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
                    int paddingValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, metrics);

                    params.setMargins(0, 0, spacing * 2, spacing * 2);
                    hotkeyword.setPadding(paddingValue, paddingValue, paddingValue, paddingValue);
                    hotkeyword.setLayoutParams(params);
                    hotkeyword.setText(tag);
                    hotkeyword.invalidate();
                    layout.addView(hotkeyword);
                    // The tag carries the keyword back to onClick, which passes it to
                    // requestSearchWithHotKeyword.
                    hotkeyword.setTag(tag);
                    hotkeyword.setOnClickListener(PublicTabFragment.this);
                }
            }
        }
    }

    private void initHotkeywordsLayout(DynamicFlowLayout layout) {
        // Each child's click listener is cleared before removal, so the removed keyword views no
        // longer point at this fragment.
        int count = layout.getChildCount();
        for(int i = 0; i < count; i++) {
            layout.getChildAt(i).setOnClickListener(null);
        }
        if(count > 0) {
            layout.removeAllViews();
        }
    }

    public void requestSearchSubjectInfoCallback(String url, JSONObject json, AjaxStatus status) {
        // Only a 200 status with a non-null body builds tabs. Any other status, or a JSONException
        // while parsing, falls through to the retry-subject state.
        if (status.getCode() == 200 && json != null) {
            try {
                ViewGroup rootView = (ViewGroup) getView();
                if (rootView == null) {
                    return;
                }
                // The tab strip exists only inside a main view built by an earlier response. In
                // that case the old focus listener and adapter are detached, and the old main view
                // at index 0 is removed.
                boolean subjectTabView = null != rootView.findViewById(R.id.public_subject_tabs);
                if (subjectTabView) {
                    ViewPager oldViewPager = (ViewPager)getView().findViewById(R.id.public_pager);
                    if (searchEdit != null) {
                        searchEdit.setOnFocusChangeListener(null);
                    }
                    oldViewPager.setAdapter(null);
                    rootView.removeViewAt(0);
                }

                LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View publicTabRootView = inflater.inflate(R.layout.fragment_public_tab_main_view, rootView, false);
                LinearLayout.LayoutParams rp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The new main view is inserted at index 0, which is the same index a later
                // rebuild removes.
                rootView.addView(publicTabRootView, 0, rp);
                // Set up AppBarLayout
                setUpAppbarLayout(publicTabRootView);

                // A new adapter is created on every response, with the current sort, country,
                // language and grade values.
                mPagerAdapter = new PublicTabPagerAdapter(getChildFragmentManager(), getActivity(),
                                                            rootView, mSortKey, mCountryKey, mLanguagesKey, mGradeNumber);
                // Add top subject
                PublicTabPagerAdapter.Subject topSubject = new PublicTabPagerAdapter.Subject(
                        "top", null, getString(R.string.explore_tab_top), null, TOP_COLOR, false);
                mPagerAdapter.addSubject(topSubject);

                // The server's resolved settings are persisted, so the next onStart restores them.
                // A missing required key throws and leads to the retry state.
                if (json.has("settings")) {
                    JSONObject settings = json.getJSONObject("settings");

                    Context appContext = getActivity().getApplicationContext();
                    ApiParam apiParam = ApiParam.getInstance(appContext);
                    String countryKey = settings.getString("country_key");
                    String countryName = settings.getString("country_name");
                    String languagesKey = settings.getString("languages_key");
                    String languagesName = settings.getString("languages_name");
                    int gradeNumber = settings.getInt("grade_number");
                    String gradeName = settings.getString("grade_name");

                    AppKeyValue.setUser(appContext, apiParam.userId, "search_content_country_key", "", countryKey);
                    AppKeyValue.setUser(appContext, apiParam.userId, "search_content_country_name", "", countryName);
                    AppKeyValue.setUser(appContext, apiParam.userId, "search_content_languages_key", "", languagesKey);
                    AppKeyValue.setUser(appContext, apiParam.userId, "search_content_languages_name", "", languagesName);
                    AppKeyValue.setUser(appContext, apiParam.userId, "search_content_grade_number", "", String.valueOf(gradeNumber));
                    AppKeyValue.setUser(appContext, apiParam.userId, "search_content_grade_name", "", gradeName);
                }

                // In each subject, subject_number, display_name and color are required. A missing
                // type defaults to "default", a missing sub name to null, and a missing textbooks
                // flag to false.
                JSONArray subjects = json.getJSONArray("subjects");
                for (int i = 0, len = subjects.length(); i < len; ++i) {
                    JSONObject subject = subjects.getJSONObject(i);

                    PublicTabPagerAdapter.Subject subjectTab = new PublicTabPagerAdapter.Subject(
                            subject.has("type") ? subject.getString("type") : "default",
                            subject.getInt("subject_number"),
                            subject.getString("display_name"),
                            subject.has("display_sub_name") ? subject.getString("display_sub_name") : null,
                            subject.getString("color"),
                            subject.has("textbooks_available") ? subject.getBoolean("textbooks_available") : false);
                    // Textbook data is parsed from the same subject JSON only when the flag is
                    // true.
                    if (subjectTab.textbooksAvailable) {
                        subjectTab.createTextbooks(subject);
                    }
                    mPagerAdapter.addSubject(subjectTab);
                }

                searchLayoutOnToolbar = inflater.inflate(R.layout.toolbar_view_search_public_contents, rootView, false);
                hotKeywords = (DynamicFlowLayout) searchLayoutOnToolbar.findViewById(R.id.hot_keywords);
                hotKeywords.setIsSingleLine(true);
                searchEdit = (EditText)searchLayoutOnToolbar.findViewById(R.id.et_search);
                setFocusOnListner(searchEdit);
                toolbar = (Toolbar) getView().findViewById(R.id.toolbar);
                // Whatever was in the toolbar is replaced by the new search layout, and the
                // content insets are reset to zero.
                toolbar.removeAllViews();
                toolbar.addView(searchLayoutOnToolbar);
                toolbar.setContentInsetsAbsolute(0, 0);

                viewPager = (ViewPager)getView().findViewById(R.id.public_pager);
                // This fragment listens for page changes on each new pager; the adapter is
                // attached afterwards.
                viewPager.addOnPageChangeListener(this);
                viewPager.setAdapter(mPagerAdapter);

                PagerSlidingTabStrip tabs = (PagerSlidingTabStrip)getView().findViewById(R.id.public_subject_tabs);
                tabs.setViewPager(viewPager);

                // Open settings from the settings button.
                getView().findViewById(R.id.public_subject_settings_button).setOnClickListener(this);

                // A subject requested through setFirstSubjectNumber is shown once, then cleared.
                if (mFirstSubjectNumber >= 0) {
                    showSubjectTab(mFirstSubjectNumber);
                    mFirstSubjectNumber = -1;
                }

                // The listener measures the keyword row height once, after the new toolbar is laid
                // out.
                searchLayoutOnToolbar.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                setState(STATE_DEFAULT);
                // A subject held from before the rebuild is mapped through getSelectSubjectNearTo.
                // Otherwise the selection starts at the top subject.
                if (selectedSubject != null && selectedSubject.subjectNumber != null) {
                    showSubjectTab(mPagerAdapter.getSelectSubjectNearTo(selectedSubject).subjectNumber);
                } else {
                    selectedSubject = topSubject;
                }
                presentShowcaseViewIfNeeded();
                return;
            } catch (JSONException e) {
                // ignore
            }
        }
        // Shows the retry-subject button, then reports the status code through the shared error
        // handler when an activity is still attached.
        setState(STATE_RETRY_SUBJECT);
        int errCode = status.getCode();
        if (getActivity() == null) {
            return;
        }
        Context appContext = getActivity().getApplicationContext();
        CommonUtil.errorAjaxClallback(errCode, null, appContext);
    }

    public void onEvent(FetchHotkeyWordEvent event) {
        // hotKeywords is only assigned after mPagerAdapter in the response callback, so a non-null
        // hotKeywords means the adapter exists as well.
        if (event.getHotkeyWords() != null && getContext() != null && hotKeywords != null) {
            mPagerAdapter.insertHotkeywords(event.getSubjectNumber(), event.getHotkeyWords());
            changeToolbarHeightIfNeeded();
        }
    }

    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if(hotKeywords != null && searchEdit != null && collapsingToolbarLayout != null) {
                // While the row is hidden its measured height is not usable, so the dimension
                // resource is used instead. Otherwise the measured height is taken.
                keywordHeight = hotKeywords.getVisibility() == View.GONE ? (int) getResources().getDimension(R.dimen.hot_keywords_height) : hotKeywords.getHeight();
                // The listener removes itself, so the measurement and toolbar adjustment run once
                // per rebuild.
                searchLayoutOnToolbar.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
                changeToolbarHeightIfNeeded();
            }
        }
    };

    public void setFocusOnListner(EditText editText) {
        // Focusing the search field does not allow typing here. It opens the search screen with
        // the current subject, without a transition animation.
        editText.setOnFocusChangeListener(null);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    PublicContentSearchActivity.launchActivity(getContext(), selectedSubject);
                    getActivity().overridePendingTransition(0, 0);
                }
            }
        });
    }

    private BroadcastReceiver mShowPublicSubjectTabReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // A missing extra yields -1, which showSubjectTab ignores because the adapter returns
            // no valid position for it.
            int subjectNumber = intent.getIntExtra("subject_number", -1);
            showSubjectTab(subjectNumber);
        }
    };

    private BroadcastReceiver reloadSubjectTabsReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // The broadcast carries the same extras as the settings result, so both share
            // reloadSubjectTabs.
            reloadSubjectTabs(intent);
        }
    };

}
