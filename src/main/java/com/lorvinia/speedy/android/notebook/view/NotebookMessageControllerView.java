/*
 * A LinearLayout that shows one content's message thread: a list that loads older messages at the
 * top, appends newer ones at the bottom, and has a text area that grows with its text and a send
 * button below it. Three server requests drive it. requestMessages pages back with oldest_id and
 * per, requestRefreshMessagesAndScrollBottom fetches past newest_id, and requestCreateMessage
 * posts a message and gets the newer messages back. Each request has a callback that parses the
 * JSON stream, inserts the rows into the adapter and clears its guard flag. The flags mNowLoading,
 * mNowRefreshLoading, mAllLoaded and mNeedRefresh stop duplicate requests and hold a refresh back
 * until the view is visible, resumed or free. init supplies the content id used in every request
 * URL and as the notification id.
 */
package com.lorvinia.speedy.android.notebook.view;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.NotebookMessageJson;
import com.lorvinia.speedy.android.json.NotebookMessagesJson;
import com.lorvinia.speedy.android.json.NotebookMessagesJsonGen;
import com.lorvinia.speedy.android.notebook.MessagesAdapter;
import com.lorvinia.speedy.android.notebook.listener.OnChangedMessageControllerViewListener;
import com.lorvinia.speedy.android.notebookfriend.NotebookFriendsActivity;
import com.lorvinia.speedy.android.ui.ListProgressCell;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;

/**
 * Message list view.
 */
