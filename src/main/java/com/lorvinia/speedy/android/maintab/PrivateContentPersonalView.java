/*
 * Shows the signed-in user's personal notebook list and its toolbar (search, sort, edit mode, new
 * notebook, latest messages panel) on top of a pull-to-refresh list. Notebooks are fetched from
 * the "contents" API endpoint in pages of REQUEST_PER through AQuery, which invokes the callback
 * method named by a string on this object. requestRefreshContents clears the list and loads from
 * offset 0, while requestContents appends the next page. The flags mNowLoading and mAllLoaded
 * decide whether a new request may start, and mNewContentCount keeps paging offsets in line with
 * notebooks inserted locally. setParentActivity must be called before the view handles clicks,
 * because several handlers use the parent activity without checking for null.
 */
package com.lorvinia.speedy.android.maintab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.MainApplication;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.ContentJson;
import com.lorvinia.speedy.android.json.ContentsJson;
import com.lorvinia.speedy.android.json.ContentsJsonGen;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.lorvinia.speedy.android.permission.PermissionCallback;
import com.lorvinia.speedy.android.permission.PermissionManager;
import com.lorvinia.speedy.android.ui.ListProgressCell;
import com.lorvinia.speedy.android.ui.PopOverTriangleView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.EventListener;
import java.util.HashMap;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;

import org.json.JSONArray;

/**
 * A LinearLayout that acts as its own listener for clicks, search text edits, the keyboard Enter
 * key, adapter row buttons, the footer cell's read-more button and the latest messages panel, so
 * all of that UI funnels into the methods of this one object.
 */
