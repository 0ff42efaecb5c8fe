/*
 * A custom header bar that inflates a layout holding a title and, on each side, two alternative
 * buttons: an image button and a text button. The title and drawable setters record which variant
 * a side uses in mIsLeftText and mIsRightText but change no visibility. showLeftButton and
 * showRightButton read those flags to make one variant visible and hide the other, so a screen
 * should call a setter before showing a side. Clicks on either variant of a side reach the single
 * listener as one left or one right event.
 */
package com.lorvinia.speedy.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;

public class FlatNavigationBar extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = FlatNavigationBar.class.getSimpleName();

    /**
     * Passing exactly this string to setLeftButtonTitle puts a back drawable on the image button
     * instead of a text label; HEADER_LEFT_CLOSE does the same with a close drawable.
     */
    public static final String HEADER_LEFT_BACK = "title:back";
    public static final String HEADER_LEFT_CLOSE = "title:close";

    private OnChangedNavigationBarListener mCustomListener;

    /**
     * True when the last setter for that side chose the text button. Both start false, so showing
     * a side before any setter shows its image button.
     */
    private boolean mIsLeftText;
    private boolean mIsRightText;

    private AQuery mAq;


    public FlatNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layoutファイルを適用
        LayoutInflater.from(context).inflate(R.layout.flat_navigation_bar, this);

        // AQueryの設定
        mAq = new AQuery(this);

        // All four buttons share this view as their listener, and onClick tells them apart by view
        // id.
        mAq.id(R.id.navigation_bar_left_button).getView().setOnClickListener(this);
        mAq.id(R.id.navigation_bar_left_text_button).getView().setOnClickListener(this);
        mAq.id(R.id.navigation_bar_right_button).getView().setOnClickListener(this);
        mAq.id(R.id.navigation_bar_right_text_button).getView().setOnClickListener(this);
    }

    public void setOnChangedNavigationBarListener(OnChangedNavigationBarListener listener) {
        this.mCustomListener = listener;
    }

    public void setTitle(String title) {
        mAq.id(R.id.navigation_bar_title).text(title);
    }

    public void showLeftButton() {
        // Exactly one variant ends up visible. Example: after setLeftButtonTitle("Cancel") the
        // text button shows and the image button is gone.
        if (mIsLeftText) {
            mAq.id(R.id.navigation_bar_left_button).gone();
            mAq.id(R.id.navigation_bar_left_text_button).visible();
        } else {
            mAq.id(R.id.navigation_bar_left_button).visible();
            mAq.id(R.id.navigation_bar_left_text_button).gone();
        }
    }

    public void showRightButton() {
        if (mIsRightText) {
            mAq.id(R.id.navigation_bar_right_button).gone();
            mAq.id(R.id.navigation_bar_right_text_button).visible();
        } else {
            mAq.id(R.id.navigation_bar_right_button).visible();
            mAq.id(R.id.navigation_bar_right_text_button).gone();
        }
    }

    /**
     * This also changes visibility. In text mode it makes the text button visible. In image mode
     * it hides the text button but does not touch the image button's visibility.
     */
    public void enableRightButton(boolean enable) {
        if (mIsRightText) {
            mAq.id(R.id.navigation_bar_right_text_button).enabled(enable);
            mAq.id(R.id.navigation_bar_right_text_button).visible();
        } else {
            mAq.id(R.id.navigation_bar_right_button).enabled(enable);
            // The hidden text button keeps the state too, for a screen that shows it later.
            mAq.id(R.id.navigation_bar_right_text_button).enabled(enable);
            mAq.id(R.id.navigation_bar_right_text_button).gone();
        }
    }

    /**
     * Both variants are hidden, whatever the flag says; a later showLeftButton brings back the
     * variant the flag selects.
     */
    public void hideLeftButton() {
        mAq.id(R.id.navigation_bar_left_button).gone();
        mAq.id(R.id.navigation_bar_left_text_button).gone();
    }

    public void hideRightButton() {
        mAq.id(R.id.navigation_bar_right_button).gone();
        mAq.id(R.id.navigation_bar_right_text_button).gone();
    }

    /**
     * The title must not be null because equals is called on it. Example: "title:back" sets the
     * back drawable and clears the flag; "Cancel" sets that text and the header_button background
     * on the text button and sets the flag.
     */
    public void setLeftButtonTitle(String title) {
        if (title.equals(HEADER_LEFT_BACK)) {
            mAq.id(R.id.navigation_bar_left_button).background(R.drawable.back);
            mIsLeftText = false;
        } else if (title.equals(HEADER_LEFT_CLOSE)) {
            mAq.id(R.id.navigation_bar_left_button).background(R.drawable.close);
            mIsLeftText = false;
        } else {
            mAq.id(R.id.navigation_bar_left_text_button).text(title).background(R.drawable.header_button);
            mIsLeftText = true;
        }
    }

    public void setLeftButtonImageDrawable(int drawable) {
        mAq.id(R.id.navigation_bar_left_button).background(drawable);
        mIsLeftText = false;
    }

    /**
     * Both overloads switch the right side to text mode; this one takes a string resource id, the
     * other takes a literal string.
     */
    public void setRightButtonTitle(int textID) {
        mAq.id(R.id.navigation_bar_right_text_button).text(textID);
        mIsRightText = true;
    }

    public void setRightButtonTitle(String title) {
        mAq.id(R.id.navigation_bar_right_text_button).text(title);
        mIsRightText = true;
    }

    /**
     * Switches the right side to image mode by setting the image button's background.
     */
    public void setRightButtonImageDrawable(int drawable) {
        mAq.id(R.id.navigation_bar_right_button).background(drawable);
        mIsRightText = false;
    }

    /**
     * Returns only the image variant of the left side; getRightTextButton returns only the text
     * variant of the right side.
     */
    public Button getLeftButton() {
        return mAq.id(R.id.navigation_bar_left_button).getButton();
    }

    public Button getRightTextButton() {
        return mAq.id(R.id.navigation_bar_right_text_button).getButton();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navigation_bar_left_button:
            case R.id.navigation_bar_left_text_button: {
                // With no listener set, clicks are ignored. Ids other than the four buttons fall
                // through the switch and do nothing.
                if (mCustomListener != null) {
                    mCustomListener.clickedNavigationBarLeftButton();
                }
                break;
            }
            case R.id.navigation_bar_right_button:
            case R.id.navigation_bar_right_text_button: {
                if (mCustomListener != null) {
                    mCustomListener.clickedNavigationBarRightButton();
                }
                break;
            }
        }
    }
}
