/*
 * Builds the signed-in user's own tab: name, avatar, view/like/tag counts, the follows and
 * followers lists (or follow recommendations when the user follows nobody), and a button to enter
 * or leave a Caiz school. Each new view's first onStart fetches the "my_profile_top" JSON through
 * AQuery, and requestMyProfileCallback fills the views and both containers through
 * addFollowOrFollowerUserCell. After that, three local broadcast receivers and the EventBus
 * CaizProfile event patch the views in place without a reload. The current CaizProfile lives in
 * the host activity's Intent as the "caizProfile" extra: setCaizProfile writes it, and the
 * enter/leave click path reads it. mIsInRecommendationMode is set by the profile callback and
 * decides which cell layout every later insertion uses.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.UserFriendJson;
import com.lorvinia.speedy.android.json.UserMainTabJson;
import com.lorvinia.speedy.android.json.UserMainTabJsonGen;
import com.lorvinia.speedy.android.model.CaizProfile;
import com.lorvinia.speedy.android.model.CaizProfileWrapper;
import com.lorvinia.speedy.android.model.MyProfile;
import com.lorvinia.speedy.android.ui.FollowButton;
import com.lorvinia.speedy.android.ui.FullProgressView;
import com.lorvinia.speedy.android.ui.PicassoHolder;
import com.lorvinia.speedy.android.usecase.RequestEnterAtCaizUseCase;
import com.lorvinia.speedy.android.usecase.RequestEnterAtCaizUseCaseImpl;
import com.lorvinia.speedy.android.usecase.RequestLeaveFromCaizUseCase;
import com.lorvinia.speedy.android.usecase.RequestLeaveFromCaizUseCaseImpl;
import com.lorvinia.speedy.android.util.ImageUtil;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonHash;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class UserTabFragment extends Fragment
        implements View.OnClickListener, OnChangedNavigationBarListener, FullProgressView.OnFullProgressViewListener,
                   RequestLeaveFromCaizUseCase.RequestLeaveFromCaizUseCaseListener, RequestEnterAtCaizUseCase.RequestEnterAtCaizUseCaseListener {
    /**
     * Log tag for stream and parse failures in requestMyProfileCallback.
     */
    private static final String TAG = "UserTabFragment";

    /**
     * Default bus that delivers CaizProfile posts to onEvent; registration is managed in onCreate,
     * onCreateView, onDestroyView and onDestroy.
     */
    private EventBus eventBus = EventBus.getDefault();
    /**
     * Rebuilt on every onStart, before requestMyProfile runs; the receivers and callbacks find
     * views through it, so it must be set before any of them fire.
     */
    private AQuery mAq;
    /**
     * Overlay shared by all requests: LOADING while one runs, NONE on success, RELOAD on failure,
     * whose reload button ends in tappedReloadButton.
     */
    private FullProgressView mProgressView;
    /**
     * Set after the first onStart and reset when the view is destroyed. The profile request, receiver
     * registration and help popup therefore run once per view, and later starts only recreate mAq.
     */
    private boolean isStart;
    /**
     * True only when the last profile response had no follows and a non-empty recommended list;
     * requestMyProfile resets it to false. While true, addFollowOrFollowerUserCell builds
     * recommendation cells, and follow-state updates go to the recommendations list instead of the
     * follows container.
     */
    private boolean mIsInRecommendationMode;

    @Override
    public void onCreate(Bundle savedInstaceState) {
        super.onCreate(savedInstaceState);

        // Registers for the whole fragment lifetime; onDestroyView also unregisters, so
        // onCreateView registers again for each new view.
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fragment_user_tab, container, false);
        // The check keeps one registration when the view is created right after onCreate, and
        // restores it after onDestroyView removed it.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // navbar
        FlatNavigationBar header = (FlatNavigationBar) myView.findViewById(R.id.user_tab_header);
        // The left button reloads the profile (clickedNavigationBarLeftButton) and the right
        // button opens MainMenuActivity.
        header.setTitle(CommonUtil.getText("user_tab_top_title", getActivity()));
        header.setLeftButtonImageDrawable(R.drawable.ic_header_refresh);
        header.showLeftButton();
        header.setRightButtonTitle(CommonUtil.getText("user_tab_right_button", getActivity()));
        header.showRightButton();
        header.setOnChangedNavigationBarListener(this);

        // listeners
        myView.findViewById(R.id.my_profile_area).setOnClickListener(this);

        // The three count areas open the user's own public content sorted by "pv_desc" or
        // "like_desc", or the user's own tag list.
        myView.findViewById(R.id.profile_count_view_pv_count_area).setOnClickListener(this);
        myView.findViewById(R.id.profile_count_view_like_count_area).setOnClickListener(this);
        myView.findViewById(R.id.profile_count_view_tag_count_area).setOnClickListener(this);

        myView.findViewById(R.id.add_friend_button).setOnClickListener(this);
        myView.findViewById(R.id.my_profile_follows_more_link).setOnClickListener(this);
        myView.findViewById(R.id.my_profile_followers_more_link).setOnClickListener(this);
        myView.findViewById(R.id.connect_caiz).setOnClickListener(this);

        mProgressView = (FullProgressView) myView.findViewById(R.id.full_progress_view);
        mProgressView.setOnFullProgressViewListener(this);

        // A white background lets the overlay cover the tab content while it is loading or showing
        // reload.
        mProgressView.findViewById(R.id.full_progress_view_progress_bar).setBackgroundResource(R.color.white_bg);
        mProgressView.findViewById(R.id.full_progress_view_reload).setBackgroundResource(R.color.white_bg);

        return myView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Created with the current activity on every start, even when the block below is skipped.
        mAq = new AQuery(getActivity());
        // Runs once per view, because onDestroyView clears isStart. getView() is non-null here
        // because onStart follows onCreateView.
        if(!isStart) {
            requestMyProfile();
            // Each receiver is registered on the application-context LocalBroadcastManager under
            // its action string and removed in onDestroyView, one registration per view.
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(mChangedMyProfileReceiver,
                    new IntentFilter("ARCNotificationChangedMyProfile"));
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(mAddFriendReceiver,
                    new IntentFilter("ARCNotificationAddFriend"));
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(mChangedFollowStateReceiver,
                    new IntentFilter("ARCNotificationChangedFollowState"));

            CommonUtil.popupHelpIfNeeded("howto_user_account",
                    getString(R.string.help_message_howto_user_account), getActivity(),
                    (FrameLayout) getView().findViewById(R.id.user_tab_help_container));

            isStart = true;
        }
    }

    /**
     * Left empty: hiding or showing this tab neither reloads nor changes any state.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onDestroyView() {
        // Undoes the onStart registrations; clearing isStart makes the next view's onStart request
        // the profile and register again.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mChangedMyProfileReceiver);
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mAddFriendReceiver);
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mChangedFollowStateReceiver);
        eventBus.unregister(this);
        isStart = false;

        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Parsed before the switch, so userId must be a decimal integer string for any click here
        // to go through, including the default case.
        int myUserId = Integer.valueOf(ApiParam.getInstance(getActivity().getApplicationContext()).userId);
        switch(v.getId()){
            case R.id.my_profile_area:
                CommonUtil.showProfileForm(getActivity());
                break;
            case R.id.connect_caiz:
                enterOrLeaveFromCaiz();
                break;
            case R.id.add_friend_button:
                CommonUtil.showRelationship(getActivity());
                break;
            case R.id.my_profile_follows_more_link:
                {
                    Intent followsIntent = new Intent(getActivity(), FriendsActivity.class);
                    // FriendsActivity gets type 1 for the follows link and 2 for the followers
                    // link, both with the user's own id.
                    followsIntent.putExtra("type", 1);
                    followsIntent.putExtra("user_id", myUserId);
                    getActivity().startActivity(followsIntent);
                }
                break;
            case R.id.my_profile_followers_more_link:
                {
                    Intent followersIntent = new Intent(getActivity(), FriendsActivity.class);
                    followersIntent.putExtra("type", 2);
                    followersIntent.putExtra("user_id", myUserId);
                    getActivity().startActivity(followersIntent);
                }
                break;
            case R.id.profile_count_view_pv_count_area:
                CommonUtil.showPublicContentListActicity(getActivity(), myUserId, "pv_desc");
                break;
            case R.id.profile_count_view_like_count_area:
                CommonUtil.showPublicContentListActicity(getActivity(), myUserId, "like_desc");
                break;
            case R.id.profile_count_view_tag_count_area:
                CommonUtil.showTagListActicity(getActivity(), myUserId);
                break;
            default:
                {
                    // Friend cells built by addFollowOrFollowerUserCell use this fragment as click
                    // listener and carry their UserFriendJson as tag; a view with no tag does
                    // nothing.
                    UserFriendJson userData = (UserFriendJson) v.getTag();
                    if (userData != null) {
                        CommonUtil.showProfile(userData.id, getActivity(), null, null);
                    }
                }
                break;
        }
    }

    /**
     * Called by EventBus for every posted CaizProfile. A profile without a school is ignored,
     * because setCaizProfile reads getSchool().getName().
     */
    public void onEvent(CaizProfile caizProfile) {
        if (caizProfile != null && caizProfile.getSchool() != null) {
            setCaizProfile(caizProfile);
        }
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        requestMyProfile();
    }

    @Override
    public void clickedNavigationBarRightButton() {
        Intent intent = new Intent(getActivity(), MainMenuActivity.class);
        startActivity(intent);
    }

    @Override
    public void tappedReloadButton() {
        // The overlay's reload button reloads the whole profile, even after a failed enter or
        // leave request.
        requestMyProfile();
    }

    /**
     * Expects a Serializable MyProfile under "data" and refreshes only the avatar and name; counts
     * and lists stay as they are.
     */
    private BroadcastReceiver mChangedMyProfileReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            MyProfile myProfile = (MyProfile) intent.getSerializableExtra("data");
            if (myProfile != null) {
                setAvatarImage(myProfile.getThumbUrl());

                TextView myNameView = mAq.id(R.id.my_profile_name).getTextView();
                myNameView.setText(myProfile.getName());
            }
        }
    };

    private BroadcastReceiver mAddFriendReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 marks a missing extra, which leaves the label untouched; 0 is a real count and is
            // shown.
            int followsCount = intent.getIntExtra("follows_count", -1);
            if (followsCount >= 0) {
                mAq.id(R.id.my_profile_follows_count).getTextView().setText(String.valueOf(followsCount));
            }
            int followersCount = intent.getIntExtra("followers_count", -1);
            if (followersCount >= 0) {
                mAq.id(R.id.my_profile_followers_count).getTextView().setText(String.valueOf(followersCount));
            }

            // "user_str" is the new friend as JSON text. The first cell with the same id is
            // removed from each container, then the friend is inserted at index 0. Example:
            // follows ids [7,3,9] and new friend 3 give [3,7,9]; with no match, [7,9] gives
            // [3,7,9].
            String userStr = intent.getStringExtra("user_str");
            if (userStr != null) {
                try {
                    JSONObject userData = new JSONObject(userStr);
                    UserFriendJson newFriend = UserFriendJson.createUserFriendJson(userData);
                    if (newFriend != null) {
                        ViewGroup followsParent = (ViewGroup) mAq.id(R.id.my_profile_follows_container).getView();
                        for (int i=0, len=followsParent.getChildCount(); i<len; i++) {
                            View child = followsParent.getChildAt(i);
                            UserFriendJson cellData = (UserFriendJson) child.getTag();
                            if (cellData != null && cellData.id == newFriend.id) {
                                followsParent.removeView(child);
                                break;
                            }
                        }
                        addFollowOrFollowerUserCell(newFriend, followsParent, 0);

                        ViewGroup followersParent = (ViewGroup) mAq.id(R.id.my_profile_followers_container).getView();
                        for (int i=0, len=followersParent.getChildCount(); i<len; i++) {
                            View child = followersParent.getChildAt(i);
                            UserFriendJson cellData = (UserFriendJson) child.getTag();
                            if (cellData != null && cellData.id == newFriend.id) {
                                followersParent.removeView(child);
                                break;
                            }
                        }
                        addFollowOrFollowerUserCell(newFriend, followersParent, 0);
                    }
                } catch (JSONException e) {
                    // Malformed JSON is sent to Bugsnag; counts already written stay.
                    Bugsnag.notify(e);
                }
            }
        }
    };

    private BroadcastReceiver mChangedFollowStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int followsCount = intent.getIntExtra("follows_count", -1);
            if (followsCount >= 0) {
                mAq.id(R.id.my_profile_follows_count).getTextView().setText(String.valueOf(followsCount));
            }
            int followersCount = intent.getIntExtra("followers_count", -1);
            if (followersCount >= 0) {
                mAq.id(R.id.my_profile_followers_count).getTextView().setText(String.valueOf(followersCount));
            }

            // Counts are handled as in mAddFriendReceiver; the user comes from the intent through
            // FollowButton.
            UserFriendJson user = FollowButton.getUserFriendJsonFromIntent(intent);
            if (user != null) {
                // In recommendation mode the follows side is the recommendations list, which
                // addFollowRecommendationsView put inside the follows container.
                int i = mIsInRecommendationMode ? R.id.user_recommendations_list : R.id.my_profile_follows_container;
                ViewGroup followsParent = (ViewGroup) mAq.id(i).getView();
                // true selects the follows rule (followingFlg) and false the followers rule
                // (followingFrom) in updateUserCell.
                updateUserCell(user, followsParent, true);

                ViewGroup followersParent = (ViewGroup) mAq.id(R.id.my_profile_followers_container).getView();
                updateUserCell(user, followersParent, false);
            }
        }
    };

    /**
     * Inserts one cell at index. In recommendation mode it builds a recommendation cell, whose
     * click opens the profile itself. Otherwise it builds a friend cell with the count area
     * hidden, tags the cell and its follow button with data, and routes the click to onClick's
     * default case.
     */
    private void addFollowOrFollowerUserCell(UserFriendJson data, ViewGroup parent, int index) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (mIsInRecommendationMode) {
            parent.addView(createFollowRecommendationCell(parent, data), index);

        } else {
            View view = inflater.inflate(R.layout.user_friend_cell_plus_follow, parent, false);
            FriendsAdapter.ViewHolder holder = new FriendsAdapter.ViewHolder(view);
            view.setTag(data);
            holder.followButton.setTag(data);
            view.setOnClickListener(this);
            FriendsAdapter.setDataToCell(data, holder, getActivity());
            holder.countArea.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            parent.addView(view, index, params);
        }
    }

    private void addFollowRecommendationsView(ViewGroup parent, List<UserFriendJson> userRecommendations) {
        // With attachToRoot true, inflate adds the container to parent and returns parent, so
        // findViewById is needed to reach the inner list.
        LinearLayout recommendationsView = (LinearLayout) getActivity().getLayoutInflater()
                .inflate(R.layout.user_recommendations_container, parent, true)
                .findViewById(R.id.user_recommendations_list);

        for (UserFriendJson userRecommendationData : userRecommendations) {
            // Missing flags become false before the cell and its follow button are built from
            // them.
            if (userRecommendationData.followingFlg == null) {
                userRecommendationData.followingFlg = Boolean.valueOf(false);
            }
            if (userRecommendationData.followingFrom == null) {
                userRecommendationData.followingFrom = Boolean.valueOf(false);
            }
            recommendationsView.addView(createFollowRecommendationCell(recommendationsView, userRecommendationData));
        }
    }

    private View createFollowRecommendationCell(ViewGroup parentView, final UserFriendJson userRecommendationData) {
        // Attached later by the caller, hence attachToRoot false.
        View cellView = getActivity().getLayoutInflater().inflate(R.layout.user_recommendation_cell, parentView, false);

        ImageView thumbnailView = (ImageView) cellView.findViewById(R.id.thumbnail_view);
        TextView nameLabel = (TextView) cellView.findViewById(R.id.name_label);
        FollowButton followButton = (FollowButton) cellView.findViewById(R.id.follow_button);

        PicassoHolder.loadImage(thumbnailView, userRecommendationData.getThumbUrl());
        nameLabel.setText(userRecommendationData.getName());
        // The last argument is false here; what it controls is decided inside FollowButton.
        followButton.set(userRecommendationData.followingFlg, userRecommendationData.followingFrom, false);

        followButton.setTag(userRecommendationData);
        // The cell tag is what updateUserCell and mAddFriendReceiver match by id.
        cellView.setTag(userRecommendationData);
        cellView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.showProfile(userRecommendationData.getId(), UserTabFragment.this.getActivity(), null, null);
            }
        });

        return cellView;
    }

    /**
     * Keeps one container in step with a user's new follow state. A matching cell is removed when
     * the relationship for this side is off (follows side outside recommendation mode:
     * followingFlg false; followers side: followingFrom false). Otherwise it is rebuilt at the
     * same index, so a recommendation stays listed after an unfollow. With no match, a user whose
     * relationship is on is inserted at index 0.
     */
    private void updateUserCell(UserFriendJson newUser, ViewGroup parent, boolean typeFollow) {
        boolean alreadyExist = false;
        for (int i=0, len=parent.getChildCount(); i<len; i++) {
            View childView = parent.getChildAt(i);
            if (childView != null) {
                UserFriendJson user = (UserFriendJson) childView.getTag();
                if (user != null && user.id == newUser.id) {
                    if (typeFollow == true && newUser.followingFlg == false && !mIsInRecommendationMode) {
                        parent.removeView(childView);
                    } else if (typeFollow != true && newUser.followingFrom == false) {
                        parent.removeView(childView);
                    } else {
                        // Example: follows ids [2,5,8] and user 5 with followingFlg true: index 1
                        // is removed and rebuilt, giving [2,5',8].
                        parent.removeViewAt(i);
                        addFollowOrFollowerUserCell(newUser, parent, i);
                        alreadyExist = true;
                        break;
                    }
                }
            }
        }

        if (alreadyExist == false) {
            // Example: user 4 is absent from follows [2,8] and followingFlg is true, giving
            // [4,2,8]; if followingFlg is false nothing changes.
            if (typeFollow == true && newUser.followingFlg == true) {
                addFollowOrFollowerUserCell(newUser, parent, 0);
            } else if (typeFollow != true && newUser.followingFrom == true) {
                addFollowOrFollowerUserCell(newUser, parent, 0);
            }
        }
    }

    /**
     * A null or empty url shows the default avatar drawable. It uses getView(), so it only works
     * while the view exists.
     */
    private void setAvatarImage(String url) {
        ImageView myThumbView = (ImageView) getView().findViewById(R.id.my_profile_thumb);
        if (TextUtils.isEmpty(url)) {
            myThumbView.setImageResource(R.drawable.ic_user_avatar_thumb_l_default);
        } else {
            ImageUtil.setImage(url, myThumbView, getActivity());
        }
    }

    /**
     * Clears recommendation mode before the response arrives. AQuery calls back the public method
     * named "requestMyProfileCallback" on this object, so that method's name and signature must
     * stay as they are.
     */
    private void requestMyProfile() {
        String url = ApiParam.getInstance(getActivity().getApplicationContext()).getGetUrl("my_profile_top");

        mIsInRecommendationMode = false;

        mProgressView.setState(FullProgressView.STATE_LOADING);
        mAq.ajax(url, InputStream.class, this, "requestMyProfileCallback");
    }

    /**
     * Runs after the server confirmed the leave. The school label is hidden first because
     * setCaizProfile only ever shows it. The stored profile is set to not entered and written
     * back, so the button reads the enter text and the next click enters. Nothing happens past the
     * label if no profile with a school is stored.
     */
    private void leaveFromCaizeAtLocale() {
        mAq.id(R.id.caiz_school_name).visibility(View.GONE);
        CaizProfile caizProfile = (CaizProfile) getActivity().getIntent().getSerializableExtra("caizProfile");
        if (caizProfile != null && caizProfile.getSchool() != null) {
            caizProfile.setEntered(false);
            getActivity().getIntent().putExtra("caizProfile", caizProfile);

            setCaizProfile(caizProfile);

            String schoolName = caizProfile.getSchool().getName();

            Toast.makeText(getActivity(), getString(R.string.leaved_from_caiz, schoolName), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only for a non-null, succeeded profile; any other input also hides both Caiz
     * views.
     */
    private boolean isSucceededForSchool(CaizProfile caizProfile) {
        boolean result = false;
        if (caizProfile != null && caizProfile.isSucceeded()) {
            result = true;
        } else {
            hideCaizSchool();
        }
        return result;
    }

    private void hideCaizSchool() {
        mAq.id(R.id.caiz_school_name).visibility(View.GONE);
        mAq.id(R.id.connect_caiz).visibility(View.GONE);
    }

    /**
     * Needs a non-null school. The Intent extra written here is what enterOrLeaveFromCaiz reads.
     * The button text is the leave or enter string formatted with the school name, and the school
     * label is shown only when entered.
     */
    private void setCaizProfile(CaizProfile caizProfile) {
        getActivity().getIntent().putExtra("caizProfile", caizProfile);

        final String schoolName = caizProfile.getSchool().getName();
        final int stringID = (caizProfile.isEntered()) ? R.string.leave_from_caiz : R.string.enter_at_caiz;
        if (caizProfile.isEntered()) {
            mAq.id(R.id.caiz_school_name).visibility(View.VISIBLE);
            mAq.id(R.id.caiz_school_name).text(schoolName);
        }
        mAq.id(R.id.connect_caiz).visibility(View.VISIBLE);
        mAq.id(R.id.connect_caiz).getButton().setText(getString(stringID, schoolName));
    }

    // click event
    private void enterOrLeaveFromCaiz() {
        // With no stored profile, for example when the last profile load failed Caiz, the click
        // does nothing. Otherwise isEntered chooses between leaving and entering.
        CaizProfile caizProfile = (CaizProfile) getActivity().getIntent().getSerializableExtra("caizProfile");
        if (caizProfile != null) {

            // STATE_LOADING shows while a request runs. The success callbacks set STATE_NONE, and
            // the fail callbacks set STATE_RELOAD, which offers the reload button.
            mProgressView.setState(FullProgressView.STATE_LOADING);

            if (caizProfile.isEntered()) {
                RequestLeaveFromCaizUseCase requestLeaveFromCaizUseCase = new RequestLeaveFromCaizUseCaseImpl();
                requestLeaveFromCaizUseCase.leaveFromCaiz(getActivity(), this);
            } else {
                RequestEnterAtCaizUseCase requestEnterAtCaizUseCase = new RequestEnterAtCaizUseCaseImpl();
                requestEnterAtCaizUseCase.enterAtCaiz(getActivity(), this);
            }
        }
    }

    // callback
    public void requestMyProfileCallback(String url, InputStream is, AjaxStatus status) {
        // Success needs HTTP 200, a stream and a parsed object, and ends with the early return. A
        // non-200 code, null stream, null result or parse exception falls through to the failure
        // steps below.
        if(status.getCode() == 200 && is != null) {
            JsonPullParser parser = JsonPullParser.newParser(is);
            try {
                UserMainTabJson json = UserMainTabJsonGen.get(parser);

                if (json != null) {
                    setAvatarImage(json.myProfile.getStringOrNull("thumb_url"));
                    mAq.id(R.id.my_profile_name).getTextView().setText(json.myProfile.getStringOrNull("name"));

                    mAq.id(R.id.my_profile_follows_count).getTextView().setText(String.valueOf(json.followsCount));
                    mAq.id(R.id.my_profile_followers_count).getTextView().setText(String.valueOf(json.followersCount));

                    // The three counts are written only when the response has "count_data".
                    if (json.myProfile.containsKey("count_data")) {
                        JsonHash countJson = json.myProfile.getJsonHashOrNull("count_data");
                        mAq.id(R.id.profile_count_view_pv_count).getTextView().setText(String.valueOf(countJson.getLongOrNull("pv")));
                        mAq.id(R.id.profile_count_view_like_count).getTextView().setText(String.valueOf(countJson.getLongOrNull("like")));
                        mAq.id(R.id.profile_count_view_tag_count).getTextView().setText(String.valueOf(countJson.getLongOrNull("tag")));
                    }

                    // Caiz
                    if(isSucceededForSchool(json.getCaizProfile())) {
                        setCaizProfile(json.getCaizProfile());
                    }

                    ViewGroup followsParent = (ViewGroup) mAq.id(R.id.my_profile_follows_container).getView();
                    // Clearing also drops any recommendations view from an earlier load; cells are
                    // appended in response order by using the child count as index.
                    followsParent.removeAllViews();

                    List<UserFriendJson> follows = json.getFollows();
                    if (follows.size() > 0) {
                        for(UserFriendJson user : follows) {
                            addFollowOrFollowerUserCell(user, followsParent, followsParent.getChildCount());
                        }

                    } else {
                        List<UserFriendJson> recommendedUsers = json.getRecommendedUsers();
                        if (recommendedUsers != null && recommendedUsers.size() > 0) {
                            // Set before the view is built, so later follow-state broadcasts and
                            // the followers loop below also take the recommendation path.
                            mIsInRecommendationMode = true;
                            addFollowRecommendationsView(followsParent, recommendedUsers);
                        }
                    }

                    // When recommendation mode was set above, addFollowOrFollowerUserCell builds
                    // the followers as recommendation cells too.
                    ViewGroup followersParent = (ViewGroup) mAq.id(R.id.my_profile_followers_container).getView();
                    followersParent.removeAllViews();
                    List<UserFriendJson> followers = json.getFollowers();
                    if (followers.size() > 0) {
                        for(UserFriendJson user : followers) {
                            addFollowOrFollowerUserCell(user, followersParent, followersParent.getChildCount());
                        }
                    }

                    mProgressView.setState(FullProgressView.STATE_NONE);

                    return;
                }

            } catch (IOException e) {
                Log.e(TAG, e.getLocalizedMessage(), e);
            } catch (JsonFormatException e) {
                Log.e(TAG, e.getLocalizedMessage(), e);
            }
        }

        // Shared failure path: the Caiz views are hidden and the overlay offers reload. The status
        // code goes to the error handler, which is still 200 when only parsing failed.
        hideCaizSchool();

        mProgressView.setState(FullProgressView.STATE_RELOAD);

        CommonUtil.errorAjaxClallback(status.getCode(), null, getActivity().getApplicationContext());
    }

    // callback
    @Override
    public void enterAtCaizSuccess(CaizProfileWrapper caizProfileWrapper, Response response) {
        // The overlay is cleared first, so a null wrapper or profile only ends loading. A returned
        // profile updates the button and the stored extra and shows a toast.
        mProgressView.setState(FullProgressView.STATE_NONE);

        if (caizProfileWrapper != null && caizProfileWrapper.getCaizProfile() != null) {
            CaizProfile caizProfile = caizProfileWrapper.getCaizProfile();

            setCaizProfile(caizProfile);

            String schoolName = caizProfile.getSchool().getName();

            Toast.makeText(getActivity(), getString(R.string.entered_caiz, schoolName), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void enterAtCaizFail(RetrofitError error) {
        // RELOAD's button calls requestMyProfile, which reloads the profile instead of repeating
        // the enter request.
        mProgressView.setState(FullProgressView.STATE_RELOAD);

        CommonUtil.showError(error, getActivity());
    }

    @Override
    public void leaveFromCaizSuccess(Object object, Response response) {
        // The response body is not used; the leave is applied to the locally stored profile.
        mProgressView.setState(FullProgressView.STATE_NONE);

        leaveFromCaizeAtLocale();
    }

    @Override
    public void leaveFromCaizFail(RetrofitError error) {
        mProgressView.setState(FullProgressView.STATE_RELOAD);

        CommonUtil.showError(error, getActivity());
    }
}
