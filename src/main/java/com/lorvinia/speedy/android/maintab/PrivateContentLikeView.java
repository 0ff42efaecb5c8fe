/*
 * Shows the signed-in user's liked contents as a pull-to-refresh list, with paging, a search box,
 * a saved sort order and a slide-down latest-comments panel. initialize inflates the layout, wires
 * every listener and restores the saved sort key. setParentActivity must come before anything that
 * needs the activity, and hiddenChangedToVisible starts the first load only once.
 * requestRefreshLikeContents clears the list and fetches from offset 0, while requestLikeContents
 * appends the next page; both share the mNowLoading and mAllLoaded flags and mCurrentQuery, which
 * their AQuery callbacks reset. changedLikeCount and changedCommentCount apply like and comment
 * changes in place, and mNewContentCount keeps paging offsets in step with rows inserted locally.
 */
package com.lorvinia.speedy.android.maintab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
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
import com.lorvinia.speedy.android.json.SimpleUserJson;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.lorvinia.speedy.android.ui.ListProgressCell;
import com.lorvinia.speedy.android.ui.PopOverTriangleView;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonHash;

import org.json.JSONObject;

/**
 * The view acts as its own listener for clicks, search text edits, the keyboard Enter key, adapter
 * like taps, the footer's read-more button and the latest-comments panel, so each callback below
 * is wired to this instance in initialize.
 */
