/*
 * Builds a menu screen out of stacked groups of tappable rows. onCreate inflates the layout,
 * routes the header's button callbacks to this activity and empties the menu container. Subclasses
 * then call setMenuGroup once per group. Each call appends the group's rows, then a divider, then
 * an optional description. Each row carries its MenuItem tag as its view tag and sends taps to
 * onClick, which subclasses override to act on that tag. setMenuGroup uses the container that
 * onCreate looks up, so it only works after super.onCreate has run.
 */
package com.lorvinia.speedy.android.maintab;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvinia.speedy.android.BaseActivity;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.R;

import java.util.ArrayList;

/**
 * メニュー画面
 */
public class BaseMenuActivity extends BaseActivity implements View.OnClickListener, OnChangedNavigationBarListener {

    private static final String TAG = "MenuActivity";

    /**
     * ヘッダ
     */
    private FlatNavigationBar mHeader;

    /**
     * メニューコンテナ
     */
    private ViewGroup mMenuContainer;

    /**
     * Used as the top margin of the first row of each group, not as a side margin; setMenuGroup
     * converts it from dp to pixels.
     */
    private static final int HORIZONTAL_MARGIN_DP = 20;

    /**
     * Height in dp of the divider that setMenuGroup adds after every group.
     */
    private static final int LINE_HEIGHT_DP = 1;

    /**
     * Top padding in dp of the optional description text placed under a group.
     */
    private static final int DESCRIPTION_MARGIN_TOP_DP = 8;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_menu_activity);

        Log.d(TAG, "onCreate:");

        // ヘッダ部分
        mHeader = (FlatNavigationBar)findViewById(R.id.base_menu_header);
        // Header button taps arrive in clickedNavigationBarLeftButton and
        // clickedNavigationBarRightButton of this instance, so subclass overrides take effect.
        mHeader.setOnChangedNavigationBarListener(this);

        mMenuContainer = (ViewGroup)findViewById(R.id.base_menu_container);

        // Drops any children declared in the layout, so the container holds only what setMenuGroup
        // appends, in call order.
        mMenuContainer.removeAllViews();
    }

    /**
     * Does nothing here; every row uses this activity as its click listener, so a subclass
     * overrides this and switches on the row's tag.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        finish();
    }

    @Override
    public void clickedNavigationBarRightButton() {
    }
    
    /**
     * Lets subclasses set the title and buttons after super.onCreate has looked the header up.
     */
    protected FlatNavigationBar getHeaderView() {
        return mHeader;
    }

    /**
     * Appends one group to the container; repeated calls stack groups top to bottom. An empty list
     * still adds the divider, and the description too if one is given.
     */
    protected void setMenuGroup(ArrayList<MenuItem> menu, String bottomDescription) {
        LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Converts dp to pixels and truncates, e.g. 20dp at density 2.0 gives 40px.
        int horizontalMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HORIZONTAL_MARGIN_DP, dm);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        layoutParams.setMargins(
                0,
                horizontalMargin,
                0,
                0
        );

        int menuLength = menu.size();
        for (int i=0; i<menuLength; i++) {
            MenuItem menuObj = menu.get(i);

            // Passing the container with attachToRoot false gives the row LinearLayout params from
            // the XML without attaching it; addView below attaches it.
            RelativeLayout view = (RelativeLayout)inflater.inflate(
                    R.layout.menu_item_view,
                    mMenuContainer,
                    false
            );

            view.setTag(menuObj.tag);
            view.setClickable(true);
            view.setOnClickListener(this);
            // A disabled row keeps its listener, but Android does not deliver clicks to disabled
            // views.
            if( ! menuObj.isClickable){
                view.setEnabled(false);
            }

            TextView labelView = (TextView)view.findViewById(R.id.menu_item_label);
            labelView.setText(menuObj.label);

            // Without a sub label, the sub label view keeps whatever visibility the layout
            // declares.
            if (menuObj.subLabel != null) {
                TextView subLabelView = (TextView)view.findViewById(R.id.menu_item_sub_label);
                subLabelView.setText(menuObj.subLabel);
                subLabelView.setVisibility(TextView.VISIBLE);
            }

            // Only the first row gets the shared params with the top margin, so the gap separates
            // this group from the one above. Later rows keep the params inflated from XML.
            if (i == 0) {
                mMenuContainer.addView(view, layoutParams);
            } else {
                mMenuContainer.addView(view);
            }
        }

        // For example, 1dp at density 3.0 gives a 3px divider.
        int lineHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, LINE_HEIGHT_DP, dm);

        LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                lineHeight
        );

        // 各メニューグループ最下部に水平線を付与する
        View line = inflater.inflate(
                R.layout.menu_horizontal_divider,
                mMenuContainer,
                false
        );
        mMenuContainer.addView(line, lineLayoutParams);

        if (bottomDescription != null) {
            int descriptionMarginTop = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DESCRIPTION_MARGIN_TOP_DP, dm);

            TextView descriptionView = (TextView)inflater.inflate(
                    R.layout.menu_description_view,
                    mMenuContainer,
                    false
            );
            descriptionView.setText(bottomDescription);
            descriptionView.setPadding(0, descriptionMarginTop, 0, 0);
            mMenuContainer.addView(descriptionView);
        }
    }

    protected void setFormProgress(boolean visible) {
        if(visible){
            findViewById(R.id.base_menu_progress).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.base_menu_progress).setVisibility(View.GONE);
        }
    }

    /**
     * One row: tag identifies it in onClick, label is the main text, subLabel is optional, and
     * isClickable false disables the row. The constructor is package-private and autoboxes the int
     * tag into the Integer field.
     */
    protected static class MenuItem {
        public Integer tag;
        public String label;
        public String subLabel;
        public boolean isClickable;

        MenuItem (int tag, String label, String subLabel, boolean isClickable) {
            this.tag = tag;
            this.label = label;
            this.subLabel = subLabel;
            this.isClickable = isClickable;
        }
    }
}
