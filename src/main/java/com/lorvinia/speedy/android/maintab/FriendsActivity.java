/*
 * Shows a paged list of one user's follows, followers or likers, chosen by the type and user_id
 * intent extras, and opens a profile when a row is tapped. onCreate checks the extras, builds a
 * FriendsAdapter for the type, and sets the title and page size. For both refresh and read-more
 * requests, the endpoint is built from the adapter's type and the user id, and each response page
 * is parsed with JsonPullParser and appended to the adapter. A follow-state broadcast is
 * registered on first start and applied to the matching row until onDestroy unregisters it.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.FriendsJson;
import com.lorvinia.speedy.android.json.FriendsJsonGen;
import com.lorvinia.speedy.android.json.UserFriendJson;
import com.lorvinia.speedy.android.ui.BaseSimpleListActivity;
import com.lorvinia.speedy.android.ui.FollowButton;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;

/**
 * ユーザの、フォロー、フォロワー、いいねしたユーザのリストを表示するクラス。
 *
 */

public class FriendsActivity extends BaseSimpleListActivity {
    private static final String TAG = "FriendsActivity";

    /**
     * Page size sent as per on every request; it is also passed to the base class through
     * setRequestPer.
     */
    private static final int REQUEST_PER = 20;

    private FriendsAdapter mAdapter;

    /**
     * The user whose friends are listed; set from the intent in onCreate, and -1 when the extra is
     * missing.
     */
    private int mUserId;

////// onCreate関連メソッドここから
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate:");

        Intent intent = getIntent();
        // Without an intent there is no list type or user id to load, so the screen reports an
        // error and closes.
        if (intent == null) {
            errorOnCreate();
            finish();
            return;
        }

        // フォロー一覧表示か、フォロワー一覧表示か、いいね一覧表示かの識別を取る
        int type = intent.getIntExtra("type", -1);
        mUserId = intent.getIntExtra("user_id", -1);
        // A missing extra defaults to -1 and is rejected, as is any type other than the three
        // adapter constants; user id 0 is accepted.
        if (type < 0 ||
            (type != FriendsAdapter.TYPE_FOLLOWS &&
             type != FriendsAdapter.TYPE_FOLLOWERS &&
             type != FriendsAdapter.TYPE_LIKERS) ||
             mUserId < 0) {
            errorOnCreate();
            finish();
            return;
        }

        // The adapter starts empty and keeps the type, which getAPIURL later reads to pick the
        // endpoint.
        mAdapter = new FriendsAdapter(this, new ArrayList<UserFriendJson>(), type);

        FlatNavigationBar header = getHeaderView();
        if (type == FriendsAdapter.TYPE_FOLLOWS) {
            header.setTitle(getString(R.string.friends_type_follows_title));
            setEmptyText(R.string.friends_follow_empty);
        } else if (type == FriendsAdapter.TYPE_FOLLOWERS) {
            header.setTitle(getString(R.string.friends_type_followers_title));
            setEmptyText(R.string.friends_follower_empty);
        } else {
            // TYPE_LIKERS
            header.setTitle(getString(R.string.friends_type_likers_title));
        }
        // The left button closes the screen; see clickedNavigationBarLeftButton.
        header.setLeftButtonTitle("title:close");
        header.showLeftButton();

        setApiType(2);
        setRequestPer(REQUEST_PER);
        getPullToRefreshListView().setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in execFirstOnStart, so that it stops updating this
        // screen's adapter.
        LocalBroadcastManager.getInstance(getApplicationContext())
                .unregisterReceiver(mChangedFollowStateReceiver);
        super.onDestroy();
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        finish();
    }

    @Override
    public void clickedNavigationBarRightButton() {
        // 何もしない
    }
////// onCreate関連メソッドここまで

////// onBaseSimpleListActivity関連のabstractメソッドここから
    @Override
    protected void execFirstOnStart() {
        // Follow-state broadcasts are received only from this point until onDestroy.
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(mChangedFollowStateReceiver,
                new IntentFilter("ARCNotificationChangedFollowState"));
    }

    @Override
    protected int getCount() {
        return mAdapter.getCount();
    }

    @Override
    protected void clear() {
        mAdapter.clear();
        // The adapter is told to redraw at once, so the list shows as empty.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected String refreshUrl() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("per", String.valueOf(REQUEST_PER));
        // A refresh always restarts from the first row.
        params.put("offset", "0");
        return getAPIURL(params);
    }

    @Override
    protected String readMoreUrl() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("per", String.valueOf(REQUEST_PER));
        // The offset is the number of rows already loaded: after two pages of 20 it is 40, so the
        // next page starts with the 41st user.
        params.put("offset", String.valueOf(mAdapter.getCount()));
        return getAPIURL(params);
    }

    @Override
    protected int execRefreshItemsSuccessCallback(InputStream is) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        FriendsJson json = FriendsJsonGen.get(parser);

        List<UserFriendJson> users = json.getUsers();
        // An empty page appends nothing and skips the redraw.
        if (0 < users.size()) {
            mAdapter.addAll(users);
            mAdapter.notifyDataSetChanged();
        }

        // Returns how many users the page held, or 0 for an empty page.
        return users.size();
    }

    @Override
    protected int execReadMoreItemsSuccessCallback(InputStream is) throws IOException, JsonFormatException {
        // Read-more pages are handled like refresh pages: parsed and appended after the rows
        // already shown.
        JsonPullParser parser = JsonPullParser.newParser(is);
        FriendsJson json = FriendsJsonGen.get(parser);

        List<UserFriendJson> users = json.getUsers();
        if (0 < users.size()) {
            mAdapter.addAll(users);
            mAdapter.notifyDataSetChanged();
        }

        return users.size();
    }

    @Override
    protected void execItemClickAction(int position) {
        // Opens the tapped user's profile; a null item leaves the screen as it is.
        UserFriendJson userJson = mAdapter.getItem(position);
        if (userJson != null) {
            CommonUtil.showProfile(userJson.id, this, null, null);
        }
    }
////// onBaseSimpleListActivity関連のabstractメソッドここまで

////// 独自メソッドここから
    private String getAPIURL(HashMap<String, String> params) {
        ApiParam speedyApi = ApiParam.getInstance(getApplicationContext());
        String apiUrl = null;
        // Any type other than follows or followers falls through to the likers endpoint; onCreate
        // has already rejected all other values.
        int type = mAdapter.getType();
        if (type == FriendsAdapter.TYPE_FOLLOWS) {
            apiUrl = speedyApi.getGetUrl("users/"+String.valueOf(mUserId)+"/follows", params);
        } else if (type == FriendsAdapter.TYPE_FOLLOWERS) {
            apiUrl = speedyApi.getGetUrl("users/"+String.valueOf(mUserId)+"/followers", params);
        } else {
            // TYPE_LIKERS
            apiUrl = speedyApi.getGetUrl("users/"+String.valueOf(mUserId)+"/likers", params);
        }
        return apiUrl;
    }
////// 独自メソッドここまで

////// BroadcastReceiver関連
    private BroadcastReceiver mChangedFollowStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast that yields no user is ignored; otherwise updateCell may replace, remove
            // or insert the row before the redraw.
            UserFriendJson json = FollowButton.getUserFriendJsonFromIntent(intent);
            if (json != null) {
                mAdapter.updateCell(json);
                mAdapter.notifyDataSetChanged();
            }
        }
    };
////// BroadcastReceiver関連ここまで
}
