/*
 * Builds the main settings menu from locally stored sign-in state and sends each tapped entry to
 * another screen or action. onCreate reads the is_uiid_sign_in and user_login values to decide
 * which entries appear, groups them with setMenuGroup, and onClick switches on the tapped view's
 * tag. Signing out goes from a confirmation dialog to a DELETE sign_out request. On success the
 * callback clears stored state, fetches a fresh auth token and only then relaunches MainActivity.
 * AQuery invokes that callback by method name, so its name and signature must stay unchanged.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.MainActivity;
import com.lorvinia.speedy.android.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class MainMenuActivity extends BaseMenuActivity {
    private static final String TAG = "MainMenuActivity";
    /**
     * These ids are shared by menu construction and the onClick switch, so each must be unique.
     */
    private static final int MENU_ITEM_SIGN_IN = 1;
    private static final int MENU_ITEM_SIGN_UP = 2;
    private static final int MENU_ITEM_EDIT_PROFILE = 3;
    private static final int MENU_ITEM_EDIT_EMAIL = 4;
    private static final int MENU_ITEM_SETTING_NOTIFICATION = 5;
    private static final int MENU_ITEM_SUPPORT_MAIL = 6;
    private static final int MENU_ITEM_CLEAR = 7;
    private static final int MENU_ITEM_HELP = 8;
    private static final int MENU_ITEM_THUNKS = 9;
    private static final int MENU_ITEM_SIGN_OUT = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FlatNavigationBar header = this.getHeaderView();
        header.setTitle(CommonUtil.getText("main_menu_title", this));
        header.setLeftButtonTitle("title:close");
        header.showLeftButton();

        String is_uiid_sign_in_string = AppKeyValue.getCommon(this.getApplicationContext(), "is_uiid_sign_in");
        boolean isUiidSignIn = false;
        // Only the exact string "true" counts; a missing value or any other string leaves the flag
        // false.
        if(is_uiid_sign_in_string != null){
            isUiidSignIn = is_uiid_sign_in_string.equals("true");
        }

        String userLogin = AppKeyValue.getCommon(this.getApplicationContext(), "user_login");
        // Signed in means a non-empty login is stored, which MailAddressFormActivity updates after
        // a successful save.
        boolean isSignIn = userLogin != null && userLogin.length() > 0;

        ArrayList<MenuItem> menuItems = new ArrayList<>();
        String signUpDescription = null;

        // Sign in always appears. Sign up and the group's description appear only when no login is
        // stored, so a signed-in user sees a one-entry group with no description.
        menuItems.add(new MenuItem(MENU_ITEM_SIGN_IN, this.getString(R.string.main_menu_sign_in), null, true));
        if (!isSignIn) {
            menuItems.add(new MenuItem(MENU_ITEM_SIGN_UP, this.getString(R.string.main_menu_sign_up), null, true));
            signUpDescription = this.getString(R.string.main_menu_sign_up_description);
        }

        this.setMenuGroup(menuItems, signUpDescription);

        menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(MENU_ITEM_EDIT_PROFILE, this.getString(R.string.main_menu_edit_profile), null, true));
        // The email form is offered only when signed in.
        if (isSignIn) {
            menuItems.add(new MenuItem(MENU_ITEM_EDIT_EMAIL, this.getString(R.string.main_menu_edit_email), null, true));
        }

        // The notification setting is hidden only when the API locale is exactly zh_CN.
        if (!ApiParam.getInstance(this.getApplicationContext()).locale.equals("zh_CN")) {
            menuItems.add(new MenuItem(MENU_ITEM_SETTING_NOTIFICATION, this.getString(R.string.main_menu_edit_notification), null, true));
        }

        this.setMenuGroup(menuItems, null);

        menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(MENU_ITEM_SUPPORT_MAIL, this.getString(R.string.main_menu_support_mail), null, true));
        menuItems.add(new MenuItem(MENU_ITEM_CLEAR, this.getString(R.string.main_menu_clear), null, true));
        menuItems.add(new MenuItem(MENU_ITEM_HELP, this.getString(R.string.main_menu_help), null, true));
        menuItems.add(new MenuItem(MENU_ITEM_THUNKS, this.getString(R.string.main_menu_thanks), null, true));

        this.setMenuGroup(menuItems, null);

        menuItems = new ArrayList<>();

        // Users flagged by is_uiid_sign_in get no sign-out entry, which leaves this group empty.
        if(!isUiidSignIn){
            menuItems.add(new MenuItem(MENU_ITEM_SIGN_OUT, this.getString(R.string.main_menu_sign_out), null, true));
        }

        // Skipping the empty list keeps an empty group out of the menu.
        if(!menuItems.isEmpty()){
            this.setMenuGroup(menuItems, null);
        }

    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag != null) {
            Intent intent;
            // The tag holds one of the MENU_ITEM ids, and an id with no case does nothing.
            switch ((Integer) tag) {
                case MENU_ITEM_SIGN_IN:
                    CommonUtil.showSignIn(this);
                    break;
                case MENU_ITEM_SIGN_UP:
                    CommonUtil.showSignUp(this);
                    break;
                case MENU_ITEM_CLEAR:
                    intent = new Intent(this, ClearMenuActivity.class);
                    this.startActivity(intent);
                    this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    break;
                case MENU_ITEM_EDIT_EMAIL:
                    intent = new Intent(this, MailAddressFormActivity.class);
                    this.startActivity(intent);
                    break;
                case MENU_ITEM_EDIT_PROFILE:
                    CommonUtil.showProfileForm(this);
                    break;
                case MENU_ITEM_SETTING_NOTIFICATION:
                    SettingNotificationActivity.launchActivity(this);
                    break;
                case MENU_ITEM_SUPPORT_MAIL:
                    CommonUtil.showSupportMailForm(this);
                    break;
                case MENU_ITEM_HELP:
                    intent = new Intent(this, HelpMenuActivity.class);
                    this.startActivity(intent);
                    this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    break;
                case MENU_ITEM_THUNKS:
                    intent = new Intent(this, ThanksMenuActivity.class);
                    this.startActivity(intent);
                    this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    break;

                case MENU_ITEM_SIGN_OUT:
                    // requestSignOut runs only from the OK action; no action is given for cancel.
                    CommonUtil.confirmDialog(this, R.string.confirm, this.getString(R.string.main_menu_confirm_sign_out), R.string.ok, R.string.cancel, new Runnable() {
                        @Override
                        public void run() {
                            MainMenuActivity.this.requestSignOut();
                        }
                    }, null);

                    break;
            }
        }
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        this.finish();
    }

    @Override
    public void clickedNavigationBarRightButton() {
        // NOP
    }

    /*---------------------------------------------------------
     *  API
     *---------------------------------------------------------*/
    private void requestSignOut() {
        ApiParam api = ApiParam.getInstance(this.getApplicationContext());

        HashMap<String, Object> params = api.getPostParams("DELETE");
        String pushKey = AppKeyValue.getCommon(this.getApplicationContext(), "push_key");
        // The device key is sent only when a non-empty push key is stored.
        if (pushKey != null && pushKey.length() > 0) {
            params.put("device_key", pushKey);
        }

        String url = api.getPostUrl("sign_out");

        this.setFormProgress(true);

        // Built on the application context, while AQuery still delivers the callback to this
        // activity by method name.
        AQuery aq = new AQuery(this.getApplicationContext());
        aq.ajax(url, params, JSONObject.class, this, "requestSignOutCallback");
    }

    public void requestSignOutCallback(String url, JSONObject json, AjaxStatus status) {
        // Progress is hidden first, so it ends on both success and failure.
        this.setFormProgress(false);

        // Only the status code is checked; the response body is not read.
        if (status.getCode() == 200) {
            AppKeyValue.removeCommon(this.getApplicationContext(), "push_key");

            // ApiParam is cleared before checkAuthToken, so the token check runs without the old
            // user's state, and MainActivity is launched only from its callback.
            ApiParam.getInstance(this.getApplicationContext()).clear(this.getApplicationContext());
            // AuthTokenを取得して、MainActivityへ遷移します
            ApiParam.getInstance(MainMenuActivity.this.getApplicationContext()).checkAuthToken(MainMenuActivity.this.getApplicationContext(), new ApiParam.CheckAuthTokenCallback() {

                @Override
                public void callback() {
                    launchMainActivity();
                }
            });

            return;
        }

        // On failure the error is reported and the menu stays open, with the user still signed in
        // locally.
        CommonUtil.errorAjaxClallback(status.getCode(), null, this.getApplicationContext());
    }

    private void launchMainActivity() {
        MainActivity.launchMainActivity(this);
    }
}
