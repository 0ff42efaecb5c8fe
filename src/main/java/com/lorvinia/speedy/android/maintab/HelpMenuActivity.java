/*
 * Builds a help screen of two menu groups whose entries each open a walkthrough, and goes back to
 * the previous screen from the header's left button. onCreate sets up the header and the groups,
 * and onClick maps the tapped view's tag to one of the MENU_ITEM ids and passes a fixed
 * walkthrough key to CommonUtil.showWalkThrough.
 */
package com.lorvinia.speedy.android.maintab;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;

import java.util.ArrayList;

public class HelpMenuActivity extends BaseMenuActivity {
    private static final String TAG = "ClearMenuActivity";
    /**
     * These ids are used both to build the menu items and to match the tag in onClick, so each
     * must stay unique on this screen.
     */
    private static final int MENU_ITEM_PERSONAL_NOTEBOOK = 1;
    private static final int MENU_ITEM_LIKE_NOTEBOOK = 2;
    private static final int MENU_ITEM_ACCOUNT = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate:");

        FlatNavigationBar header = this.getHeaderView();
        header.setTitle(this.getString(R.string.help_menu_title));

        header.setLeftButtonTitle("title:back");
        header.showLeftButton();

        ArrayList<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(MENU_ITEM_PERSONAL_NOTEBOOK, this.getString(R.string.help_menu_personal_notebook), null, true));
        menuItems.add(new MenuItem(MENU_ITEM_LIKE_NOTEBOOK, this.getString(R.string.help_menu_like_notebook), null, true));
        // Each setMenuGroup call adds its own group, so the account entry below sits apart from
        // the two notebook entries; null means the group has no description.
        this.setMenuGroup(menuItems, null);

        menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(MENU_ITEM_ACCOUNT, this.getString(R.string.help_menu_account), null, true));
        this.setMenuGroup(menuItems, null);
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        // Taps on views without a tag are ignored, and a tag with no matching case does nothing.
        if (tag != null) {
            switch ((Integer) tag) {
                case MENU_ITEM_PERSONAL_NOTEBOOK:
                    CommonUtil.showWalkThrough(this, "howto_personal_notebook");
                    break;

                case MENU_ITEM_LIKE_NOTEBOOK:
                    CommonUtil.showWalkThrough(this, "howto_liked_notebook");
                    break;

                case MENU_ITEM_ACCOUNT:
                    CommonUtil.showWalkThrough(this, "howto_user_account");
                    break;
            }
        }
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        this.finish();
        // Slide-in-left with slide-out-right reverses the slide-in-right/slide-out-left transition
        // MainMenuActivity uses when it opens this screen.
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void clickedNavigationBarRightButton() {
        // NOP
    }
}
