package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A scrollable row of tabs titled with the pages of a ViewPager (their page titles), with a line
 * under the current tab that follows swipes; tapping a tab shows its page. The tab strip of the
 * public tab does the same work, so this reuses it.
 */
public class SlidingTabLayout extends PagerSlidingTabStrip {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