public class PrivateContentLikeView extends LinearLayout
        implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener,
        PublicContentsAdapter.OnPublicContentsAdapterListener, ListProgressCell.OnListProgressCellListener,
        ContentsLatestCommentsView.OnContentsLatestCommentsViewListener {
    private static final String TAG = "PrivateContentLikeView";
    /**
     * Sent as the "per" parameter; any page returning fewer than this many items marks the list as
     * fully loaded.
     */
    private static final int REQUEST_PER = 20;
    /**
     * The order must match mSortNames in showSortMenu, because the dialog's chosen index is used
     * directly as an index here; index 0 is both the default and the fallback in setSort.
     */
    private static final String SORT_OPTIONS[] = {
            "liked_desc",
            "published_desc",
            "pv_desc",
            "like_desc"
    };

    private Activity mParentActivity;
    private String mSortKey;
    /**
     * Built lazily in showSortMenu, because it needs the parent activity, which is not yet set
     * during initialize.
     */
    private String[] mSortNames;
    private AQuery mAq;
    private PublicContentsAdapter mAdapter;
    private PullToRefreshListView mListView;
    private ListProgressCell     mListProgressCell;
    private ContentsLatestCommentsView mLatestCommentsView;
    private EditText mSearchEditText;
    private PopOverTriangleView mLatestCommentsTriangleView;
    private Tracker  mTracker;
    /**
     * True while a refresh or page request is in flight; both request methods refuse to start
     * another while it is set.
     */
    private boolean             mNowLoading;
    /**
     * Set when a page comes back short or a request fails, which blocks requestLikeContents until
     * a refresh or the read-more button clears it.
     */
    private boolean             mAllLoaded;
    /**
     * Last query sent to the server, null or empty meaning no search; reused by pull-to-refresh,
     * paging, sort changes and the empty-list message.
     */
    private String              mCurrentQuery;
    /**
     * Number of rows inserted at the top by changedLikeCount since the last refresh; it is
     * subtracted from the adapter count to get the next paging offset.
     */
    private int                 mNewContentCount;
    /**
     * Guards hiddenChangedToVisible so the first load and the help popup happen only once.
     */
    private boolean isStart;

    public PrivateContentLikeView(Context context) {
        super(context);
        Log.d(TAG, "PrivateContentLikeView:");
        initialize(context);
    }

    public PrivateContentLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.d(TAG, "PrivateContentLikeView:");
        initialize(context);
    }

    /**
     * Must be called before the search button, sort menu or comments toggle is used, since those
     * read mParentActivity without a null check; it also sends the screen-view hit.
     */
    public void setParentActivity(Activity activity){
        mParentActivity = activity;
        initTrack();
    }

    /**
     * On the first call only, loads the first page with no query and posts the help popup 500 ms
     * later on the current thread's looper.
     */
    public void hiddenChangedToVisible(){
        if (!isStart) {
            requestLikeContents(null);
            Handler delayHandler = new Handler();
            delayHandler.postDelayed(mDelayShowHelp, 500);
            isStart = true;
        }
    }

    /**
     * A like inserts a row at the top, built from the JSON string, unless that id is already
     * listed; an unlike removes the row. The inserted row has author and edit flags false, public
     * true and new false, and its cover gets a "url" entry copied from "thumb_s_url".
     */
    public void changedLikeCount(int contentId, boolean like, String contentInfoStr) {
        if (like) {
            if (!mAdapter.checkExistContent(contentId) && contentInfoStr != null) {
                try {
                    JsonHash contentJsonHash = JsonHash.fromString(contentInfoStr);
                    ContentJson newContent = new ContentJson();
                    newContent.id = contentJsonHash.getLongOrNull("id").intValue();
                    newContent.name = contentJsonHash.getStringOrNull("name");

                    // Round-tripping through toString and fromString yields a separate JsonHash,
                    // so adding "url" below does not alter contentJsonHash.
                    newContent.cover = JsonHash.fromString(contentJsonHash.getJsonHashOrNull("cover").toString());
                    newContent.cover.put("url", newContent.cover.getStringOrNull("thumb_s_url"));
                    newContent.authorFlg = false;
                    newContent.haveEditPermission = false;
                    newContent.publicFlg = true;
                    newContent.newFlg = false;

                    JsonHash userObj = JsonHash.fromString(contentJsonHash.getJsonHashOrNull("author").toString());
                    SimpleUserJson user = new SimpleUserJson();
                    user.id = userObj.getLongOrNull("id").intValue();
                    user.name = userObj.getStringOrNull("name");
                    user.thumbUrl = userObj.getStringOrNull("thumb_url");
                    newContent.author = user;

                    newContent.countData = JsonHash.fromString(contentJsonHash.getJsonHashOrNull("count_data").toString());

                    mAdapter.addData(0, newContent);
                    // Counted so the next page request asks for an offset that excludes this
                    // locally inserted row.
                    mNewContentCount++;
                    mAdapter.notifyDataSetChanged();
                    // Hides the footer now that the list has at least this row, or shows the empty
                    // message if it is somehow still empty.
                    hideOrEmptyFooter(mAdapter.getCount() == 0);
                } catch (IOException e) {
                    Bugsnag.notify(e);
                } catch (JsonFormatException e) {
                    Bugsnag.notify(e);
                }
            }
        } else {
            mAdapter.removeData(contentId);
            mAdapter.notifyDataSetChanged();
            hideOrEmptyFooter(mAdapter.getCount() == 0);
        }
    }

    /**
     * addCommentsCount returns the row index, or a negative value when the content is not listed;
     * the list is redrawn only when a row changed.
     */
    public void changedCommentCount(int contentId, int newCount) {
        int itemIndex = mAdapter.addCommentsCount(contentId, newCount);
        if (itemIndex >= 0) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Closing starts the slide-out animation and hides the pointer triangle when it ends. Opening
     * creates the triangle on first use, tells the comments panel to load, then slides it in and
     * shows the triangle when the animation starts. The button's selected state mirrors whether
     * the panel is open.
     */
    public void toggleLatestCommentsView() {
        // レイアウト更新
        Button button = (Button)findViewById(R.id.content_private_like_latest_comments_button);
        if (mLatestCommentsView.getVisibility() == View.VISIBLE) {
            button.setSelected(false);

            Animation anim = AnimationUtils.loadAnimation(mParentActivity, R.anim.slide_out_to_top);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (mLatestCommentsTriangleView != null) {
                        mLatestCommentsTriangleView.setVisibility(GONE);
                    }
                }
            });
            mLatestCommentsView.startAnimation(anim);

            mLatestCommentsView.setVisibility(GONE);
        } else {
            button.setSelected(true);

            // The triangle is created once and kept; later toggles only change its visibility.
            if (mLatestCommentsTriangleView == null) {
                mLatestCommentsTriangleView = new PopOverTriangleView(getContext());
                ViewGroup triangleViewParent = (ViewGroup)findViewById(R.id.content_private_like_latest_comments_button_wp);

                // Sizes come from the button wrapper's measured height. For a height of 80 the
                // triangle is 40 wide and 20 high, with a left margin of 20 and a top margin of
                // 60, so it sits on the wrapper's bottom edge. An unmeasured wrapper gives 0 for
                // all of these.
                int width = triangleViewParent.getMeasuredHeight() / 2;
                int height = triangleViewParent.getMeasuredHeight() / 4;

                FrameLayout.LayoutParams triangleLayoutParams = new FrameLayout.LayoutParams(width, height);
                triangleLayoutParams.setMargins(width / 2, triangleViewParent.getMeasuredHeight() - height, 0, 0);
                triangleViewParent.addView(mLatestCommentsTriangleView, triangleLayoutParams);
            }

            // Lets the comments panel start loading before it slides into view.
            mLatestCommentsView.hiddenChangedToVisible();

            // Animation
            Animation anim = AnimationUtils.loadAnimation(mParentActivity, R.anim.slide_in_from_top);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (mLatestCommentsTriangleView != null) {
                        mLatestCommentsTriangleView.setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }
            });
            mLatestCommentsView.startAnimation(anim);

            mLatestCommentsView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch logs a Google Analytics click event through trackEventWithGA.
        switch (v.getId()) {
            case R.id.content_private_like_search_button:
                // Closes the comments panel first so it does not cover the search area.
                if (mLatestCommentsView.getVisibility() == VISIBLE) {
                    toggleLatestCommentsView();
                }

                mSearchEditText.requestFocus();
                InputMethodManager im = (InputMethodManager) mParentActivity.getSystemService(mParentActivity.INPUT_METHOD_SERVICE);
                im.showSoftInput(mSearchEditText, InputMethodManager.SHOW_IMPLICIT);
                setSearchAreaVisibility(true, true);
                trackEventWithGA("お気に入り", "クリック", "検索");
                break;
            case R.id.content_private_like_sort_button:
                showSortMenu();
                trackEventWithGA("お気に入り", "クリック", "ソート");
                break;
            case R.id.content_private_like_latest_comments_button: {
                toggleLatestCommentsView();
                trackEventWithGA("お気に入り", "クリック", "コメント");
                break;
            }
            case R.id.content_private_like_search_clear_button:
                // Clearing keeps the search area open and refocused; the list is not reloaded
                // until the user submits or cancels.
                mSearchEditText.setText("");
                mSearchEditText.requestFocus();
                trackEventWithGA("お気に入り", "クリック", "検索クリア");
                break;
            case R.id.content_private_like_search_cancel_button:
                setSearchAreaVisibility(false, true);
                mSearchEditText.setText("");
                // A reload is needed only when a query was applied, since a null mCurrentQuery
                // means the list already holds unfiltered results.
                if (mCurrentQuery != null) {
                    requestRefreshLikeContents(true, null);
                }
                trackEventWithGA("お気に入り", "クリック", "検索キャンセル");
                break;
        }
    }

    ////////////////////////////////////////
    ////////////////////////////////////////
    // TextWatcher
    ////////////////////////////////////////
    ////////////////////////////////////////
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The clear button is shown only while the box holds text; an empty box hides it.
        if (mSearchEditText.getText().length() > 0) {
            findViewById(R.id.content_private_like_search_clear_button).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.content_private_like_search_clear_button).setVisibility(GONE);
        }
    }

    /////////////////////////////
    /////////////////////////////
    // TextView.OnEditorActionListener
    /////////////////////////////
    /////////////////////////////
    @Override
    public boolean onEditorAction(TextView target, int actionId, KeyEvent event) {
        boolean handled = false;

        // Both the down and up events of a hardware or soft Enter key are consumed, but the search
        // fires only on the up event, so one press runs it once. IME actions that arrive with a
        // null event are not handled and return false.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard();
                requestRefreshLikeContents(true, mSearchEditText.getText().toString());
            }
            handled = true;
        }

        return  handled;
    }

    public ContentsLatestCommentsView getContentsLatestCommentsView() { return  mLatestCommentsView; }

    ///////////////////////////////
    ///////////////////////////////
    // Listener callbacks
    ///////////////////////////////
    ///////////////////////////////
    @Override
    public void clickedLike(final ContentJson content, int pos, View v) {
        // Every row in this list is already liked, so a tap always sends an unlike. The button is
        // deselected and disabled at once and re-enabled when the response arrives. On success the
        // new count is stored and a local broadcast carries the change to any listeners; on
        // failure the selection is restored and an error is shown.
        final ImageButton likeButton = (ImageButton)v;

        likeButton.setSelected(false);
        likeButton.setEnabled(false);

        // The count drops by one but never below zero: 5 becomes 4, while 0 stays 0.
        int likeCount = content.countData.getLongOrNull("like").intValue();
        if (likeCount > 0) {
            likeCount--;
        } else {
            likeCount  = 0;
        }
        final int fLikeCount = likeCount;

        ApiParam apiParam = ApiParam.getInstance(getContext().getApplicationContext());

        String requestUrl = apiParam.getPostUrl("contents/" + String.valueOf(content.id) + "/likes");
        HashMap<String, Object> param = apiParam.getPostParams("POST");
        // like_value "false" asks the server to remove the like.
        param.put("like_value", "false");

        mAq.ajax(requestUrl, param, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                likeButton.setEnabled(true);
                if (status.getCode() == 200 && json != null && json.has("like")) {

                    content.countData.put("like", Long.valueOf(fLikeCount));

                    Intent intent = new Intent("ARCNotificationChangedLike");
                    intent.putExtra("content_id", content.id);
                    intent.putExtra("new_like_count", fLikeCount);
                    intent.putExtra("like", false);
                    // The content is passed as a JSON string in the same shape that
                    // changedLikeCount parses, so a receiver can rebuild the row.
                    intent.putExtra("content_info", content.convertToJsonHashForLikedListView().toString());
                    LocalBroadcastManager.getInstance(getContext().getApplicationContext()).sendBroadcast(intent);

                } else {
                    likeButton.setSelected(true);
                    CommonUtil.errorAjaxClallback(status.getCode(), null, getContext().getApplicationContext());
                }
            }
        });
    }

    @Override
    public void tappedReadMoreButton() {
        // Both flags are cleared because a failed request leaves mAllLoaded true, which would
        // otherwise block requestLikeContents.
        mAllLoaded = false;
        mNowLoading = false;
        requestLikeContents(mCurrentQuery);
    }

    @Override
    public void showNotebookFromLatestCommentsView(int contentId) {
        // Opens the notebook viewer on its comments tab for an item chosen in the latest-comments
        // panel.
        Intent intent = new Intent(mParentActivity, NotebookViewerActivity.class);
        intent.putExtra("content_id", contentId);
        intent.putExtra("selectTab", "comments");
        mParentActivity.startActivity(intent);
    }

    ////////////////////////////
    ////////////////////////////
    // Private Methods
    ////////////////////////////
    ////////////////////////////
    private void initialize(Context context) {
        // mParentActivity is still null here, so the search area is hidden without animation and
        // the setSort call below stores nothing.
        LayoutInflater.from(context).inflate(R.layout.content_private_like_view, this);

        mAq = new AQuery(context);

        mListView = (PullToRefreshListView)findViewById(R.id.content_private_like_list);
        mLatestCommentsView = (ContentsLatestCommentsView) findViewById(R.id.content_private_latest_comments_view);
        mSearchEditText = (EditText)findViewById(R.id.content_private_like_search_edit_text);
        mSearchEditText.addTextChangedListener(this);
        mSearchEditText.setOnEditorActionListener(this);
        mSearchEditText.clearFocus();
        // The box stays disabled until setSearchAreaVisibility shows the search area.
        mSearchEditText.setEnabled(false);
        setSearchAreaVisibility(false, false);

        ApiParam apiParam = ApiParam.getInstance(context.getApplicationContext());
        // The sort key is stored per user; the empty default falls through to SORT_OPTIONS[0].
        // Because mSortKey starts null, setSort reports a change here, but saveSortKeyToDB skips
        // the write without a parent activity.
        String lastSort = AppKeyValue.getUser(context.getApplicationContext(), apiParam.userId, "my_note_like_sort_key", "");
        if (lastSort != null && lastSort.length() > 0) {
            setSort(lastSort);
        } else {
            setSort(SORT_OPTIONS[0]);
        }

        findViewById(R.id.content_private_like_search_button).setOnClickListener(this);
        findViewById(R.id.content_private_like_sort_button).setOnClickListener(this);
        findViewById(R.id.content_private_like_latest_comments_button).setOnClickListener(this);
        mLatestCommentsView.setOnContentsLatestCommentsViewListener(this);
        findViewById(R.id.content_private_like_search_clear_button).setOnClickListener(this);
        findViewById(R.id.content_private_like_search_cancel_button).setOnClickListener(this);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is treated as a non-content row, so other positions are shifted down
                // by one to get the adapter index.
                if (position != 0) {
                    showNotebook(position - 1);
                }
            }
        });

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-to-refresh reloads with the current query and no footer spinner, since the
                // pull header already shows progress.
                requestRefreshLikeContents(false, mCurrentQuery);
            }
        });
        mListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Reaching the last row asks for the next page; the flags inside
                // requestLikeContents stop repeated or needless calls.
                requestLikeContents(mCurrentQuery);
            }
        });

        mAdapter = new PublicContentsAdapter(context);
        mAdapter.setOnPublicContentsAdapterListener(this);

        mListProgressCell = new ListProgressCell(context);
        mListProgressCell.setOnListProgressCellListener(this);
        // The progress cell is a non-selectable footer used for the loading, empty and read-more
        // states.
        mListView.getRefreshableView().addFooterView(mListProgressCell, null, false);
        mListView.getRefreshableView().setFooterDividersEnabled(false);

        mListView.setAdapter(mAdapter);
    }

    /**
     * For an empty list, shows the search-empty message when a non-empty query is active and the
     * general empty message otherwise; a non-empty list hides the footer.
     */
    private void hideOrEmptyFooter(boolean isEmpty){
        if (isEmpty) {
            int showMessage = R.string.content_tab_like_empty;
            if (mCurrentQuery != null && mCurrentQuery.length() > 0) {
                showMessage = R.string.content_tab_search_empty;
            }
            mListProgressCell.showText(showMessage);
        } else {
            mListProgressCell.hide();
        }
    }

    /**
     * The action bar and the search area are mutually exclusive, and the edit text is enabled only
     * while search is shown. animate must be false when no parent activity is set, because loading
     * the animation needs it.
     */
    private void setSearchAreaVisibility(boolean visible, boolean animate) {
        View actionArea = findViewById(R.id.content_private_like_action_area);
        View searchArea = findViewById(R.id.content_private_like_search_area);
        if (visible == false) {
            actionArea.setVisibility(View.VISIBLE);
            if (animate) {
                Animation anim = AnimationUtils.loadAnimation(mParentActivity, R.anim.fade_out);
                searchArea.startAnimation(anim);
            }
            searchArea.setVisibility(View.GONE);
            // Hiding search also drops the keyboard and moves focus off the edit text.
            hideKeyboard();
            mSearchEditText.setEnabled(false);
        } else {
            actionArea.setVisibility(View.GONE);
            if (animate) {
                Animation anim = AnimationUtils.loadAnimation(mParentActivity, R.anim.fade_in);
                searchArea.startAnimation(anim);
            }
            searchArea.setVisibility(View.VISIBLE);
            mSearchEditText.setEnabled(true);
        }
    }

    /**
     * Shows a single-choice dialog with the current sort preselected, falling back to the first
     * item if mSortKey matches no option. Picking the sort already in use only dismisses the
     * dialog, because setSort then reports no change.
     */
    private void showSortMenu() {
        if (mSortNames == null) {
            mSortNames = new String[]{
                    mParentActivity.getString(R.string.content_tab_like_sort_item_liked_desc),
                    mParentActivity.getString(R.string.public_search_settings_popup_sort_item_published_desc),
                    mParentActivity.getString(R.string.public_search_settings_popup_sort_item_pv_desc),
                    mParentActivity.getString(R.string.public_search_settings_popup_sort_item_like_desc)
            };
        }

        int selectedPos = 0;
        int len = SORT_OPTIONS.length;
        for (int i = 0; i < len; i++) {
            if (SORT_OPTIONS[i].equals(mSortKey)) {
                selectedPos = i;
                break;
            }
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(mParentActivity);
        dialog.setSingleChoiceItems(mSortNames, selectedPos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                boolean modified = setSort(SORT_OPTIONS[which]);
                if (modified) {
                    // ソートが変更されたのですぐに再取得
                    requestRefreshLikeContents(true, mCurrentQuery);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Returns whether the sort changed and saves it only in that case. An unknown key falls back
     * to SORT_OPTIONS[0]; for example, "abc" while mSortKey is "pv_desc" becomes "liked_desc" and
     * returns true.
     */
    private boolean setSort(String sort) {
        boolean modified = false;

        String newSort = null;
        int len = SORT_OPTIONS.length;
        for (int i = 0; i < len; i++) {
            if (SORT_OPTIONS[i].equals(sort)) {
                newSort = SORT_OPTIONS[i];
                break;
            }
        }
        if (newSort == null) {
            newSort = SORT_OPTIONS[0];
        }

        if (!newSort.equals(mSortKey)) {
            modified = true;
        }

        if (modified) {
            saveSortKeyToDB(newSort);
        }

        mSortKey = newSort;
        return modified;
    }

    /**
     * Does nothing before setParentActivity.
     */
    private void saveSortKeyToDB(String newSort) {
        if (mParentActivity != null) {
            ApiParam apiParam = ApiParam.getInstance(mParentActivity.getApplicationContext());
            AppKeyValue.setUser(mParentActivity.getApplicationContext(), apiParam.userId, "my_note_like_sort_key", "", newSort);
        }
    }

    /**
     * Focus is moved to a dummy view so the edit text does not take focus straight back and reopen
     * the keyboard; nothing happens without a parent activity.
     */
    private void hideKeyboard() {
        if (mParentActivity != null) {
            InputMethodManager im = (InputMethodManager) mParentActivity.getSystemService(mParentActivity.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(mSearchEditText.getWindowToken(), 0);

            mSearchEditText.clearFocus();
            findViewById(R.id.content_private_like_search_dummy_focus).requestFocus();
        }
    }

    private void showNotebook(int pos) {
        // Uses the view's own context as the activity, unlike the other launches that use
        // mParentActivity; a null adapter item is ignored.
        Activity parentActivity = (Activity)getContext();
        Object obj = mAdapter.getItem(pos);
        if (obj != null && parentActivity != null) {
            ContentJson content = (ContentJson)obj;
            NotebookViewerActivity.launchActivity(parentActivity, content.id, "いいねした", "pages");
        }
    }

    /**
     * If a request is already in flight, this only ends the pull-to-refresh spinner and drops the
     * refresh. Otherwise the list is cleared at once, the count of locally added rows is reset,
     * and the first page is fetched. AQuery calls requestRefreshLikeContentsCallback by name on
     * this object, so that method must stay public with this signature.
     */
    private void requestRefreshLikeContents(boolean indicator, String query) {
        if (mNowLoading || mAdapter == null) {
            mListView.onRefreshComplete();
            return;
        }

        HashMap<String, String> parameters = new HashMap<String, String>();
        parameters.put("content_type", "like");
        parameters.put("per", String.valueOf(REQUEST_PER));
        parameters.put("offset", "0");
        parameters.put("sort_key", mSortKey);

        if (query != null && query.length() > 0) {
            parameters.put("q", query);
        }

        // The query is stored before the response so paging and the empty message use the new
        // search.
        mCurrentQuery = query;

        ApiParam apiParam = ApiParam.getInstance(getContext().getApplicationContext());
        String requestUrl = apiParam.getGetUrl("contents", parameters);

        mNewContentCount = 0;
        mAdapter.clear();
        mAdapter.notifyDataSetChanged();
        mAllLoaded = false;
        mNowLoading = true;

        // The footer spinner is shown only when asked for; pull-to-refresh passes false and relies
        // on its header.
        if (indicator) {
            mListProgressCell.loading();
        } else {
            mListProgressCell.hide();
        }
        mAq.ajax(requestUrl, InputStream.class, this, "requestRefreshLikeContentsCallback");
    }

    /**
     * Always ends the pull spinner first. On success the page is placed at the top of the cleared
     * list, a short page marks the end, and the footer shows either nothing or the empty message.
     * Any failure, including a null parse result, clears the loading flag, stops paging, shows the
     * read-more footer and reports the status code.
     */
    public void requestRefreshLikeContentsCallback(String url, InputStream input, AjaxStatus status) {
        mListView.onRefreshComplete();

        boolean requestSuccess = true;
        if (status.getCode() == 200 && input != null) {
            JsonPullParser parser = JsonPullParser.newParser(input);
            try {
                ContentsJson contentsJson = ContentsJsonGen.get(parser);
                if (contentsJson != null) {
                    List<ContentJson> contents = contentsJson.getResources();
                    if (contents.size() > 0) {
                        mAdapter.addData(0, contents);
                        mAdapter.notifyDataSetChanged();
                    }
                    mNowLoading = false;

                    if (contents.size() < REQUEST_PER) {
                        // もう全部読み取った
                        mAllLoaded = true;
                    }

                    hideOrEmptyFooter(mAdapter.getCount() == 0);
                } else {
                    requestSuccess = false;
                }
            } catch (IOException e) {
                requestSuccess = false;
            } catch (JsonFormatException e) {
                requestSuccess = false;
            }
        } else {
            requestSuccess = false;
        }

        if (requestSuccess == false) {
            mNowLoading = false;
            mAllLoaded  = true;
            mListProgressCell.readMore(true);
            CommonUtil.errorAjaxClallback(status.getCode(), null, getContext().getApplicationContext());
        }
    }

    /**
     * Skipped while loading, after the end is reached, or before the adapter exists. The offset
     * leaves out locally inserted rows; for example, 42 rows of which 2 came from changedLikeCount
     * give offset 40. The response goes to requestLikeContentsCallback by name.
     */
    private void requestLikeContents(String query) {
        if (mNowLoading || mAllLoaded || mAdapter == null) {
            return;
        }

        HashMap<String, String> parameters = new HashMap<String, String>();
        parameters.put("content_type", "like");
        parameters.put("per", String.valueOf(REQUEST_PER));
        parameters.put("offset", String.valueOf(mAdapter.getCount() - mNewContentCount));
        parameters.put("sort_key", mSortKey);
        if (query != null && query.length() > 0) {
            parameters.put("q", query);
        }
        mCurrentQuery = query;

        ApiParam apiParam = ApiParam.getInstance(getContext().getApplicationContext());
        String requestUrl = apiParam.getGetUrl("contents", parameters);

        mNowLoading = true;
        mListProgressCell.loading();
        mAq.ajax(requestUrl, InputStream.class, this, "requestLikeContentsCallback");
    }

    /**
     * Appends the page, skipping any id already listed. Each skipped duplicate lowers
     * mNewContentCount by one, but not below zero, because the server page now covers a row that
     * was inserted locally. For example, with a count of 1 and a page holding that row, the count
     * becomes 0 and the next offset equals the adapter size.
     */
    public void requestLikeContentsCallback(String url, InputStream input, AjaxStatus status) {
        boolean requestSuccess = true;
        if (status.getCode() == 200 && input != null) {
            JsonPullParser parser = JsonPullParser.newParser(input);
            try {
                ContentsJson contentsJson = ContentsJsonGen.get(parser);
                if (contentsJson != null) {
                    List<ContentJson> contents = contentsJson.getResources();
                    if (contents.size() > 0) {
                        for (ContentJson content: contents) {
                            if (mAdapter.checkExistContent(content.id) == false) {
                                mAdapter.addData(content);
                            } else {
                                // 重複していたので無視
                                if (mNewContentCount > 0) {
                                    mNewContentCount--;
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    mNowLoading = false;
                    if (contents.size() < REQUEST_PER) {
                        // もう全部読み取った
                        mAllLoaded = true;
                    }
                    hideOrEmptyFooter(mAdapter.getCount() == 0);
                } else {
                    requestSuccess = false;
                }
            } catch (IOException e) {
                requestSuccess = false;
            } catch (JsonFormatException e) {
                requestSuccess = false;
            }
        } else {
            requestSuccess = false;
        }

        if (requestSuccess == false) {
            mNowLoading = false;
            mAllLoaded  = true;
            // On failure the read-more footer is told whether the list is empty, so it can show
            // the right state while keeping any rows already loaded.
            mListProgressCell.readMore(mAdapter.getCount() == 0);
            CommonUtil.errorAjaxClallback(status.getCode(), null, getContext().getApplicationContext());
        }
    }

    /**
     * Gets the app tracker from the application and sends a screen view named after this class;
     * nothing happens without a parent activity.
     */
    private void initTrack() {
        if (mParentActivity != null) {
            mTracker = ((MainApplication)mParentActivity.getApplication()).getTracker(MainApplication.TrackerName.APP_TRACKER);
            mTracker.setScreenName(getClass().getSimpleName());
            mTracker.send(new HitBuilders.AppViewBuilder().build());
        }
    }

    /**
     * An event is dropped when the tracker is not yet set or any of the three strings is null.
     */
    private void trackEventWithGA(String category, String action, String label) {
        if (mTracker != null && category != null && action != null && label != null) {
            mTracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
        }
    }

    /**
     * Runs 500 ms after the first visible call and passes the help key, message, activity and help
     * container to popupHelpIfNeeded, which decides whether the popup appears.
     */
    private final Runnable mDelayShowHelp = new Runnable() {
        @Override
        public void run() {
            CommonUtil.popupHelpIfNeeded("howto_liked_notebook", getResources().getString(R.string.help_message_howto_liked_notebook), mParentActivity, (FrameLayout)PrivateContentLikeView.this.findViewById(R.id.content_private_like_help_container));
        }
    };
}
