/*
 * Renders a follow or unfollow control for the UserFriendJson held in the view's tag, and sends
 * follow and unfollow requests for that user. setState shows the follow button, the unfollow
 * button or a progress indicator, and records the choice in mState. The progress indicator is
 * sized from the face that was showing before it. A click reads the tag, switches to progress and
 * sends POST or DELETE to users/{id}/follow. On success it broadcasts the returned user and follow
 * counts inside the app; on failure it restores the face shown before the request. set() lets
 * callers push known server state into the tag and the display.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.UserFriendJson;
import com.lorvinia.speedy.android.util.MixpanelUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * フォローボタン
 */
public class FollowButton extends FrameLayout implements
        View.OnClickListener {

    /**
     * タイプ
     */
    private int mType = TYPE_SMALL;
    /**
     * Chosen once in initializeView, and it decides which layout and which unfollow styling are
     * used.
     */
    public static final int TYPE_SMALL = 0;
    public static final int TYPE_TEXT = 1;
    
    /**
     * State
     */
    private int mState = STATE_PROGRESS;
    public static final int STATE_FOLLOW = 0;
    public static final int STATE_UNFOLLOW = 1;
    /**
     * Starting in progress means the control shows only the indicator until set() or a click picks
     * a real state.
     */
    public static final int STATE_PROGRESS = 2;

    /**
     * Context
     */
    private String mContextType;
    /**
     * Optional request context. Either value left null is simply not sent with a follow request.
     */
    private Integer mContextId;

    /**
     * GUI
     */
    private View mFollowButton;
    private View mUnfollowButton;
    private View mProgress;

    public FollowButton(Context context) {
        super(context);
        initializeView(context, null);
    }

    public FollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context, attrs);
    }

    public FollowButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeView(context, attrs);
    }

    /**
     * Get UserFriendJson from Intent.
     */
    public static UserFriendJson getUserFriendJsonFromIntent(Intent intent) {
        UserFriendJson userFriendJson = null;
        // This reads the same "user_str" key that sendNotificationChangedFollowState writes, so
        // broadcast receivers can rebuild the user. It returns null when the extra is missing or
        // fails to parse; parse errors are reported to Bugsnag.
        String userStr = intent.getStringExtra("user_str");

        if (userStr != null) {
            try {
                JSONObject userJson = new JSONObject(userStr);
                userFriendJson = UserFriendJson.createUserFriendJson(userJson);
            } catch (JSONException e) {
                Bugsnag.notify(e);
            }
        }

        return userFriendJson;
    }

    /**
     * フォロー状態設定
     *
     * @param followingFlg フォロー中か否か
     * @param followingFrom フォローされているか否か
     * @param loadingFlg 通信中か否か
     */
    public void set(boolean followingFlg, boolean followingFrom, boolean loadingFlg) {
        // check following
        UserFriendJson json = (UserFriendJson)getTag();
        // The tag is updated before the display so that a later onClick sees the current
        // followingFrom when it picks the confirmation text.
        if (json != null) {
            json.followingFlg = followingFlg;
            json.followingFrom = followingFrom;
        }

        // Loading wins over the follow flags. Only the following case refreshes the unfollow
        // face's styling, because only that case shows it.
        if (loadingFlg) {
            setState(STATE_PROGRESS);
        } else if (followingFlg) {
            setF4f(followingFrom);
            setState(STATE_UNFOLLOW);
        } else {
            setState(STATE_FOLLOW);
        }
    }

    /**
     * Context
     */
    public void setContext(String context_type, Integer context_id) {
        mContextType = context_type;
        mContextId = context_id;
    }

    @Override
    public void onClick(View view) {
        UserFriendJson json = (UserFriendJson)getTag();
        if (json == null) {
            // Without a tag there is no user id to send, so the click is ignored.
            return;
        }

        switch (view.getId()) {
            case R.id.follow_button_follow:
                // Recording the follow state before requestFollow switches to progress makes
                // setState size the progress indicator from the follow button's width.
                setState(STATE_FOLLOW);
                requestFollow(json);
                MixpanelUtil.track(getContext(), "フォロー");
                break;
            case R.id.follow_button_unfollow:
                // Sets mState the same way for unfollow. If the dialog is cancelled, the null
                // action means nothing runs and the unfollow face stays.
                setState(STATE_UNFOLLOW);
                int id = R.string.friends_confirm_unfollow_not_f4f;
                // The confirmation text depends on whether the user follows back, and is formatted
                // with the user's name.
                if (json.followingFrom) {
                    id = R.string.friends_confirm_unfollow_f4f;
                }
                final UserFriendJson fjson = json;
                CommonUtil.confirmDialog(getContext(),
                        R.string.confirm,
                        getContext().getString(id, fjson.name),
                        R.string.friends_unfollow, R.string.cancel,
                        new Runnable() {
                            public void run() {
                                requestUnfollow(fjson);
                            }
                        }, null);
                break;
        }
    }

    private void initializeView(Context context, AttributeSet attrs){

        // Code-created instances have no attributes and get the small style. With attributes, any
        // type value other than "small", including a missing one, selects the text style.
        if (attrs == null) {
            mType = TYPE_SMALL;
        } else {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FollowButton);
            if (typedArray != null) {
                String typeAttr = typedArray.getString(0);
                if (typeAttr != null && typeAttr.equals("small")) {
                    mType = TYPE_SMALL;
                } else {
                    mType = TYPE_TEXT;
                }
                // The TypedArray is recycled once the value has been read, as
                // obtainStyledAttributes requires.
                typedArray.recycle();
            }
        }
        
        LayoutInflater inflater = LayoutInflater.from(context);
        if (mType == TYPE_SMALL) {
            inflater.inflate(R.layout.follow_button_type_small, this);
        } else {
            inflater.inflate(R.layout.follow_button_type_text, this);
        }

        // Both layouts must provide these three ids. Only the two buttons get click handling; the
        // progress view does not.
        mFollowButton = findViewById(R.id.follow_button_follow);
        mUnfollowButton = findViewById(R.id.follow_button_unfollow);
        mProgress = findViewById(R.id.follow_button_progress);

        mFollowButton.setOnClickListener(this);
        mUnfollowButton.setOnClickListener(this);
    }

    /**
     * State をセット
     */
    private void setState(int state) {
        switch (state) {
        case STATE_FOLLOW:
            mFollowButton.setVisibility(View.VISIBLE);
            // INVISIBLE, rather than GONE, keeps the hidden button's space so the control's size
            // does not jump between faces.
            mUnfollowButton.setVisibility(View.INVISIBLE);
            mProgress.setVisibility(View.GONE);
            break;
        case STATE_UNFOLLOW:
            mFollowButton.setVisibility(View.INVISIBLE);
            mUnfollowButton.setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.GONE);
            break;
        case STATE_PROGRESS:
            mFollowButton.setVisibility(View.INVISIBLE);
            mUnfollowButton.setVisibility(View.INVISIBLE);
            if (mType == TYPE_TEXT) {
                LayoutParams params = (LayoutParams)mProgress.getLayoutParams();
                // mState still holds the previous state here, because it is assigned at the end of
                // the method. For the text style, the indicator therefore takes the width of
                // whichever button was last visible. This is why onClick sets a state before each
                // request.
                params.width = mState == STATE_UNFOLLOW ? mUnfollowButton.getWidth()
                                                        : mFollowButton.getWidth();
            }
            mProgress.setVisibility(View.VISIBLE);
            break;
        }
        // Values outside the three constants change no visibility, but are still stored.
        mState = state;
    }

    /**
     * Set unfollow button status
     */
    private void setF4f(boolean f4f) {
        // The small style swaps the unfollow icon depending on whether the user follows back. The
        // text style sets the same label either way. Each style expects its unfollow view to be
        // the matching widget type.
        if (mType == TYPE_SMALL) {
            int resourceId = f4f ? R.drawable.ic_unfollow_f4f
                                 : R.drawable.ic_unfollow_not_f4f;
            ((ListItemImageButton)mUnfollowButton).setImageResource(resourceId);
        } else if (mType == TYPE_TEXT) {
            int resourceId = R.string.profile_followee_status_label_text;
            ((Button)mUnfollowButton).setText(resourceId);
        }
    }

    /**
     * Reflecting Follow状態変化の通知
     */
    private void sendNotificationChangedFollowState(JSONObject result) throws JSONException {
        Intent intent = new Intent("ARCNotificationChangedFollowState");
        // getJSONObject and getInt throw JSONException if "user" or either count is missing. The
        // request callbacks catch this.
        intent.putExtra("user_str", result.getJSONObject("user").toString());
        intent.putExtra("follows_count", result.getInt("follows_count"));
        intent.putExtra("followers_count", result.getInt("followers_count"));
        // The broadcast goes through the application context with LocalBroadcastManager, so only
        // receivers inside this app get it.
        LocalBroadcastManager.getInstance(getContext().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Request follow
     */
    public void requestFollow(final UserFriendJson json) {
        Context appContext = getContext().getApplicationContext();

        ApiParam api = ApiParam.getInstance(appContext);
        String url = api.getPostUrl("users/" + json.id + "/follow");
        // Context values are sent only when set through setContext, and the id is sent as a
        // string.
        HashMap<String, Object> params = api.getPostParams("POST");

        // context
        if (mContextType != null) {
            params.put("context_type", mContextType);
        }
        if (mContextId != null) {
            params.put("context_id", String.valueOf(mContextId));
        }

        setState(STATE_PROGRESS);

        AQuery query = new AQuery(appContext);
        query.ajax(url, params, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                // In case of failure
                if (status.getCode() != 200 || json == null || !json.has("user")) {
                    FollowButton.this.setState(STATE_FOLLOW);
                    CommonUtil.errorAjaxClallback(status.getCode(), null, FollowButton.this.getContext().getApplicationContext());
                    return;
                }

                try {
                    // Nothing in this callback leaves the progress face on success. The display
                    // changes only when set() or another click calls setState.
                    sendNotificationChangedFollowState(json);
                } catch (JSONException e) {
                    Bugsnag.notify(e);
                    FollowButton.this.setState(STATE_FOLLOW);
                    CommonUtil.errorAjaxClallback(status.getCode(), null, FollowButton.this.getContext().getApplicationContext());
                }
            }
        });
    }

    /**
     * Request unfollow
     */
    public void requestUnfollow(final UserFriendJson json) {
        Context appContext = getContext().getApplicationContext();
        
        ApiParam api = ApiParam.getInstance(appContext);
        String url = api.getPostUrl("users/" + json.id + "/follow");
        // Same endpoint as follow but with DELETE. No context parameters are sent for an unfollow.
        HashMap<String, Object> params = api.getPostParams("DELETE");

        setState(STATE_PROGRESS);

        AQuery query = new AQuery(appContext);
        query.ajax(url, params, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                // In case of failure
                if (status.getCode() != 200 || json == null || !json.has("user")) {
                    // On failure the unfollow face is restored, since the user is still followed.
                    FollowButton.this.setState(STATE_UNFOLLOW);
                    CommonUtil.errorAjaxClallback(status.getCode(), null, FollowButton.this.getContext().getApplicationContext());
                    return;
                }

                try {
                    sendNotificationChangedFollowState(json);
                } catch (JSONException e) {
                    Bugsnag.notify(e);
                    FollowButton.this.setState(STATE_UNFOLLOW);
                    CommonUtil.errorAjaxClallback(status.getCode(), null, FollowButton.this.getContext().getApplicationContext());
                }
            }
        });
    }
}
