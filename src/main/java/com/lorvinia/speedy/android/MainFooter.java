/*
 * A bottom tab bar with five buttons (timeline, public, content, user, qa) and numeric badges,
 * four of which are set up at creation. Tab and badge views are found by building resource names
 * such as "main_footer_<type>_button" or "main_footer_<type>_badge" from the TAB_TYPE strings and
 * resolving them through CommonUtil.getId, so those strings must match the layout ids. A click
 * only forwards the tab type to the listener. The highlighted tab changes only when updateTabStyle
 * is called.
 */
package com.lorvinia.speedy.android;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;

public class MainFooter extends LinearLayout implements View.OnClickListener {
    private static final String TAG = MainFooter.class.getSimpleName();

    /**
     * Each value is both what the listener receives and the middle part of the view id names.
     */
    public static final String TAB_TYPE_TIMELINE = "timeline";
    public static final String TAB_TYPE_PUBLIC = "public";
    public static final String TAB_TYPE_CONTENT = "content";
    public static final String TAB_TYPE_USER = "user";
    public static final String TAB_TYPE_QA = "qa";

    private OnChangedMainFooterListener mCustomListener;

    private AQuery mAq;

    public MainFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layoutファイルを適用
        LayoutInflater.from(context).inflate(R.layout.main_footer, this);
        Log.d(TAG, "MainFooter:");

        // AQueryの設定
        mAq = new AQuery(this);

        // ボタンに「OnClickListener」を設定
        View timeLineButton = mAq.id(R.id.main_footer_timeline_button).getView();
        timeLineButton.setOnClickListener(this);
        // Timeline is the selected tab until updateTabStyle picks another.
        timeLineButton.setSelected(true);

        mAq.id(R.id.main_footer_public_button).getView().setOnClickListener(this);
        mAq.id(R.id.main_footer_content_button).getView().setOnClickListener(this);
        mAq.id(R.id.main_footer_user_button).getView().setOnClickListener(this);
        mAq.id(R.id.main_footer_qa_button).getView().setOnClickListener(this);

        // 件数を「0」でInitialize
        TextView timeLineBadge = mAq.id(R.id.main_footer_timeline_badge).getTextView();
        timeLineBadge.setText("0");
        timeLineBadge.setVisibility(View.INVISIBLE);
        TextView publicBadge = mAq.id(R.id.main_footer_public_badge).getTextView();
        publicBadge.setText("0");
        publicBadge.setVisibility(View.INVISIBLE);
        TextView contentBadge = mAq.id(R.id.main_footer_content_badge).getTextView();
        contentBadge.setText("0");
        contentBadge.setVisibility(View.INVISIBLE);
        TextView userBadge = mAq.id(R.id.main_footer_user_badge).getTextView();
        userBadge.setText("0");
        userBadge.setVisibility(View.INVISIBLE);
    }

    public void setOnChangedMainFooterListener(OnChangedMainFooterListener listener) {
        this.mCustomListener = listener;
    }

    /**
     * 選択されたTabのスタイルを変更する.
     */
    public void updateTabStyle(String selectedTabType) {
        // Example: "qa" resolves to main_footer_qa_button. If no view is found, nothing changes
        // and the current highlight stays.
        String idName = "main_footer_" + selectedTabType + "_button";

        int viewId = CommonUtil.getId(idName, mAq.getContext());
        View tabButton = mAq.id(viewId).getView();
        if (tabButton != null) {
            // All five are cleared before the chosen one is set, so exactly one tab stays
            // highlighted.
            mAq.id(R.id.main_footer_timeline_button).getView().setSelected(false);
            mAq.id(R.id.main_footer_public_button).getView().setSelected(false);
            mAq.id(R.id.main_footer_content_button).getView().setSelected(false);
            mAq.id(R.id.main_footer_user_button).getView().setSelected(false);
            mAq.id(R.id.main_footer_qa_button).getView().setSelected(false);
            tabButton.setSelected(true);
        }
    }

    /**
     * Reads the number back from the badge text. A missing badge view or non-numeric text yields
     * 0.
     */
    public int getBadgeValue(String tabType) {
        String idName = "main_footer_" + tabType + "_badge";

        int viewId = CommonUtil.getId(idName, mAq.getContext());
        TextView tabBadge = mAq.id(viewId).getTextView();
        int value = 0;
        if (tabBadge != null) {
            try {
                value = Integer.parseInt(tabBadge.getText().toString());
            } catch (NumberFormatException e) {}
        }

        return value;
    }

    /**
     * Values at or below zero are stored as 0 and hidden. Example: -3 shows "0" invisibly, and 5
     * shows a visible "5". If the badge view is missing, the call does nothing.
     */
    public void setBadgeValue(String tabType, int value) {
        int badgeValue = value;
        if (value <= 0) {
            badgeValue = 0;
        }

        String idName = "main_footer_" + tabType + "_badge";
        int viewId = CommonUtil.getId(idName, mAq.getContext());
        TextView tabBadge = mAq.id(viewId).getTextView();
        if (tabBadge != null) {
            tabBadge.setText(String.valueOf(badgeValue));

            if (badgeValue > 0) {
                tabBadge.setVisibility(View.VISIBLE);
            } else {
                tabBadge.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // クリックされたものを判別する
        switch (v.getId()) {
            case R.id.main_footer_timeline_button: { // タイムラインがクリックされた時
                clickedFooterButton(TAB_TYPE_TIMELINE);
                break;
            }
            case R.id.main_footer_public_button: {
                clickedFooterButton(TAB_TYPE_PUBLIC);
                break;
            }
            case R.id.main_footer_content_button: {
                clickedFooterButton(TAB_TYPE_CONTENT);
                break;
            }
            case R.id.main_footer_qa_button: {
                clickedFooterButton(TAB_TYPE_QA);
                break;
            }
            case R.id.main_footer_user_button: { // プロフィールがクリックされた時
                clickedFooterButton(TAB_TYPE_USER);
                break;
            }
        }
    }

    /**
     * With no listener set, tab clicks are ignored.
     */
    private void clickedFooterButton(String tabType) {
        if (mCustomListener != null) {
            mCustomListener.clickedMainTab(tabType);
        }
    }
}
