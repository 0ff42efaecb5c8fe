/*
 * Hub screen for search IDs. On first start it loads the user's own ID into MySearchIdView, lets
 * the user look up another user by ID, and follows that user with the add button. Each of the
 * three requests goes through AQuery with a callback method named by string.
 * mCurrentFriendSearchId links a search result to the add button. The screen refreshes its own-ID
 * view from the "ARCNotificationChangedSearchId" broadcast sent by SearchIdFormActivity, and it
 * sends "ARCNotificationAddFriend" after a successful follow.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.BaseFormActivity;
import com.lorvinia.speedy.android.ui.MySearchIdView;
import com.lorvinia.speedy.android.util.ImageUtil;
import com.lorvinia.speedy.android.util.MixpanelUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchIdTopActivity extends BaseFormActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    private static final String TAG = "SearchIdTopActivity";
    private MySearchIdView mMySearchView;
    private EditText mSearchEditText;
    /**
     * onStart runs every time the activity becomes visible, and this flag limits the info request
     * and receiver registration to the first time per instance.
     */
    private boolean mIsStart;
    /**
     * The ID returned by the server for the found user, not the raw typed text. When null there is
     * nothing to follow, and requestAddFriend does nothing.
     */
    private String mCurrentFriendSearchId;
    // for AddButton
    private static final int ADD_BUTTON_STATE_VISIBLE = 1;
    private static final int ADD_BUTTON_STATE_WAITING = 2;
    private static final int ADD_BUTTON_STATE_GONE    = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFormMainView(R.layout.search_id_top, true);
        Log.d(TAG, "onCreate:");

        FlatNavigationBar header = getHeaderView();
        header.setTitle(CommonUtil.getText("search_id_top_title", this));
        header.setLeftButtonTitle("title:close");
        header.showLeftButton();

        mMySearchView     = (MySearchIdView)findViewById(R.id.search_id_top_my_search_id);

        mSearchEditText = (EditText)findViewById(R.id.search_id_top_search_friend_edittext);
        mSearchEditText.setOnEditorActionListener(this);

        findViewById(R.id.search_id_top_search_friend_exec_button).setOnClickListener(this);
        findViewById(R.id.search_id_top_friend_add_button).setOnClickListener(this);

        // An empty description also hides the friend info area and its spinner, so the screen
        // opens with no result and no add button.
        setDescriptionText("");
        changeAddButtonState(ADD_BUTTON_STATE_GONE);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (!mIsStart) {
            requestInfo();

            Context applicationContext = getApplicationContext();
            // Registered with the application context's LocalBroadcastManager. onDestroy removes
            // it through the same manager, and that order keeps this receiver from outliving the
            // activity.
            LocalBroadcastManager.getInstance(applicationContext)
                    .registerReceiver(
                            mChangedSearchIdReceiver,
                            new IntentFilter("ARCNotificationChangedSearchId"));

            mIsStart = true;
        }
    }

    @Override
    public void onDestroy() {
        Context applicationContext = getApplicationContext();

        LocalBroadcastManager
                .getInstance(applicationContext)
                .unregisterReceiver(mChangedSearchIdReceiver);

        super.onDestroy();
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        finish();
    }

    @Override
    public void clickedNavigationBarRightButton() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_id_top_search_friend_exec_button:
                requestSearchFriend();
                break;
            case R.id.search_id_top_friend_add_button:
                requestAddFriend();
                break;
        }
    }

    @Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean consumed = false;
		// Only hardware Enter events are consumed. Both the down and up events return true, but
		// only the up event with non-empty text searches, so one press gives one search. IME
		// actions with a null event return false and are left to the default handling.
		if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
			if (event.getAction() == KeyEvent.ACTION_UP && v.getText().length() > 0) {
				requestSearchFriend();
			}
			consumed = true;
		}
		return consumed;
	}

    /**
     * Besides setting the text, this switches the result area to its description layout by hiding
     * the spinner and the friend info block.
     */
    private void setDescriptionText(String text) {
        TextView textView = (TextView)findViewById(R.id.search_id_top_description);
        textView.setText(text);
        findViewById(R.id.search_id_top_description).setVisibility(View.VISIBLE);
        findViewById(R.id.search_id_top_description_loading_indicator).setVisibility(View.GONE);
        findViewById(R.id.search_id_top_friend_info_wp).setVisibility(View.GONE);

    }

    private void setFriendInfo(String searchId, String name, String thumbUrl) {
        mCurrentFriendSearchId = searchId;

        TextView textView = (TextView)findViewById(R.id.search_id_top_friend_name);
        textView.setText(name);
        ImageView imageView = (ImageView)findViewById(R.id.search_id_top_friend_avatar);
        // The old avatar is cleared before ImageUtil.setImage is asked for the new one, so a
        // previous user's picture is not shown next to the new name.
        imageView.setImageBitmap(null);
        ImageUtil.setImage(thumbUrl,
                (ImageView)findViewById(R.id.search_id_top_friend_avatar),
                this);
        findViewById(R.id.search_id_top_description).setVisibility(View.GONE);
        findViewById(R.id.search_id_top_description_loading_indicator).setVisibility(View.GONE);
        findViewById(R.id.search_id_top_friend_info_wp).setVisibility(View.VISIBLE);
        // Each found user shows the add button again, even after an earlier follow hid it.
        changeAddButtonState(ADD_BUTTON_STATE_VISIBLE);
    }

    private void setFriendAreaLoadingIndicator(boolean isProgress) {
        if (isProgress) {
            findViewById(R.id.search_id_top_description_loading_indicator).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.search_id_top_description_loading_indicator).setVisibility(View.GONE);
        }
    }

    private void changeAddButtonState(int buttonState) {
        switch (buttonState) {
            case ADD_BUTTON_STATE_VISIBLE:
                findViewById(R.id.search_id_top_friend_add_button).setVisibility(View.VISIBLE);
                findViewById(R.id.search_id_top_friend_add_button_loading_indicator).setVisibility(View.GONE);
                break;
            case ADD_BUTTON_STATE_WAITING:
                findViewById(R.id.search_id_top_friend_add_button).setVisibility(View.GONE);
                findViewById(R.id.search_id_top_friend_add_button_loading_indicator).setVisibility(View.VISIBLE);
                break;
            case ADD_BUTTON_STATE_GONE:
            default:
                findViewById(R.id.search_id_top_friend_add_button).setVisibility(View.GONE);
                findViewById(R.id.search_id_top_friend_add_button_loading_indicator).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sends a GET to relationships/id. The form's progress stays on until requestInfoCallback
     * turns it off on every path.
     */
    private void requestInfo() {
        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        String enqueueUrl = apiParam.getGetUrl("relationships/id");

        setFormProgress(true);
        AQuery aq = new AQuery(this);
        // AQuery finds the callback by this method name on this object, so renaming
        // requestInfoCallback or changing its public signature breaks the link without a compile
        // error. The same applies to the other two callbacks.
        aq.ajax(enqueueUrl, JSONObject.class, this, "requestInfoCallback");
    }

    private void requestSearchFriend() {
        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        HashMap<String, String> queryParams = new HashMap<String, String>();
        // The raw text is sent as is. The exec button does not check for empty input, unlike the
        // Enter key path.
        queryParams.put("search_id", mSearchEditText.getText().toString());
        String enqueueUrl = apiParam.getGetUrl("relationships/search_id", queryParams);

        hideKeyboard(mSearchEditText);
        setDescriptionText("");
        setFriendAreaLoadingIndicator(true);
        AQuery aq = new AQuery(this);
        aq.ajax(enqueueUrl, JSONObject.class, this, "requestSearchFriendCallback");
    }

    private void requestAddFriend() {
        if (mCurrentFriendSearchId != null) {
            ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
            HashMap<String, Object> postParams = apiParam.getPostParams("POST");
            postParams.put("search_id", mCurrentFriendSearchId);
            String enqueueUrl = apiParam.getPostUrl("friends");

            hideKeyboard(mSearchEditText);
            changeAddButtonState(ADD_BUTTON_STATE_WAITING);
            AQuery aq = new AQuery(this);
            aq.ajax(enqueueUrl, postParams, JSONObject.class, this, "requestAddFriendCallback");
            // The event is tracked when the request is sent, not when it succeeds.
            MixpanelUtil.track(this, "フォロー");
        }
    }

    /**
     * The own-ID view is set only when my_id is present. A missing or false enabled counts as
     * disabled. A 200 without my_id leaves the view as it was, while a non-200, an empty body or a
     * bad field shows the view's error state.
     */
    public void requestInfoCallback(String url, JSONObject json, AjaxStatus status) {
        if (status.getCode() == 200 && json != null) {
            try {
                if (json.has("my_id")) {
                    boolean isEnabledMySearchId = false;
                    if (json.has("enabled") && json.getBoolean("enabled")) {
                        isEnabledMySearchId = true;
                    }
                    mMySearchView.setData(json.getString("my_id"), isEnabledMySearchId);
                }

                setFormProgress(false);
                return;
            } catch (JSONException e) {}
        }

        mMySearchView.setError();
        setFormProgress(false);
    }

    /**
     * The spinner is cleared first, so it goes away in every outcome. When can_be_friends is true,
     * search_id, name and thumb_url are all required, and if any is missing the code falls to the
     * generic error below. When it is false and there is no message, the result area stays empty.
     */
    public void requestSearchFriendCallback(String url, JSONObject json, AjaxStatus status) {
        setFriendAreaLoadingIndicator(false);
        if (status.getCode() == 200 && json != null) {
            try {
                if (json.getBoolean("can_be_friends")) {
                    setFriendInfo(json.getString("search_id"), json.getString("name"), json.getString("thumb_url"));
                } else if (json.has("message")) {
                    setDescriptionText(json.getString("message"));
                }

                return;
            } catch (JSONException e) {}
        }

        setDescriptionText("");
        CommonUtil.errorAjaxClallback(status.getCode(), null, getApplicationContext());
    }

    public void requestAddFriendCallback(String url, JSONObject json, AjaxStatus status) {
        if (status.getCode() == 200 && json != null) {
            try {
                if (json.has("message")) {
                    Context applicationContext = getApplicationContext();
                    Toast.makeText(applicationContext, json.getString("message"), Toast.LENGTH_SHORT).show();
                }

                // When new_friend is present, follows_count and followers_count must be present
                // too. Otherwise getInt throws after the toast and the failure path brings the add
                // button back.
                if (json.has("new_friend")) {
                    Context applicationContext = getApplicationContext();
                    Intent localIntent = new Intent("ARCNotificationAddFriend");
                    localIntent.putExtra("user_str", json.getJSONObject("new_friend").toString());
                    localIntent.putExtra("follows_count", json.getInt("follows_count"));
                    localIntent.putExtra("followers_count", json.getInt("followers_count"));
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(localIntent);
                }

                // Clearing the ID and hiding the button stops the same search result from being
                // followed twice.
                mCurrentFriendSearchId = null;
                changeAddButtonState(ADD_BUTTON_STATE_GONE);
                return;
            } catch (JSONException e) {}
        }

        changeAddButtonState(ADD_BUTTON_STATE_VISIBLE);

        // Unlike the registration form, the server's message here goes to errorAjaxClallback
        // instead of the description line.
        String errorMessage = null;
        try {
            String errorStr = status.getError();
            if (errorStr != null) {
                JSONObject jsonError = new JSONObject(errorStr);
                if (jsonError.has("message")) {
                    errorMessage = jsonError.getString("message");
                }
            }
        } catch (JSONException e) {
            Bugsnag.notify(e);
        }

        CommonUtil.errorAjaxClallback(status.getCode(), errorMessage, getApplicationContext());
    }

    /**
     * Passes the whole intent to MySearchIdView.setData. When SearchIdFormActivity sends it, the
     * response JSON is in the "data" extra.
     */
    private BroadcastReceiver mChangedSearchIdReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mMySearchView.setData(intent);
        }
    };
}
