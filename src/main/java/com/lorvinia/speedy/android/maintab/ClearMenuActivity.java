/*
 * A menu screen with two groups: a disabled row showing the app version, then a group with terms
 * of service and privacy policy rows. The first tap on a row opens the matching page through
 * CommonUtil, chosen by the row's integer tag. The back button finishes the screen with a slide
 * animation.
 */
package com.lorvinia.speedy.android.maintab;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;

import java.util.ArrayList;

/**
 * メニュー画面
 */
public class ClearMenuActivity extends BaseMenuActivity {

    private static final String TAG = "ClearMenuActivity";

    // メニューのタグ
    // メニューのアクションを定義する

    /**
     * アプリバージョン
     */
    private static final int MENU_ITEM_APP_VERSION = 1;

    /**
     * 利用規約
     */
    private static final int MENU_ITEM_TERM_OF_SERVICE = 2;

    /**
     * プライバシーポリシー
     */
    private static final int MENU_ITEM_PRIVACY_POLICY = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because it builds the layout and header that getHeaderView and
        // setMenuGroup use.
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate:");

        FlatNavigationBar header = getHeaderView();
        header.setTitle(CommonUtil.getText("clear_menu_title", this));
        header.setLeftButtonTitle("title:back");
        header.showLeftButton();

        ArrayList<MenuItem> menuItemForAppVersion = new ArrayList<MenuItem>();
        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        // The label is a string resource formatted with the version taken from ApiParam. The row
        // has no sub label and isClickable false, so the row is disabled and cannot be tapped.
        menuItemForAppVersion.add(new MenuItem (MENU_ITEM_APP_VERSION,
                                getString(R.string.clear_menu_app_version, apiParam.appVersion),
                                null, false));
        // Each setMenuGroup call adds its own group and divider, so the version row sits above the
        // information group.
        setMenuGroup(menuItemForAppVersion, null);

        ArrayList<MenuItem> menuItemForInformationGroup = new ArrayList<MenuItem>();

        // Clickable rows whose tags 2 and 3 are matched in onClick below.
        menuItemForInformationGroup.add(new MenuItem (MENU_ITEM_TERM_OF_SERVICE, getString(R.string.clear_menu_term_of_service), null, true));
        menuItemForInformationGroup.add(new MenuItem (MENU_ITEM_PRIVACY_POLICY, getString(R.string.clear_menu_privacy_policy), null, true));

        setMenuGroup(menuItemForInformationGroup, null);
    }

    @Override
    public void onClick(View v) {
        Object tagObj = v.getTag();
        // Views without a tag are ignored. The cast relies on setMenuGroup having stored an
        // Integer tag.
        if( ! (tagObj == null)){
            int tag = (Integer)v.getTag();

            // Tag 1 (app version) has no case, so it falls through and does nothing.
            switch(tag){
            case MENU_ITEM_TERM_OF_SERVICE:
                CommonUtil.openTermOfService(this);
                break;
            case MENU_ITEM_PRIVACY_POLICY:
                CommonUtil.openPrivacyPolicy(this);
                break;
            }
        }
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        finish();
        // Called right after finish so that leaving this screen plays the slide-left-in,
        // slide-right-out pair.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void clickedNavigationBarRightButton() {
    }
}
