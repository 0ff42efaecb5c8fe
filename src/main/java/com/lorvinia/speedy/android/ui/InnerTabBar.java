/*
 * Builds a horizontal row of equal-width tab buttons from a list of titles and tracks which one is
 * selected. setTitles inflates one button per title and tags it with its index as a string. A tap
 * goes through onClick, which parses that tag and calls selectTab. selectTab first reports the
 * index to the registered listener, then marks only the matching child as selected.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lorvinia.speedy.android.R;

import java.util.EventListener;
import java.util.List;

public class InnerTabBar extends LinearLayout implements View.OnClickListener {

    private static final String TAG = "InnerTabBar";
    /**
     * Null until a listener is registered; selectTab then skips the callback.
     */
    private OnChangedInnerTabBarListener mCustomListener;

    public InnerTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children inflated here are thrown away by the first setTitles call, which removes all
        // views before adding buttons.
        LayoutInflater.from(context).inflate(R.layout.inner_tab_bar, this);
        Log.d(TAG, "InnerTabBar:");
    }

    //InnerTabBarのイベントリスナを登録する
    public void setOnChangedInnerTabBarListener(OnChangedInnerTabBarListener listener) {
        this.mCustomListener = listener;
    }

    public void setTitles(List<String> titles) {
        this.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Every button shares this one params instance. Zero width with weight 1 gives each button
        // an equal share, e.g. three titles each get a third of the row.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
        int len = titles.size();
        for (int i = 0; i < len; i++) {
            Button buttonView = (Button) inflater.inflate(R.layout.inner_tab_bar_item, this, false);
            buttonView.setText(titles.get(i));
            // Index stored as a decimal string, e.g. "2" for the third title; onClick parses it
            // back into the tab number.
            buttonView.setTag(String.valueOf(i));
            buttonView.setLayoutParams(params);
            buttonView.setOnClickListener(this);
            this.addView(buttonView);
        }
    }

    public void setTitle (int index, String title) {
        // Indexes at or past the child count are ignored.
        if (index < this.getChildCount()) {
            Button item = (Button) this.getChildAt(index);
            item.setText(title);
        }
    }

    public void selectTab(int index) {
        // The listener hears the index even when it matches no child, and it hears it before any
        // selection state changes.
        if (this.mCustomListener != null) {
            mCustomListener.clickedInnerTabBarButton(index);
        }

        int len = getChildCount();
        for (int i = 0; i < len; i++) {
            View buttonView = getChildAt(i);
            if (i == index) {
                buttonView.setSelected(true);
            } else {
                buttonView.setSelected(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null) {
            String tabNumStr = (String) v.getTag();
            int tabNum = Integer.valueOf(tabNumStr);
            this.selectTab(tabNum);
        }
    }

    public interface OnChangedInnerTabBarListener extends EventListener
    {
        public void clickedInnerTabBarButton(int tabIndex);
    }

}