public class NotebookMessageControllerView extends LinearLayout implements
        View.OnClickListener, AbsListView.OnScrollListener,
        ListProgressCell.OnListProgressCellListener {

    private static final String TAG = "NotebookMessage...View";

    /**
     * Tag put on the inflated sending indicator so setEditorEnabled can find it again with
     * findViewWithTag, which compares tags with equals, so the boxed 1000 matches.
     */
    private static final Integer VIEW_SENDING_INDICATOR = 1000;
    /**
     * The text area is resized only while the EditText has at most this many lines; past that its
     * height stays at the three-line value.
     */
    private static final int EDIT_TEXT_MAX_LINE_COUNT = 3;
    /**
     * Page size for older messages; a page returning fewer rows than this means the history is
     * fully loaded.
     */
    private static final int REQUEST_PER = 20;

    /**
     * Supplied by the Activity and also handed to the adapter; every use here checks it for null
     * first.
     */
    private OnChangedMessageControllerViewListener mCustomListener;
    /**
     * AQuery bound to this view for id lookups and ajax. Callbacks given by name, such as
     * "requestMessagesCallback", are found by reflection on this object, so those public methods
     * must keep their names and signatures.
     */
    private AQuery mAq;

    // current text area height.
    private int mCurrentTextAreaHeight;

    // ItemView
    private MessagesAdapter mAdapter;
    private ListView mListView;
    /**
     * Header row at position 0 of the list, showing loading or a read-more button for older
     * messages.
     */
    private ListProgressCell mListProgressCellOlder;
    /**
     * Footer spinner for refresh requests, inflated once on first use and then added or removed as
     * needed.
     */
    private View mNewerLoadingView;
    /**
     * Footer shown while the adapter is empty; it is null whenever it is not attached.
     */
    private View mDescriptionView;

    // EditText
    private EditText mEditText;

    // whether Loading
    private boolean mNowLoading;
    /**
     * True while a refresh for newer messages is pending, which blocks a second refresh.
     */
    private boolean mNowRefreshLoading;
    /**
     * Set when a short page arrives or a page request fails; onScroll then stops paging until
     * tappedReadMoreButton clears it.
     */
    private boolean mAllLoaded;
    /**
     * Records that a refresh is wanted but could not run yet. It is honoured on visibility, on
     * resume, or when the pending refresh returns.
     */
    private boolean mNeedRefresh;

    // shared value from Activity.
    private int mContentId;
    /**
     * Controls whether the add-friends link in the description footer is visible.
     */
    private boolean mIsAuthor;

    public NotebookMessageControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(
                R.layout.notebook_tab_message_controller_view, this);
        Log.d(TAG, "NotebookPageControllerView:");

        // initialize AQuery
        mAq = new AQuery(this);

        // initialize EditText auto extension
        mEditText = mAq.id(R.id.notebook_message_edit_text).getEditText();
        mEditText.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // A height of 0 means the EditText has not been laid out yet, so the line
                        // metrics are skipped.
                        if (mEditText.getHeight() != 0
                                && mEditText.getLineCount() <= EDIT_TEXT_MAX_LINE_COUNT) {
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mEditText
                                    .getLayoutParams();
                            // Example: line height 40, 2 lines, margins 4 and 4, padding 8 and 8
                            // give 80 + 8 + 16 = 104 px for the wrapper.
                            int newHeight = mEditText.getLineHeight()
                                    * mEditText.getLineCount()
                                    + lp.topMargin
                                    + lp.bottomMargin
                                    + mEditText.getPaddingTop()
                                    + mEditText.getPaddingBottom();
                            // setLayoutParams triggers another layout pass and another
                            // onGlobalLayout, so the height is only applied when it changes;
                            // otherwise the listener would loop.
                            if (newHeight != mCurrentTextAreaHeight) {
                                mCurrentTextAreaHeight = newHeight;
                                View v = mAq.id(
                                        R.id.notebook_message_text_area_wp)
                                        .getView();
                                // The wrapper's parent must be a LinearLayout for this cast to
                                // hold.
                                LinearLayout.LayoutParams _lp = (LinearLayout.LayoutParams) v
                                        .getLayoutParams();
                                _lp.height = newHeight;
                                v.setLayoutParams(_lp);
                            }

                        }
                    }
                });

        // initialize ListView
        mListView = (ListView) findViewById(R.id.notebook_message_list);
        // List position 0 is the progress header, so adapter index = position - 1. While the
        // EditText has focus, a tap only dismisses the keyboard and selects nothing.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (mEditText.hasFocus()) {
                    hideKeyboard();
                } else if (position != 0) {
                    itemClicked(position - 1);
                }
            }
        });

        // initialize ProgressCell
        mListProgressCellOlder = new ListProgressCell(context);
        mListProgressCellOlder.setOnListProgressCellListener(this);
        // Added as non-selectable before setAdapter, which older Android ListView versions require
        // for headers.
        mListView.addHeaderView(mListProgressCellOlder, null, false);

        // initialize Adapter
        mAdapter = new MessagesAdapter(getContext());
        mListView.setAdapter(mAdapter);

        // AQuery wires both buttons to onClick by method name.
        mAq.id(R.id.notebook_message_send_button).clicked(this, "onClick");
        mAq.id(R.id.notebook_message_refresh_button).clicked(this, "onClick");

    }

    /**
     * Sets up view visibility.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // mAdapter is null until the constructor has set it. The first time the view is shown with
        // no messages, the first page is loaded and any pending refresh is dropped, since that
        // load brings the latest rows anyway.
        if (visibility == VISIBLE && mAdapter != null
                && mAdapter.getCount() == 0) {
            mNeedRefresh = false;
            clearPushNotifications();
            requestMessages();
        } else if (visibility == VISIBLE && mNeedRefresh) {
            // On later shows, a refresh deferred by refreshMessages is run now.
            requestRefreshMessagesAndScrollBottom(true);
        }
    }

    /**
     * Sets listener.
     *
     * @param listener
     */
    public void setOnChangedMessageControllerViewListener(
            OnChangedMessageControllerViewListener listener) {
        mCustomListener = listener;
        mAdapter.setOnChangedMessageControllerViewListener(listener);
    }

    /**
     * Initializes with Activity.
     *
     * @param contentId
     * @param isAuthor
     */
    public void init(int contentId, boolean isAuthor) {
        mContentId = contentId;
        setIsAuthor(isAuthor);
    }

    public void setIsAuthor(boolean isAuthor) {
        mIsAuthor = isAuthor;
        // Attaches the description footer if the list is empty, then updates the link on an
        // already attached footer that was built with the old author value.
        setDescriptionView(mAdapter.getCount() == 0);
        if (mDescriptionView != null) {
            mDescriptionView.findViewById(R.id.notebook_message_add_friends_link)
                    .setVisibility(mIsAuthor ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Hides keyboard.
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                mEditText.getWindowToken(), 0);
        // Focus moves to the send button so the EditText does not immediately take focus back.
        mEditText.clearFocus();
        findViewById(R.id.notebook_message_send_button).requestFocus();
    }

    /**
     * Refreshes messages.
     *
     * @param isFront
     */
    public void refreshMessages(boolean isFront) {
        // The flag is set in both branches. The request clears it when it starts; if a refresh is
        // already pending, the request does nothing and the flag stays set, so that refresh's
        // callback runs another one.
        if (isFront && getVisibility() == VISIBLE) {
            mNeedRefresh = true;
            requestRefreshMessagesAndScrollBottom(true);
        } else {
            mNeedRefresh = true;
        }
    }

    /**
     * Gets latest message.
     *
     * @return NotebookMessageJson
     */
    public NotebookMessageJson getLatestMessage() {
        return mAdapter.getLatestMessage();
    }

    /**
     * Called by Activity.
     */
    public void execOnResume() {
        if (mNeedRefresh) {
            requestRefreshMessagesAndScrollBottom(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notebook_message_send_button:
                // in case post Message.
                String message = mEditText.getText().toString();
                // Empty text sends nothing but still dismisses the keyboard.
                if (message != null && message.length() > 0) {
                    requestCreateMessage(message);
                }
                hideKeyboard();
                break;
            case R.id.notebook_message_refresh_button:
                // in case refresh Messages.
                scrollToBottom();
                requestRefreshMessagesAndScrollBottom(true);
                break;
            // This link lives in the description footer and gets its listener in
            // setDescriptionView.
            case R.id.notebook_message_add_friends_link:
                showNotebookFriends();
                break;
        }
    }

    /**
     * *ListView callback.
     */

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Pages older messages once the top three rows, the header included, come into view.
        // requestMessages ignores calls while loading, so repeated scroll events are harmless.
        if (mAdapter != null && !mAllLoaded && firstVisibleItem < 3) {
            requestMessages();
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL && mEditText.hasFocus()) {
            hideKeyboard();
        }
    }

    @Override
    public void tappedReadMoreButton() {
        // Clears the fully-loaded state set by a failure so the retry is not blocked.
        mAllLoaded = false;
        mNowLoading = false;
        requestMessages();
    }

    /**
     * Initializes scroll listener for readMore.
     */
    private void setOnScrollListenerToThis() {
        // Registered only after the first non-empty page, from requestMessagesCallback.
        mListView.setOnScrollListener(this);
    }

    /**
     * Scrolls to bottom.
     */
    private void scrollToBottom() {
        mListView.post(new Runnable() {
            @Override
            public void run() {

                // Posted so the selection applies after the adapter change is laid out. The header
                // count is added back: with 20 messages and 1 header, row 20 is selected.
                mListView.setSelection(mAdapter.getCount() - 1 + mListView.getHeaderViewsCount());
            }
        });
    }

    /**
     * Shows or hides the loading footer for newer messages.
     *
     * @param isVisible
     */
    private void setNewerLoadingView(Boolean isVisible) {
        // Inflated once and reused; only attachment to the list changes.
        if (mNewerLoadingView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mNewerLoadingView = inflater.inflate(R.layout.list_progress_cell,
                    mListView, false);
            View progressBar = mNewerLoadingView
                    .findViewById(R.id.list_progress_cell_progress_bar);
            progressBar.setVisibility(View.VISIBLE);
        }
        if (isVisible) {
            mListView.addFooterView(mNewerLoadingView, null, false);
        } else {
            mListView.removeFooterView(mNewerLoadingView);
        }
    }

    /**
     * Enables or disables the send button, showing a sending indicator while disabled.
     */
    private void setEditorEnabled(boolean isEnabled) {
        ViewGroup sendAreaView = (ViewGroup) mAq
                .id(R.id.notebook_message_text_area_wp).getView();

        if (isEnabled) {

            // Removes the indicator added when the editor was disabled, if present.
            View v = findViewWithTag(VIEW_SENDING_INDICATOR);
            if (v != null) {
                sendAreaView.removeView(v);
            }
            mAq.id(R.id.notebook_message_send_button).visible();
        } else {

            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View indicator = inflater.inflate(
                    R.layout.progress_bar_send_area, sendAreaView, false);
            indicator.setTag(VIEW_SENDING_INDICATOR);

            // The indicator takes the wrapper's current height so the send area keeps its size
            // while the button is hidden.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT, sendAreaView.getHeight());
            sendAreaView.addView(indicator, lp);

            mAq.id(R.id.notebook_message_send_button).invisible();
        }
    }

    /**
     * Sets description view
     * @param isVisible
     */
    private void setDescriptionView(Boolean isVisible) {
        // Inflated only when needed and not already attached; removal also drops the reference, so
        // the next show inflates a fresh footer.
        if (isVisible && mDescriptionView == null) {
            // View
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mDescriptionView = inflater.inflate(
                    R.layout.notebook_tab_message_description, mListView, false);
            View v = mDescriptionView
                    .findViewById(R.id.notebook_message_add_friends_link);
            v.setOnClickListener(this);
            if (mIsAuthor) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.INVISIBLE);
            }
            mListView.addFooterView(mDescriptionView, null, false);
        } else if (!isVisible && mDescriptionView != null) {
            mListView.removeFooterView(mDescriptionView);
            mDescriptionView = null;
        }
    }

    /**
     * Clears push notifications for this content.
     */
    private void clearPushNotifications() {
        // Cleanups notifications
        Handler h = new Handler();
        // Cancels the notification whose id is the content id after a one-second delay; the
        // context check guards against the view having lost its context.
        h.postDelayed(new Runnable() {

            @Override
            public void run() {
                Context c = getContext();
                if (c != null) {
                    NotificationManager notificationManager = (NotificationManager) getContext()
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(mContentId);
                }
            }
        }, 1000);
    }

    /**
     * Event when item on ListView is clicked.
     *
     * @param position
     */
    private void itemClicked(int position) {
        // The adapter may give no page id for a message, in which case nothing is reported.
        Integer pageId = mAdapter.getPageId(position);

        if (pageId != null && mCustomListener != null) {
            mCustomListener.didSelectMessageAtPageId(pageId);
        }
    }

    private void showNotebookFriends() {
        Intent i = new Intent(getContext(), NotebookFriendsActivity.class);
        // Passes the content id to the friends screen under the "content_id" extra.
        i.putExtra("content_id", mContentId);
        getContext().startActivity(i);
    }

    /**
     * Makes request for getting server messages.
     *
     * @param scrollBottom
     */
    private void requestRefreshMessagesAndScrollBottom(final boolean scrollBottom) {
        if (!mNowRefreshLoading) {

            ApiParam apiParam = ApiParam.getInstance(getContext()
                    .getApplicationContext());
            HashMap<String, String> params = new HashMap<String, String>();

            // Sends the id of the last adapter row as newest_id; with an empty list no id is sent.
            if (mAdapter.getCount() > 0) {
                Integer messageId = mAdapter
                        .getMessageId(mAdapter.getCount() - 1);
                if (messageId != null) {
                    params.put("newest_id", String.valueOf(messageId));
                }
            }

            String url = apiParam.getGetUrl("contents/"
                    + String.valueOf(mContentId) + "/messages", params);

            // The flags and footer are set before the request starts, so a second refresh call in
            // the meantime is ignored and only re-marks mNeedRefresh.
            clearPushNotifications();
            mNeedRefresh = false;
            mNowRefreshLoading = true;
            setNewerLoadingView(true);
            // An anonymous callback is used so scrollBottom reaches the handler, which a callback
            // given by method name could not carry.
            mAq.ajax(url, InputStream.class, new AjaxCallback<InputStream>() {

                public void callback(String url, InputStream is,
                                     AjaxStatus status) {
                    requestRefreshMessagesCallback(url, is, status,
                            scrollBottom);
                }
            });

        }
    }

    /**
     * Loads server messages.
     */
    private void requestMessages() {
        if (!mNowLoading && !mAllLoaded) {
            ApiParam apiParam = ApiParam.getInstance(getContext()
                    .getApplicationContext());
            HashMap<String, String> params = new HashMap<String, String>();

            // Asks for REQUEST_PER rows older than the first adapter row; with an empty list no
            // oldest_id is sent and the latest page is requested.
            params.put("per", String.valueOf(REQUEST_PER));

            if (mAdapter.getCount() > 0) {
                Integer messageId = mAdapter.getMessageId(0);
                if (messageId != null) {
                    params.put("oldest_id", String.valueOf(messageId));
                }
            }

            String url = apiParam.getGetUrl("contents/"
                    + String.valueOf(mContentId) + "/messages", params);

            // Set before the ajax call so onScroll events during the request do not start another
            // one.
            mNowLoading = true;
            mListProgressCellOlder.loading();
            mAq.ajax(url, InputStream.class, this, "requestMessagesCallback");
        }
    }

    /**
     * Creates message on server.
     *
     * @param message
     */
    private void requestCreateMessage(String message) {
        ApiParam apiParam = ApiParam.getInstance(getContext()
                .getApplicationContext());
        String url = apiParam.getPostUrl("contents/"
                + String.valueOf(mContentId) + "/messages");
        HashMap<String, Object> params = apiParam.getPostParams("POST");

        params.put("message", message);

        // The page currently shown, if the listener reports one, is attached to the new message.
        Integer pageId = null;
        if (mCustomListener != null) {
            pageId = mCustomListener.getCurrentPageId();
        }
        if (pageId != null) {
            params.put("page_id", String.valueOf(pageId));
        }

        // newest_id lets the response include every message newer than the last shown one, all
        // appended at the end by the callback.
        if (mAdapter.getCount() > 0) {
            Integer messageId = mAdapter
                    .getMessageId(mAdapter.getCount() - 1);
            if (messageId != null) {
                params.put("newest_id", String.valueOf(messageId));
            }
        }

        // The send button stays hidden until the callback re-enables it on success or failure.
        setEditorEnabled(false);

        mAq.ajax(url, params, InputStream.class, this,
                "requestCreateMessageCallback");
    }

    /**
     * Callback for messages request.
     *
     * @param url
     * @param is
     * @param status
     * @param scrollBottom
     */
    public void requestRefreshMessagesCallback(String url, InputStream is,
                                               AjaxStatus status, boolean scrollBottom) {
        // Only an HTTP 200 with a body is parsed; parse exceptions and a null result fall through
        // to the shared failure path below.
        if (status.getCode() == HttpURLConnection.HTTP_OK && is != null) {
            JsonPullParser parser = JsonPullParser.newParser(is);
            try {
                NotebookMessagesJson json = NotebookMessagesJsonGen.get(parser);
                if (json != null) {
                    if (mCustomListener != null) {
                        mCustomListener.setNewMessageCount(0);
                    }

                    List<NotebookMessageJson> jsons = json.getResources();

                    if (jsons.size() > 0) {
                        // Newer rows are appended at the end, after the existing messages.
                        mAdapter.addMessages(mAdapter.getCount(), jsons);
                        mAdapter.notifyDataSetChanged();

                        if (scrollBottom) {
                            scrollToBottom();
                        }
                    }

                    setDescriptionView(mAdapter.getCount() == 0);

                    mNowRefreshLoading = false;
                    setNewerLoadingView(false);

                    // Runs again if another refresh was requested while this one was pending.
                    if (mNeedRefresh) {
                        requestRefreshMessagesAndScrollBottom(scrollBottom);
                    }

                    return;
                }
            } catch (IOException e) {
            } catch (JsonFormatException e) {
            }
        }

        // Failure clears the pending refresh too, so a failed refresh is not retried
        // automatically.
        mNowRefreshLoading = false;
        setNewerLoadingView(false);
        CommonUtil.errorAjaxClallback(status.getCode(), null, getContext()
                .getApplicationContext());
        mNeedRefresh = false;
    }

    public void requestMessagesCallback(String url, InputStream is,
                                        AjaxStatus status) {
        if (status.getCode() == HttpURLConnection.HTTP_OK && is != null) {
            JsonPullParser parser = JsonPullParser.newParser(is);
            try {
                NotebookMessagesJson json = NotebookMessagesJsonGen.get(parser);
                if (json != null) {
                    // The new-message count is reset only on the first load, not when older pages
                    // are added.
                    if (mAdapter.getCount() == 0 && mCustomListener != null) {
                        mCustomListener.setNewMessageCount(0);
                    }

                    // Sampled before inserting: only the first load jumps to the bottom.
                    Boolean needScrollToBottom = (mAdapter.getCount() == 0);

                    // get first visible position (for prev data)
                    int beforePosition = mListView.getFirstVisiblePosition();

                    List<NotebookMessageJson> jsons = json.getResources();

                    boolean neeedSedScrollListener = false;
                    // The scroll listener is attached only after the first non-empty load; an
                    // empty first page never attaches it.
                    if (mAdapter.getCount() == 0 && jsons.size() > 0) {
                        neeedSedScrollListener = true;
                    }

                    mAdapter.addMessages(0, jsons);
                    mAdapter.notifyDataSetChanged();

                    if (needScrollToBottom) {
                        scrollToBottom();
                        if (neeedSedScrollListener) {
                            Handler h = new Handler();
                            // The delay lets the posted scrollToBottom run first. If the listener
                            // were attached earlier, onScroll would see the list at its top and
                            // page again at once.
                            h.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setOnScrollListenerToThis();
                                }
                            }, 500);
                        }
                    } else {
                        // set next position (for prev data)
                        mListView.setSelection(beforePosition + jsons.size());
                    }

                    setDescriptionView(mAdapter.getCount() == 0);
                    mNowLoading = false;

                    // Example: 20 rows means more may exist; 7 rows means the history is
                    // exhausted.
                    if (jsons.size() < REQUEST_PER) {
                        mAllLoaded = true;
                    }
                    mListProgressCellOlder.hide();

                    return;
                }
            } catch (IOException e) {
            } catch (JsonFormatException e) {
            }
        }

        mNowLoading = false;
        // A failure stops scroll paging; readMore shows the retry button, whose tap leads to
        // tappedReadMoreButton.
        mAllLoaded = true;
        mListProgressCellOlder.readMore(mAdapter.getCount() == 0);
        CommonUtil.errorAjaxClallback(status.getCode(), null, getContext()
                .getApplicationContext());
    }

    public void requestCreateMessageCallback(String url, InputStream is,
                                             AjaxStatus status) {
        if (status.getCode() == HttpURLConnection.HTTP_OK && is != null) {
            JsonPullParser parser = JsonPullParser.newParser(is);
            try {
                NotebookMessagesJson json = NotebookMessagesJsonGen.get(parser);
                if (json != null) {
                    if (mCustomListener != null) {
                        mCustomListener.setNewMessageCount(0);
                    }

                    List<NotebookMessageJson> jsons = json.getResources();
                    // The server response is appended as is; the posted message is expected among
                    // these rows.
                    mAdapter.addMessages(mAdapter.getCount(), jsons);

                    // A message was just posted, so the empty-list footer is removed whatever the
                    // response holds.
                    setDescriptionView(false);

                    mAdapter.notifyDataSetChanged();
                    scrollToBottom();
                    // The text is cleared only on success; on failure it stays so the user can
                    // resend it.
                    mEditText.setText("");

                    setEditorEnabled(true);
                    return;
                }
            } catch (IOException e) {
            } catch (JsonFormatException e) {
            }
        }

        // The editor is re-enabled on failure as well, so the send button always comes back.
        setEditorEnabled(true);
        CommonUtil.errorAjaxClallback(status.getCode(), null, getContext()
                .getApplicationContext());
    }

}
