/*
 * Shows one user's profile, given by the "user_id" intent extra. onCreate checks the extras and
 * sets up the navigation bar and progress view. The first onStart requests the user through AQuery
 * and registers two local broadcast receivers. requestUserDataCallback then inflates a fresh list
 * header, rebinds the view fields to it, fills it from the JSON and shows the follow, share or
 * edit buttons depending on whether the profile is the current user's and whether both users
 * follow each other. Follow-state broadcasts, reload taps and UpdateProfileEvent each rerun the
 * request, and onDestroy unregisters the bus and both receivers.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.BaseActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.event.UpdateProfileEvent;
import com.lorvinia.speedy.android.json.UserFriendJson;
import com.lorvinia.speedy.android.ui.FollowButton;
import com.lorvinia.speedy.android.ui.FullProgressView;
import com.lorvinia.speedy.android.ui.TitleLabel;
import com.lorvinia.speedy.android.util.ImageUtil;
import com.lorvinia.speedy.android.util.NumberFormatKit;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends BaseActivity
                             implements View.OnClickListener, OnChangedNavigationBarListener, FullProgressView.OnFullProgressViewListener {
    private static final String TAG = "ProfileActivity";

    /**
     * Keys read from the user JSON in requestUserDataCallback; PROFILE_KEY_NAME uses the same
     * "name" key as PROFILE_KEY_PERSON_NAME, but the two are read differently there.
     */
    private static final String PROFILE_KEY_IS_FOLLOWING  = "is_following";
    private static final String PROFILE_KEY_FOLLOWING_F4F = "following_from";
    private static final String PROFILE_KEY_PERSON_NAME   = "name";
    private static final String PROFILE_KEY_GRADE         = "grade";
    private static final String PROFILE_KEY_THUMB_URL     = "thumb_url";
    private static final String PROFILE_KEY_COUNT_DATA    = "count_data";
    private static final String PROFILE_KEY_INTRODUCTION  = "introduction";
    private static final String PROFILE_KEY_IS_CURRNET_USER = "is_current_user";
    private static final String PROFILE_KEY_NAME = "name";
    /**
     * Keys inside the nested count_data object; getLong on any of the six throws when it is
     * missing, which sends the whole response down the failure path.
     */
    private static final String PROFILE_COUNT_KEY_NOTE       = "notebook";
    private static final String PROFILE_COUNT_KEY_LIKE       = "like";
    private static final String PROFILE_COUNT_KEY_ANSWER     = "answer";
    private static final String PROFILE_COUNT_KEY_BEST_ANSER = "best_answer";
    private static final String PROFILE_COUNT_KEY_FOLLOWEE   = "follow";
    private static final String PROFILE_COUNT_KEY_FOLLOWER   = "follower";

    /**
     * Joined with the user id before ApiParam.getGetUrl: user 42 gives "users/42".
     */
    static final String END_POINT_USER_PREFIX       = "users/";


    // View
    @Bind(R.id.profile_subject_label)          TextView   subjectLabel;
    /**
     * These fields, like subjectLabel above, point into the list header rather than the activity
     * layout. They stay null until the first successful callback and are rebound to each newly
     * inflated header.
     */
    @Bind(R.id.profile_popup_name)             TextView   profileName;
    @Bind(R.id.profile_followee)               TextView   profileFollowee;
    @Bind(R.id.profile_follower)               TextView   profileFollower;
    @Bind(R.id.note)                           TitleLabel note;
    @Bind(R.id.like)                           TitleLabel like;
    @Bind(R.id.profile_answer)                 TitleLabel answer;
    @Bind(R.id.profile_best_answer)            TitleLabel bestAnswer;
    @Bind(R.id.profile_popup_follow_button)    FollowButton mFollowButton;
    @Bind(R.id.profile_edit_button)            Button       profileEditButton;
    @Bind(R.id.profile_popup_share_content_button)  Button       mShareButton;
    @Bind(R.id.profile_popup_following_from)   TextView   profileFollowingStatus;

    /**
     * -1 means no valid id; onCreate finishes the activity when the extra is missing or negative.
     */
    private int mUserId = -1;
    /**
     * Set by the first onStart, so the initial request and receiver registration happen once per
     * activity instance and not again when the screen returns to the foreground.
     */
    private boolean mIsStart;
    private ProfileContentListView mContentListView;
    private FullProgressView  mProgressView;
    private View headerView;
    private String  mFollowContextType;
    /**
     * Forwarded to FollowButton.setContext for other users' profiles; null stands for "no id".
     */
    private Integer mFollowContextId;

    /**
     * Registered in onCreate only after a valid user id is read, and unregistered in onDestroy;
     * onEvent receives UpdateProfileEvent through it.
     */
    public EventBus eventBus = EventBus.getDefault();


    @Override
    public void onCreate(Bundle    savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.profile_activity);

        // =========================================================================
        // 引数チェック
        Intent intent = getIntent();
        // A null intent is reported through errorOnCreate before closing, whereas a bad user id
        // below closes silently.
        if (intent == null) {
            errorOnCreate();
            finish();
            return;
        }
        // getIntExtra returns the default -1 when "user_id" is absent, which the check then
        // rejects.
        mUserId = intent.getIntExtra("user_id", -1);
        if (mUserId < 0) {
            finish();
            return;
        }
        eventBus.register(this);
        // フォロー時のコンテキスト
        mFollowContextType = intent.getStringExtra("follow_context_type");
        // A missing extra yields -1, which is turned into null, so setContext later receives null
        // rather than -1.
        mFollowContextId   = intent.getIntExtra("follow_context_id", -1);
        if (mFollowContextId < 0) {
            mFollowContextId = null;
        }
        // ナビゲーションバーの設定
        FlatNavigationBar headerBar = (FlatNavigationBar) findViewById(R.id.profile_activity_header);
        headerBar.setTitle(getString(R.string.profile_popup_title));
        headerBar.setLeftButtonTitle("title:back");
        headerBar.showLeftButton();
        headerBar.setOnChangedNavigationBarListener(this);
        mProgressView = (FullProgressView) findViewById(R.id.full_progress_view);
        // Reload taps on the progress view come back to tappedReloadButton.
        mProgressView.setOnFullProgressViewListener(this);
    }

    @Override
    public void onStart() {
        // The flag check below keeps a return to this screen from reloading the profile or
        // registering the receivers a second time.
        super.onStart();

        // 初回のみ検索を行う
        if (! mIsStart) {
            // ユーザー情報取得
            requestUserData();

            // フォロー状態が切り替わった際のLocalBrodcastMessageを受け取る
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(
                    mChangedFollowStateReceiver, new IntentFilter("ARCNotificationChangedFollowState"));

            // コンテンツをシェアしたことを受け取る
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(
                    mShareContentReceiver, new IntentFilter("ARCNotificationShareContent"));

            // 2回目以降は検索を行わないようにする
            mIsStart = true;
        }
    }
    @Override
    public void onDestroy() {
        // Releases the bus and both receivers before the superclass teardown.
        eventBus.unregister(this);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mChangedFollowStateReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mShareContentReceiver);

        super.onDestroy();
    }

    /** フォロー状態が切り替わった際のLocalBrodcastMessageを受け取る */
    private BroadcastReceiver mChangedFollowStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores intents without follow data, and also arrives harmlessly before the first
            // successful load, when the header fields are still null. Otherwise it updates the
            // button, share visibility and status label, then reloads the whole profile so the
            // counts also refresh.
            UserFriendJson jsonObject = FollowButton.getUserFriendJsonFromIntent(intent);
            if (jsonObject == null || profileFollowingStatus == null) {
                return;
            }

            // フォローボタンの状態を更新する
            if (mFollowButton != null) {
                mFollowButton.set(jsonObject.followingFlg, jsonObject.followingFrom, false);
            }

            if (mShareButton != null) {
                // Sharing is offered only for a mutual follow, the same rule the callback applies.
                if (jsonObject.followingFlg && jsonObject.followingFrom) {
                    mShareButton.setVisibility(View.VISIBLE);
                } else {
                    mShareButton.setVisibility(View.GONE);
                }
            }

            // フォロー状態の変更を画面上にも反映させる
            updateFollowingStatus(jsonObject.followingFlg, jsonObject.followingFrom);

            // ユーザー情報をロードし直す
            requestUserData();
        }
    };

    /** コンテンツがシェアされた際のLocalBrodcastMessageを受け取る */
    private BroadcastReceiver mShareContentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both extras default to -1. Content is added only when it was shared with the user on
            // display and has a valid id: friend_id 7 while mUserId is 12 is ignored.
            int friendId  = intent.getIntExtra("friend_id", -1);
            int contentId = intent.getIntExtra("content_id", -1);

            if (friendId != mUserId || contentId < 0) {
                return;
            }

            String name     = intent.getStringExtra("name");
            String coverUrl = intent.getStringExtra("cover_url");

            // The list view is assigned only by the first successful callback, so shares that
            // arrive earlier are dropped.
            if (mContentListView != null) {
                mContentListView.addSharedContent(contentId, name, coverUrl);
            }
        }
    };

    @Override
    public void onClick(View v) {
        // The edit and share buttons get this listener in requestUserDataCallback. The two
        // count-area cases differ only in the sort key passed on, "pv_desc" or "like_desc".
        switch(v.getId()){
            // ===== 閲覧数, いいね, タグのエリアクリック
            case R.id.profile_count_view_pv_count_area:
                // 「閲覧数タップ」--> ユーザ別公開内容の一覧 を表示
                CommonUtil.showPublicContentListActicity(this, mUserId, "pv_desc");
                break;
            case R.id.profile_count_view_like_count_area:
                // 「いいねタップ」--> ユーザ別公開内容の一覧　を表示
                CommonUtil.showPublicContentListActicity(this, mUserId, "like_desc");
                break;
            case R.id.profile_count_view_tag_count_area:
                // タグ一覧を表示
                CommonUtil.showTagListActicity(this, mUserId);
                break;
            // ===== プロフィール編集ボタン押下
            case R.id.profile_edit_button:
                // 自分のプロフィール編集画面起動
                ProfileFormActivity.launchActivity(this, mUserId);
                break;

            case R.id.profile_popup_share_content_button:
                // 共有するコンテンツの選択ポップアップを表示
                final View parent = getWindow().getDecorView().findViewById(android.R.id.content);
                ContentSelectPopupWindow window = new ContentSelectPopupWindow(parent, this);
                window.requestContentsForShare(mUserId);
                window.showAtLocation(Gravity.CENTER, 0, 0);
                break;
        }
    }

    // ===== implement for OnChangedNavigationBarListener
    // 戻るボタンの表示時のみなので、このイベントが発生したらActivityを閉じる。
    @Override
    public void clickedNavigationBarLeftButton() {
        // The left button is only ever shown as a back button, so any tap closes the screen.
        finish();
    }
    // 無いボタンなのでメソッドは用意しているが未処理
    @Override
    public void clickedNavigationBarRightButton() { ; }

    // ===== implement for FullProgressViewListener
    // リロードボタン押下
    @Override
    public void tappedReloadButton() {
        // Switches the progress view back to loading and repeats the same request.
        requestUserData();
        // --> requestUserDataCallback()で完了処理
    }

    // ===============================================================
    // Privateメソッド

    /**
     * UserAPIを呼び出しユーザー情報を取得する
     */
    private void requestUserData() {
        // Builds the user URL, shows the loading state and starts the request. AQuery calls back
        // by the method name given as a string, so requestUserDataCallback must stay public with
        // this name and signature.
        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        String url = apiParam.getGetUrl(END_POINT_USER_PREFIX + String.valueOf(mUserId));
        // ロード中表示
        mProgressView.setState(FullProgressView.STATE_LOADING);
        AQuery aq = new AQuery(this);
        aq.ajax(url, JSONObject.class, this, "requestUserDataCallback");
    }

    /**
     * UserAPIのコールバック
     * @param url
     * @param json
     * @param status
     */
    public void requestUserDataCallback(String url, JSONObject json, AjaxStatus status) {
        // 成功
        if (status.getCode() == 200 && json != null) {
            // Success requires HTTP 200 and a parsed body. Any JSONException from a required key
            // (is_following, following_from, is_current_user, name for other users, or the counts)
            // leaves the try and falls through to the failure handling below.
            try {
                // Headerの作成
                mContentListView = (ProfileContentListView) findViewById(R.id.profile_activity_listview);
                // Removes the header from the previous load so reloads don't stack headers;
                // headerView is null on the first run.
                if (mContentListView.hasHeaderView() && headerView != null) {
                    mContentListView.removeHeaderView(headerView);
                }
                LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The parent is passed only for layout parameters; the list adds the header itself
                // later. The ButterKnife.bind call that follows points every @Bind field at this
                // new header.
                headerView = inflater.inflate(R.layout.profile_popup_listview_header, mContentListView, false);

                // ButterKnifeの再バインド
                ButterKnife.bind(this, headerView);

                // 学年表示背景色変更
                TextView fSubjectLabel = (TextView) headerView.findViewById(R.id.profile_subject_label);
                // Assumes the label's background is a GradientDrawable; any other drawable type
                // makes this cast throw.
                GradientDrawable gd = (GradientDrawable) fSubjectLabel.getBackground();
                gd.setColor(getResources().getColor(R.color.clear_label_background_001));

                // ===== JSONからデータ取得
                String name;
                // getBoolean throws when either key is absent, so both flags are required fields
                // of a valid response.
                boolean isFollowing = Boolean.TRUE.equals(json.getBoolean(PROFILE_KEY_IS_FOLLOWING));
                boolean followingFrom = Boolean.TRUE.equals(json.getBoolean(PROFILE_KEY_FOLLOWING_F4F));
                // 氏名
                if (json.has(PROFILE_KEY_PERSON_NAME)) {
                    name = json.getString(PROFILE_KEY_PERSON_NAME);
                    profileName.setText(name);
                }
                // 学年名
                if (json.has(PROFILE_KEY_GRADE)) {
                    // grade is a nested object; only its "name" field is shown.
                    String subject = json.getJSONObject(PROFILE_KEY_GRADE).getString("name");
                    subjectLabel.setText(subject);
                }
                // フォロー & フォロワー
                if (!(followingFrom || isFollowing)) {
                    // The label is hidden when neither user follows the other; otherwise
                    // updateFollowingStatus chooses the text.
                    profileFollowingStatus.setVisibility(View.INVISIBLE);
                } else {
                    profileFollowingStatus.setVisibility(View.VISIBLE);
                    updateFollowingStatus(isFollowing, followingFrom);
                }
                // サムネイル
                String thumbUrl = null;
                // thumbUrl stays null when the key is missing or JSON null, and that null is
                // passed on to UserFriendJson.
                if (json.has(PROFILE_KEY_THUMB_URL) && (! json.isNull(PROFILE_KEY_THUMB_URL))) {
                    ImageView profileThumbImageView = (ImageView) headerView.findViewById(R.id.profile_popup_thumb);
                    thumbUrl = json.getString(PROFILE_KEY_THUMB_URL);
                    ImageUtil.setImage(thumbUrl, profileThumbImageView, this);
                }
                // カウントView
                JSONObject countJson = null;
                // countJson stays null when count_data is absent, and the count views then keep
                // their layout defaults.
                if (json.has(PROFILE_KEY_COUNT_DATA)) {
                    countJson = json.getJSONObject(PROFILE_KEY_COUNT_DATA);
                    note.setValue(String.valueOf(NumberFormatKit.format(countJson.getLong(PROFILE_COUNT_KEY_NOTE))));
                    like.setValue(String.valueOf(NumberFormatKit.format(countJson.getLong(PROFILE_COUNT_KEY_LIKE))));
                    answer.setValue(String.valueOf(NumberFormatKit.format(countJson.getLong(PROFILE_COUNT_KEY_ANSWER))));
                    bestAnswer.setValue(String.valueOf(NumberFormatKit.format(countJson.getLong(PROFILE_COUNT_KEY_BEST_ANSER))));
                    profileFollowee.setText(String.valueOf(NumberFormatKit.format(countJson.getLong(PROFILE_COUNT_KEY_FOLLOWEE))));
                    profileFollower.setText(String.valueOf(NumberFormatKit.format(countJson.getLong(PROFILE_COUNT_KEY_FOLLOWER))));
                }
                // 自分自身の場合
                if (json.getBoolean(PROFILE_KEY_IS_CURRNET_USER)) {
                    // フォローボタン非表示
                    mFollowButton.setVisibility(View.GONE);
                    // コンテンツ共有ボタン非表示
                    mShareButton.setVisibility(View.GONE);
                    // プロフィール編集ボタン表示
                    profileEditButton.setVisibility(View.VISIBLE);
                    // The edit button only gets a listener on the user's own profile.
                    profileEditButton.setOnClickListener(this);
                }
                // 自分ではない場合
                else {
                    // フォローコンテキストの設定
                    if (mFollowContextType != null) {
                        // The context is applied only when a type was given; the id may still be
                        // null.
                        mFollowButton.setContext(mFollowContextType, mFollowContextId);
                    }
                    // Tagにセット
                    UserFriendJson userFriendJson = UserFriendJson.createUserFriendJson(mUserId,
                                                                                        json.getString(PROFILE_KEY_NAME),
                                                                                        thumbUrl,
                                                                                        isFollowing,
                                                                                        followingFrom,
                                                                                        countJson);
                    // The button keeps a UserFriendJson built from this response as its tag.
                    // Unlike the display name above, "name" is read here with getString, so
                    // another user's profile without it fails the whole parse.
                    mFollowButton.setTag(userFriendJson);
                    mFollowButton.set(isFollowing, followingFrom, false);
                    // プロフィール編集ボタン非表示
                    profileEditButton.setVisibility(View.GONE);
                }
                // ボタンクリックを設定
                mShareButton.setOnClickListener(this);
                // 相互フォローでなければ共有ボタン非表示
                if (!(isFollowing && followingFrom)) {
                    // The listener is set in every case, but the button stays visible only on a
                    // mutual follow; on one's own profile it was already hidden above.
                    mShareButton.setVisibility(View.GONE);
                }
                // 自己紹介文のセット
                TextView fIntroductionView = (TextView) headerView.findViewById(R.id.profile_popup_introduction);
                // isNull is checked before getString, so a JSON null is never turned into text,
                // and an empty introduction hides the view as well.
                if (json.has(PROFILE_KEY_INTRODUCTION)
                        && (!json.isNull(PROFILE_KEY_INTRODUCTION))
                        && (!TextUtils.isEmpty(json.getString(PROFILE_KEY_INTRODUCTION)))
                        ) {
                    fIntroductionView.setText(json.getString(PROFILE_KEY_INTRODUCTION));
                } else {
                    fIntroductionView.setVisibility(View.GONE);
                }
                // Contentsの設定
                mContentListView.addHeaderView(headerView, null, false);
                // The list receives the full response and this activity once the header is in
                // place.
                mContentListView.setData(json, true, this);

                // 成功で終了
                mProgressView.setState(FullProgressView.STATE_NONE);
                // Returning here skips the failure handling that follows.
                return;
            }
            catch (JSONException ex) {
                // A parse error is only logged, then treated like a failed request.
                ex.printStackTrace();
            }
        }

        // 失敗 --> 例外処理を行う
        mProgressView.setState(FullProgressView.STATE_RELOAD);
        // On a parse failure the code passed is still 200, because the request itself succeeded.
        CommonUtil.errorAjaxClallback(status.getCode(), null, getApplicationContext());
    }

    /**
     * フォロー状態をTextViewに反映する
     * @param isFollowing 自分(ログインユーザ)がフォローしているかフラグ
     * @param followingFrom 相手がフォローしているかフラグ
     */
    private void updateFollowingStatus(boolean isFollowing, boolean followingFrom) {
        // 相互フォロー
        if (isFollowing && followingFrom) {
            // Only the cases where the other user follows set text. This method never makes the
            // label visible; for example (true, false) hides it, and showing it again is left to
            // the callback.
            profileFollowingStatus.setText(getString(R.string.profile_popup_unfollow_f4f_button_label));
        }
        // 自分がフォローされている
        else if (followingFrom) {
            profileFollowingStatus.setText(getString(R.string.profile_popup_following_from));
        }
        // フォローされていない
        else {
            profileFollowingStatus.setVisibility(View.INVISIBLE);
        }
    }

    // ==============================================================
    //    EventBusメソッド
    // --------------------------------------------------------------
    public void onEvent(UpdateProfileEvent event) {
        // Events whose canUpdate returns false are ignored; any other event reloads the profile.
        if (event.canUpdate()) {
            requestUserData();
        }
    }
}