public class PrivateContentPersonalView
        extends LinearLayout
        implements View.OnClickListener,
        TextWatcher,
        TextView.OnEditorActionListener,
        PrivateContentsAdapter.OnClickContentsAdapterListener,
        ListProgressCell.OnListProgressCellListener,
        ContentsLatestMessagesView.OnContentsLatestMessagesViewListener {

	private static final String TAG = "PrivateContent...View";

    /**
     * Callbacks to the owner of this view; in this class only requireUpdateContentBadge is ever
     * invoked.
     */
    public interface OnPrivateContentPersonalViewListener extends EventListener {
        void changeContentUnreadCount(int newCount);
        void requireUpdateContentBadge(JSONArray ids);
    }
    /**
     * Optional; checked for null before every use, so events are dropped when no listener is set.
     */
    private OnPrivateContentPersonalViewListener mCustomListener;
    public void setOnPrivateContentPersonalViewListener(OnPrivateContentPersonalViewListener listener) {
        mCustomListener = listener;
    }
    
	/**
	 * Built in initialize with the view's context; ajax calls name their callback method as a
	 * string, so renaming requestRefreshContentsCallback or requestContentsCallback breaks loading
	 * without a compile error.
	 */
	private AQuery mAq;
	private PullToRefreshListView mListView;

    /**
     * Null until setParentActivity; showSortMenu, onClick and showNotebookFromLatestMessagesView
     * dereference it directly, while saveSortKeyToDB, hideKeyboard and showShareSnackBar skip
     * their work when it is null.
     */
    private Activity mParentActivity;
	private ContentsLatestMessagesView mLatestMessagesView;
    private PopOverTriangleView mLatestMessagesTriangleView;
	private Button mEditButton;
	private EditText mSearchEditText;
    
    /**
     * Both constructors run the same initialize, so inflating from XML or creating in code gives
     * the same wiring.
     */
    public PrivateContentPersonalView(Context context) {
        super(context);
        Log.d(TAG, TAG + ":");
        initialize(context);
    }
    
    public PrivateContentPersonalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.d(TAG, TAG + ":");
        initialize(context);
    }
    
    /**
     * Page size sent as "per"; a response with fewer items than this marks the list as fully
     * loaded.
     */
    private static final int REQUEST_PER = 20;
    
    /**
     * Server sort keys; index i matches label i in mSortNames, and index 0 is the fallback for any
     * unknown or empty key.
     */
    private static final String[] SORT_OPTIONS = new String[]{
            "created_desc",
            "name_asc"
    };
    /**
     * Localized labels for the sort dialog, built on first use in showSortMenu because they need
     * mParentActivity.
     */
    private String[] mSortNames;

    /**
     * After setSort this always holds one of the SORT_OPTIONS values and is sent as "sort_key" on
     * every request.
     */
    private String mSortKey;
    /**
     * True from the moment a request is sent until its callback runs; both request methods return
     * early while it is set, so only one load runs at a time.
     */
    private boolean mNowLoading;
    private boolean mAllLoaded;
    /**
     * Notebooks inserted at the top by changedContent("new") that the server paging has not yet
     * accounted for; requestContents subtracts it from the adapter count to get the next offset.
     */
    private int mNewContentCount;
    private PrivateContentsAdapter mAdapter;
    private ListProgressCell mListProgressCell;
    /**
     * Keyword of the last request; null or empty means the list is unfiltered, and it picks the
     * empty-list message in hideOrEmptyFooter.
     */
    private String mCurrentQuery;

	private Tracker mTracker;

    private void initialize(Context context) {
        // Inflating first is required, since every findViewById below looks inside this inflated
        // layout.
        LayoutInflater.from(context).inflate(R.layout.content_private_personal_view, this);
        
        mAq = new AQuery(context);

        mListView = (PullToRefreshListView)findViewById(R.id.content_private_personal_list);
        mLatestMessagesView = (ContentsLatestMessagesView)findViewById(R.id.content_private_latest_messages_view);
        mEditButton = (Button)findViewById(R.id.content_private_personal_edit_button);
        mSearchEditText = (EditText)findViewById(R.id.content_private_personal_search_edit_text);

        mEditButton.setText(getResources().getString(R.string.content_tab_left_button_edit));

        mSearchEditText.addTextChangedListener(this);
        mSearchEditText.setOnEditorActionListener(this);
        mSearchEditText.clearFocus();
        // The search field starts disabled and hidden; setSearchAreaVisibility(true, ...) enables
        // it when the search button is pressed.
        mSearchEditText.setEnabled(false);

        setSearchAreaVisibility(false, false);

        ApiParam apiParam = ApiParam.getInstance(context.getApplicationContext());
		String prevSortKey = AppKeyValue.getUser(context.getApplicationContext(), apiParam.userId,
                "my_note_personal_sort_key", "");
        // The stored key is per user; when nothing is stored the first option is used.
        // mParentActivity is still null here, so setSort cannot write the key back during startup.
        if (prevSortKey != null && prevSortKey.length() > 0) {
            setSort(prevSortKey);
        } else {
            setSort(SORT_OPTIONS[0]);
        }

        findViewById(R.id.content_private_personal_search_button).setOnClickListener(this);
        findViewById(R.id.content_private_personal_sort_button).setOnClickListener(this);
        findViewById(R.id.content_private_personal_latest_messages_button).setOnClickListener(this);
        mEditButton.setOnClickListener(this);
        // Hidden until a load produces a non-empty list, where hideOrEmptyFooter shows it.
        mEditButton.setVisibility(View.GONE);
        findViewById(R.id.content_private_personal_new_button).setOnClickListener(this);

        mLatestMessagesView.setOnContentsLatestMessagesViewListener(this);

        findViewById(R.id.search_clear_button).setOnClickListener(this);
        findViewById(R.id.content_private_personal_search_cancel_button).setOnClickListener(this);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ヘッダーを除く
                if (position != 0) {
                    // The list's first position is the header row, so the adapter index is one
                    // lower: tapping position 1 opens adapter item 0.
                    showNotebook(position - 1);
                }
            }
        });

        // setup pull-to-refresh
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Passes false so the footer spinner stays hidden, since the pull-to-refresh
                // indicator already shows progress.
                requestRefreshContents(false, mCurrentQuery);
            }
        });

        // setup scroll-read-more
        mListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Fires each time the last row scrolls into view; requestContents itself ignores
                // the call while loading or after everything has loaded.
                requestContents(mCurrentQuery);
            }
        });

        mAdapter = new PrivateContentsAdapter(context);
        mAdapter.setOnClickContentsAdapterListener(this);
        mListProgressCell = new ListProgressCell(context);
        mListProgressCell.setOnListProgressCellListener(this);
        // The progress cell is added as a non-selectable footer before setAdapter, which older
        // ListView versions require, and it is reused for the spinner, the empty message and the
        // read-more button.
        mListView.getRefreshableView().addFooterView(mListProgressCell, null, false);
        mListView.getRefreshableView().setFooterDividersEnabled(false);
        mListView.setAdapter(mAdapter);
    }

    /**
     * With wasEmpty it shows the search-empty message if a keyword is active, otherwise the
     * personal-empty message, and hides the edit button since there is nothing to edit; otherwise
     * it hides the footer and shows the edit button.
     */
    private void hideOrEmptyFooter(boolean wasEmpty) {

        if (wasEmpty) {
            int resourceId;
            if (mCurrentQuery != null && mCurrentQuery.length() > 0) {
                resourceId = R.string.content_tab_search_empty;
            } else {
                resourceId = R.string.content_tab_personal_empty;
            }
            mListProgressCell.showText(resourceId);

            // 編集ボタン消去
            mEditButton.setVisibility(View.GONE);
        } else {
            mListProgressCell.hide();
            mEditButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports true when no adapter exists yet.
     */
    private boolean getEditing() {
        return (mAdapter == null || mAdapter.getEditing());
    }

    /**
     * Flips the adapter's edit mode and redraws rows so they pick up the new mode; onClick updates
     * the button label afterwards.
     */
    private void toggleEditing() {
        if (mAdapter == null) {
            return;
        }
        mAdapter.toggleEditing();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Also fetches the analytics tracker, so trackEventWithGA drops events sent before this call.
     */
    public void setParentActivity(Activity parentActivity) {
        mParentActivity = parentActivity;

        initTrack();
    }

    /**
     * Runs its body once per view instance: the first load with no keyword, then the help popup
     * 500 ms later. Later calls do nothing because isStart stays true.
     */
    public void hiddenChangedToVisible() {
        if(!isStart){
            requestContents(null);
            new Handler().postDelayed(mDelayShowHelp, 500);
            isStart = true;
        }
    }

    private boolean isStart;
    /**
     * CommonUtil.popupHelpIfNeeded receives a fixed key, the help text, the parent activity and
     * the help container frame inside this layout.
     */
    private final Runnable mDelayShowHelp = new Runnable() {
        @Override
        public void run() {
            CommonUtil.popupHelpIfNeeded(
                    "howto_personal_notebook",
                    getResources().getString(R.string.help_message_howto_personal_notebook),
                    mParentActivity,
                    (FrameLayout)findViewById(R.id.content_private_personal_help_container));
        }
    };

    /**
     * Does nothing when mParentActivity is null; otherwise the share prompt is shown 500 ms later
     * in the same help container.
     */
    public void showShareSnackBar(final int contentId, final String contentName){
        if(mParentActivity != null){
            Runnable showSareRunnable = new Runnable() {
                @Override
                public void run() {
                    CommonUtil.popupShareNoteIfNeeded(contentId, contentName, mParentActivity,
                            (FrameLayout)findViewById(R.id.content_private_personal_help_container));
                }
            };
            new Handler().postDelayed(showSareRunnable, 500);
        }
    }
    
    /**
     * The action bar and the search bar take turns: exactly one of the two is visible after each
     * call. Hiding also closes the keyboard and disables the field. Animations load with
     * mParentActivity, so initialize passes animate=false.
     */
    private void setSearchAreaVisibility(boolean visible, boolean animate) {

        View actionArea = findViewById(R.id.content_private_personal_action_area);
        View searchArea = findViewById(R.id.content_private_personal_search_area);

        if (!visible) {
            // --- 非表示 ---

            actionArea.setVisibility(View.VISIBLE);
            if (animate) {
                Animation anim = AnimationUtils.loadAnimation(mParentActivity, R.anim.fade_out);
                searchArea.startAnimation(anim);
            }
            searchArea.setVisibility(View.GONE);
            hideKeyboard();
            mSearchEditText.setEnabled(false);


        } else {
            // --- 表示 ---

            actionArea.setVisibility(View.GONE);
            if (animate) {
                Animation anim = AnimationUtils.loadAnimation(mParentActivity, R.anim.fade_in);
                searchArea.startAnimation(anim);
            }
            searchArea.setVisibility(View.VISIBLE);
            mSearchEditText.setEnabled(true);
        }
    }

    private void showSortMenu() {
        // Built once and then reused for every later opening of the dialog.
        if (mSortNames == null) {
            mSortNames = new String[]{
                    mParentActivity.getString(R.string.content_tab_sort_item_created_desc),
                    mParentActivity.getString(R.string.content_tab_sort_item_name_asc)
            };
        }

        // Preselects the current sort key, or the first option if it is not found.
        int checkedItem = 0;
        final int len = SORT_OPTIONS.length;
        for (int i = 0; i < len; i++) {
            if (SORT_OPTIONS[i].equals(mSortKey)) {
                checkedItem = i;
                break;
            }
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(mParentActivity);
        dialog.setSingleChoiceItems(mSortNames, checkedItem, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The dialog position maps straight to SORT_OPTIONS; the list is reloaded
                        // with the footer spinner and the current keyword only when the key
                        // actually changed.
                        boolean changedSortKey = setSort(SORT_OPTIONS[whichButton]);
                        if (changedSortKey) {
                            requestRefreshContents(true, mCurrentQuery);
                        }
                        dialog.dismiss();
                    }
                }
        );
        dialog.show();
    }

    // @return 変更されたら true
    private boolean setSort(String sortKey) {
        // Normalizes the requested key, stores it and reports whether it differs from the previous
        // one. Example: "name_asc" while "created_desc" is current returns true and saves it; an
        // unknown key such as "foo" becomes "created_desc" and returns false if that was already
        // current.
        boolean changed;

        String newKey = null;
        final int len = SORT_OPTIONS.length;
        for (int i = 0; i < len; i++) {
            if (SORT_OPTIONS[i].equals(sortKey)) {
                newKey = SORT_OPTIONS[i];
                break;
            }
        }
        if (newKey == null) {
            newKey = SORT_OPTIONS[0];
        }

        if (newKey.equals(mSortKey)) {
            changed = false;
        } else {
            changed = true;
        }

        // Persisted only on a real change, so choosing the current option writes nothing.
        if (changed) {
            saveSortKeyToDB(newKey);
        }

        mSortKey = newKey;

        return changed;
    }

    /**
     * Writes under the same per-user key that initialize reads; does nothing until a parent
     * activity is set.
     */
    private void saveSortKeyToDB(String sortKey) {
        if (mParentActivity != null) {
            ApiParam apiParam = ApiParam.getInstance(mParentActivity.getApplicationContext());
            AppKeyValue.setUser(mParentActivity.getApplicationContext(), apiParam.userId,
                    "my_note_personal_sort_key", "", sortKey);
        }
    }

    /**
     * Besides hiding the soft keyboard, it moves focus to a dummy view so the search field does
     * not keep focus and reopen the keyboard.
     */
    private void hideKeyboard() {
        if (mParentActivity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) mParentActivity.getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(mSearchEditText.getWindowToken(), 0);
            mSearchEditText.clearFocus();
            View dummyView = findViewById(R.id.content_private_personal_search_dummy_focus);
            dummyView.requestFocus();
        }
    }

    /**
     * The context is cast to Activity, so this view must be created with an Activity context.
     * Missing items are ignored.
     */
    private void showNotebook(int position) {
        Activity parentActivity = (Activity)getContext();
        Object obj = mAdapter.getItem(position);
        if (obj == null || parentActivity == null) {
            return;
        }
        ContentJson json = (ContentJson)obj;
        // Opens the viewer on its "pages" tab for the tapped notebook id.
        NotebookViewerActivity.launchActivity(parentActivity, json.id, "パーソナル", "pages");
    }

    /**
     * A full reload from offset 0. The adapter is cleared and the counters reset before the
     * request is sent, so the callback only has to insert the first page.
     */
    private void requestRefreshContents(boolean listCellVisible, String keyword) {
        // Even when the request is dropped, the pull-to-refresh indicator must be completed or it
        // would keep spinning.
        if (mNowLoading == true || mAdapter == null) {
            mListView.onRefreshComplete();
            return;
        }

        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("per", String.valueOf(REQUEST_PER));
        params.put("offset", "0");
        params.put("sort_key", mSortKey);
        if (keyword != null && keyword.length() > 0) {
            params.put("q", keyword);
        }
        // Stored even when null, which marks the list as unfiltered.
        mCurrentQuery = keyword;

        final ApiParam apiParam = ApiParam.getInstance(getContext().getApplicationContext());
        final String url = apiParam.getGetUrl("contents", params);


        // The list is rebuilt from the server, so no local inserts remain to offset.
        mNewContentCount = 0;
        mAdapter.clear();
        mAdapter.notifyDataSetChanged();
        mAllLoaded = false;
        mNowLoading = true;
        if (listCellVisible) {
            mListProgressCell.loading();
        } else {
            mListProgressCell.hide();
        }
        // requestRefreshContentsCallback is looked up by name on this object when the response
        // arrives.
        mAq.ajax(url, InputStream.class, this, "requestRefreshContentsCallback");
    }

    /**
     * Appends the next page; it returns early while a load runs, after the last page, or before
     * the adapter exists.
     */
    private void requestContents(String keyword) {
        if (mNowLoading == true || mAllLoaded == true || mAdapter == null) {
            return;
        }

        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("per", String.valueOf(REQUEST_PER));
        // Example: 22 rows, 2 of them added locally as new since the last load, gives offset 20,
        // the number of rows that came from server pages.
        params.put("offset",
                String.valueOf(mAdapter.getCount() - mNewContentCount));    // RequestCount==AdapterCount ではないため、新規分を除く
        params.put("sort_key", mSortKey);
        if (keyword != null && keyword.length() > 0) {
            params.put("q", keyword);
        }
        mCurrentQuery = keyword;

        final ApiParam apiParam = ApiParam.getInstance(getContext().getApplicationContext());
        final String url = apiParam.getGetUrl("contents", params);

        mNowLoading = true;
        mListProgressCell.loading();
        mAq.ajax(url, InputStream.class, this, "requestContentsCallback");
    }

    // @param json ContentJson
    public void changedContent(String behavior, ContentJson json) {
        // "new" puts the notebook at the top and counts it in mNewContentCount; "edit" replaces
        // the row with the same id in place; any other behavior is ignored. behavior must not be
        // null.
        if (behavior.equals("new")) {
            mNewContentCount++;
            mAdapter.addData(0, json);
            mAdapter.notifyDataSetChanged();

            hideOrEmptyFooter(mAdapter.getCount() == 0);

        } else if (behavior.equals("edit")) {
            // A negative position means the notebook is not in the loaded pages, so nothing is
            // replaced.
            int position = mAdapter.getPosition(json.id);
            if (position >= 0) {
                mAdapter.replaceData(position, json);
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Removes the row by content id and refreshes the empty message and edit button, since the
     * list may now be empty.
     */
    public void deletedContent(int delContentId) {
        mAdapter.removeData(delContentId);
        mAdapter.notifyDataSetChanged();

        hideOrEmptyFooter(mAdapter.getCount() == 0);
    }

    /**
     * The adapter returns the row position, or a negative value when the id is not loaded; rows
     * are redrawn only when it was found.
     */
    public void changedLikeCount(int contentId, boolean likeFlag, int likeCount) {
        int position = mAdapter.changedLikeCount(contentId, likeFlag, likeCount);
        if (position >= 0) {
            mAdapter.notifyDataSetChanged();
        }
    }
    public void changedCommentCount(int contentId, int commentCount) {
        int position = mAdapter.addCommentsCount(contentId, commentCount);
        if (position >= 0) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Negative values are clamped to 0; a zero badge is hidden instead of showing "0".
     */
    public void setBadgeValue(int badge) {
        if (badge <= 0) {
            badge = 0;
        }
        TextView badgeTextView = (TextView)this.findViewById(R.id.content_private_personal_latest_messages_badge);
        badgeTextView.setText(String.valueOf(badge));
        if (badge > 0) {
            badgeTextView.setVisibility(VISIBLE);
        } else {
            badgeTextView.setVisibility(GONE);
        }
    }

    /**
     * Opens or closes the latest messages panel with a slide animation, keeping the button's
     * selected state and a small triangle pointer in step with it.
     */
    public void toggleLatestMessagesView() {
        final Button leftButton = (Button)findViewById(R.id.content_private_personal_latest_messages_button);
        if (mLatestMessagesView.getVisibility() == View.VISIBLE) {
            leftButton.setSelected(false);
            Animation outAnimation = AnimationUtils.loadAnimation(mParentActivity, R.anim.slide_out_to_top);
            outAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (mLatestMessagesTriangleView != null) {
                        mLatestMessagesTriangleView.setVisibility(GONE);
                    }
                }
            });
            // Visibility is set to GONE right after starting the animation; the view still plays
            // the slide-out, and the triangle is hidden only when it ends.
            mLatestMessagesView.startAnimation(outAnimation);
            mLatestMessagesView.setVisibility(GONE);
        } else {
            leftButton.setSelected(true);
            // The triangle is created once and added to the button's wrapper, sized from the
            // wrapper's measured height h, so it must be laid out by then.
            if (mLatestMessagesTriangleView == null) {
                mLatestMessagesTriangleView = new PopOverTriangleView(getContext());

                ViewGroup buttonWpView = (ViewGroup)findViewById(R.id.content_private_personal_latest_messages_button_wp);
                // Example with h = 80: width 40, height 20, left margin 20 and top margin 60, so
                // the triangle sits at the bottom of the wrapper.
                int width = buttonWpView.getMeasuredHeight() / 2;
                int height = buttonWpView.getMeasuredHeight() / 4;
                FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(width, height);
                lparams.setMargins(width / 2, buttonWpView.getMeasuredHeight() - height, 0, 0);
                buttonWpView.addView(mLatestMessagesTriangleView, lparams);
            }
            // The panel is told it is becoming visible before it slides in, and the triangle
            // appears when the slide-in starts.
            mLatestMessagesView.hiddenChangedToVisible();
            Animation inAnimation = AnimationUtils.loadAnimation(mParentActivity, R.anim.slide_in_from_top);
            inAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (mLatestMessagesTriangleView != null) {
                        mLatestMessagesTriangleView.setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }
            });
            mLatestMessagesView.startAnimation(inAnimation);
            mLatestMessagesView.setVisibility(VISIBLE);
        }
    }

    public ContentsLatestMessagesView getContentsLatestMessagesView() {
        return mLatestMessagesView;
    }

    //
    // View.OnClickListener
    //
    
    @Override
    public void onClick(View v) {
        // Each branch sends an analytics event through trackEventWithGA.
        switch (v.getId()) {
	        case R.id.content_private_personal_search_button:
                // The messages panel is closed first so it does not cover the search bar.
                if (mLatestMessagesView.getVisibility() == View.VISIBLE) {
                    toggleLatestMessagesView();
                }
                mSearchEditText.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager)mParentActivity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(mSearchEditText, InputMethodManager.SHOW_IMPLICIT);

                setSearchAreaVisibility(true, true);
				trackEventWithGA("MYノート", "クリック", "検索");
	            break;
	            
	        case R.id.content_private_personal_sort_button:
	        	showSortMenu();
				trackEventWithGA("MYノート", "クリック", "ソート");
                break;
                
	        case R.id.content_private_personal_latest_messages_button:
                toggleLatestMessagesView();
				trackEventWithGA("MYノート", "クリック", "メッセージ");
	        	break;
	        	
	        // The label is chosen after toggling, so it shows the action the next press will do:
	        // "done" while editing, "edit" otherwise.
	        case R.id.content_private_personal_edit_button:
	        	toggleEditing();
                if(getEditing()){
                    mEditButton.setText(getResources().getString(R.string.content_tab_left_button_done));
                    trackEventWithGA("MYノート", "クリック", "完了");
                } else {
                    mEditButton.setText(getResources().getString(R.string.content_tab_left_button_edit));
                    trackEventWithGA("MYノート", "クリック", "編集");
                }
                break;
                
	        case R.id.content_private_personal_new_button:
				trackEventWithGA("MYノート", "クリック", "新規作成");
                // Type 1 opens the form for a new notebook; clickedEditContent uses type 2 with a
                // content_id.
                Intent intent = new Intent(mParentActivity, NotebookFormActivity.class);
                intent.putExtra("type", 1);
                mParentActivity.startActivity(intent);
				break;
				
	        case R.id.search_clear_button:
				trackEventWithGA("MYノート", "クリック", "検索クリア");
	        	// Emptying the text makes afterTextChanged hide this clear button; no reload
	        	// happens until a search is submitted.
	        	mSearchEditText.setText("");
	        	mSearchEditText.requestFocus();
	        	break;
	        	
	        case R.id.content_private_personal_search_cancel_button:
	        	trackEventWithGA("MYノート", "クリック", "検索キャンセル");
	        	
	        	setSearchAreaVisibility(false, true);
	        	mSearchEditText.setText("");
                // Reloads only if a query was stored: a null mCurrentQuery means the list was
                // never filtered, while a submitted search, even an empty one, triggers the
                // reload.
                if (mCurrentQuery != null) {
                    requestRefreshContents(true, null);
                }
	        	break;
        }    
    }

    //
    // TextWatcher
    //

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The clear button is visible exactly when the field holds text.
		if( mSearchEditText.getText().length() > 0 ){
			findViewById(R.id.search_clear_button).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.search_clear_button).setVisibility(View.GONE);
		}
	}

    //
    // OnEditorActionListener
    //

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only key events for Enter are handled; when the editor action arrives with a null event,
		// false is returned and the default handling applies.
		boolean result = false;
		if( event!=null ){
			if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
				// Enter is consumed on both key down and key up, but the search runs only on key
				// up, so one press sends one request.
				if( event.getAction()==KeyEvent.ACTION_UP ){
					hideKeyboard();
					requestRefreshContents(true, mSearchEditText.getText().toString());
				}
				result = true;
			}
		}
		return result;
	}

	/**
	 * Events are dropped when the tracker is not set or any of the three strings is null.
	 */
	private void trackEventWithGA(String category, String action, String label){
        if(mTracker != null && category != null && action != null && label != null)
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .build());
	}
	
	/**
	 * Reports a screen view named after this class; without a parent activity no tracker is set
	 * and later events are dropped.
	 */
	private void initTrack(){
        if(mParentActivity != null){
            mTracker = ((MainApplication)mParentActivity.getApplication()).getTracker(MainApplication.TrackerName.APP_TRACKER);
            mTracker.setScreenName(this.getClass().getSimpleName());
            mTracker.send(new HitBuilders.AppViewBuilder().build());
        }
	}

    //
    // OnClickContentsAdapterListener
    //

    @Override
    public void clickedCamera(final ContentJson content) {
        // The notebook camera opens only from the permission callback, after camera access has
        // been granted.
        final Activity activity = (Activity)getContext();
        if (activity != null) {
			Tracker tracker = ((MainApplication) activity.getApplication())
					.getTracker(MainApplication.TrackerName.APP_TRACKER);
			tracker.send(new HitBuilders.EventBuilder()
					.setCategory("マイノート")
					.setAction("クリック")
					.setLabel("カメラ起動")
					.build());

            PermissionManager.getInstance().requestCameraAccessPermission(activity, new PermissionCallback() {

                @Override
                public void onPermissionGranted() {
                    CommonUtil.showNotebookCamera(activity, content.id);
                }
            });
        }
    }

    /**
     * Hands the notebook id and name to CommonUtil.showAlertDeleteContent; this view drops the row
     * only when deletedContent is called.
     */
    @Override
    public void clickedDeleteContent(ContentJson content) {

        Activity activity = (Activity)getContext();
        if (activity != null) {
			Tracker tracker = ((MainApplication) activity.getApplication())
					.getTracker(MainApplication.TrackerName.APP_TRACKER);
			tracker.send(new HitBuilders.EventBuilder()
					.setCategory("マイノート")
					.setAction("クリック")
					.setLabel("ノート削除")
					.build());

            CommonUtil.showAlertDeleteContent(content.id, content.name, activity);
        }
    }

    /**
     * Opens the notebook form in edit mode (type 2) for this notebook's content_id.
     */
    @Override
    public void clickedEditContent(ContentJson content) {

        Activity activity = (Activity)getContext();
        if (activity != null) {
			Tracker tracker = ((MainApplication) activity.getApplication())
					.getTracker(MainApplication.TrackerName.APP_TRACKER);
			tracker.send(new HitBuilders.EventBuilder()
					.setCategory("マイノート")
					.setAction("クリック")
					.setLabel("ノート編集")
					.build());

            Intent intent = new Intent(activity, NotebookFormActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("content_id", content.id);
            activity.startActivity(intent);
        }
    }

    /**
     * Opens the group share list for the notebook after sending an analytics event.
     */
    @Override
    public void clickedContentFriends(ContentJson content) {

        Activity activity = (Activity)getContext();
        if (activity != null) {
			Tracker tracker = ((MainApplication) activity.getApplication())
					.getTracker(MainApplication.TrackerName.APP_TRACKER);
			tracker.send(new HitBuilders.EventBuilder()
					.setCategory("マイノート")
					.setAction("クリック")
					.setLabel("友達に共有する")
					.build());

            CommonUtil.showGroupShareList((Activity)getContext(), content.id);
        }
    }


    //
    // On List Progress Cell Listener;
    //

    @Override
    public void tappedReadMoreButton() {
        // Both flags are cleared so the request runs even after an error callback has set
        // mAllLoaded to stop paging.
        mAllLoaded = false;
        mNowLoading = false;
        requestContents(mCurrentQuery);
    }

    //
    // On LatestMessagesView Listener;
    //

    @Override
    public void showNotebookFromLatestMessagesView(int contentId) {
        // Opens the notebook viewer on its "messages" tab, unlike showNotebook which opens
        // "pages".
        Intent intent = new Intent(mParentActivity, com.lorvinia.speedy.android.notebook.NotebookViewerActivity.class);
        intent.putExtra("content_id", contentId);
        intent.putExtra("selectTab", "messages");
        mParentActivity.startActivity(intent);
    }
    /**
     * Converts the id list to a JSONArray for the owner's listener; a null list is sent as an
     * empty array.
     */
    @Override
    public void requireUpdateContentBadges(List<Integer> idList) {
        JSONArray jIdList = new JSONArray();
        if (idList != null) {
            int len = idList.size();
            for (int i = 0; i < len; i++) {
                jIdList.put(idList.get(i).intValue());
            }
        }

        if (mCustomListener != null) {
            mCustomListener.requireUpdateContentBadge(jIdList);
        }
    }

    // request callback

    public void requestRefreshContentsCallback(String url, InputStream is, AjaxStatus status) {
        // Stopped first so the pull-to-refresh indicator ends on every outcome, success or
        // failure.
        mListView.onRefreshComplete();

        try {
            if(status.getCode() == HttpURLConnection.HTTP_OK && is != null){
                JsonPullParser parser = JsonPullParser.newParser(is);

                ContentsJson json = ContentsJsonGen.get(parser);
                if (json != null) {
                    List<ContentJson> contentList = json.getResources();
                    if (contentList.size() > 0) {
                        // The adapter was emptied when the request started, so inserting at index
                        // 0 gives exactly the server's first page.
                        mAdapter.addData(0, contentList);
                        mAdapter.notifyDataSetChanged();
                    }
                    mNowLoading = false;
                    // Example: 7 notebooks returned with a page size of 20 means no further page
                    // exists.
                    if (contentList.size() < REQUEST_PER) {
                        mAllLoaded = true;
                    }

                    hideOrEmptyFooter(mAdapter.getCount() == 0);

                    return;
                }
            }
        } catch (IOException e) {
        } catch (JsonFormatException e) {
        }

        // Reached on a non-200 status, a null stream or body, or a parse exception; paging stops,
        // the footer shows its read-more state so the user can retry, and CommonUtil reports the
        // status code.
        mNowLoading = false;
        mAllLoaded = true;
        mListProgressCell.readMore(true);

        CommonUtil.errorAjaxClallback(status.getCode(), null, getContext().getApplicationContext());
    }

    /**
     * Appends a page to the end of the list; the same failure handling as the refresh callback
     * applies.
     */
    public void requestContentsCallback(String url, InputStream is, AjaxStatus status) {
        try {
            if(status.getCode() == HttpURLConnection.HTTP_OK && is != null){
                JsonPullParser parser = JsonPullParser.newParser(is);

                ContentsJson json = ContentsJsonGen.get(parser);
                if (json != null) {
                    List<ContentJson> contentList = json.getResources();
                    if (contentList.size() > 0) {
                        for (ContentJson content : contentList) {
                            // Notebooks already shown, such as ones added locally as new, are
                            // skipped, and each skip lowers mNewContentCount. Example: with one
                            // local insert, a page that also returns it leaves the count at 0, so
                            // the next offset equals the adapter count.
                            if (mAdapter.checkExistContent(content.id) == false) {
                                mAdapter.addData(content);
                            } else {
                                if (mNewContentCount > 0) {
                                    mNewContentCount --;
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    mNowLoading = false;
                    // The last-page test uses the server's page size, not the number of rows
                    // actually added after skipping duplicates.
                    if (contentList.size() < REQUEST_PER) {
                        mAllLoaded = true;
                    }

                    hideOrEmptyFooter(mAdapter.getCount() == 0);

                    return;
                }
            }
        } catch (IOException e) {
        } catch (JsonFormatException e) {
        }

        mNowLoading = false;
        mAllLoaded = true;
        // Unlike the refresh callback, readMore gets true only when the list is still empty, so
        // existing rows stay as they were after a failed page.
        mListProgressCell.readMore((mAdapter.getCount() == 0));

        CommonUtil.errorAjaxClallback(status.getCode(), null, getContext().getApplicationContext());
    }
}
