/*
 * Keeps a horizontal LinearLayout of tab views in step with a ViewPager. setViewPager registers a
 * page listener and calls notifyDataSetChanged, which rebuilds every tab from the adapter and must
 * be called again whenever the adapter's pages change. The listener records the current page and
 * swipe fraction, scrolls the strip to follow, and marks the selected tab. dispatchDraw then
 * paints the indicator from that same recorded position and fraction.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrollable row of tabs, one per page of a ViewPager, with an indicator line under the current
 * tab that follows the pager while it is swiped. Tapping a tab shows its page. When the pager's
 * adapter is a CustomTabProvider it supplies each tab's view and the indicator colour; otherwise
 * each tab is the page title.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Supplies the tab views and their colours (unselected and selected) per position.
     */
    public interface CustomTabProvider {
        int getColor(int position);

        /**
         * Indicator colour under the tab at this position; during a swipe it is blended with the
         * next tab's colour.
         */
        int getSelectedColor(int position);

        /**
         * Called once per position on each notifyDataSetChanged. The returned view is added to the
         * strip, so it must not already have a parent.
         */
        View getCustomView(int position);
    }

    /**
     * Opaque grey indicator used when the adapter is not a CustomTabProvider.
     */
    private static final int DEFAULT_INDICATOR_COLOR = 0xFF666666;

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint();
    private final int mIndicatorHeight;
    private final int mTabPadding;

    private ViewPager mPager;
    private int mTabCount;
    private int mCurrentPosition = 0;
    private float mCurrentPositionOffset = 0f;
    /**
     * Last target passed to scrollTo, so repeated calls with the same target are skipped.
     */
    private int mLastScrollX = 0;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the page at the left of the swipe and positionOffset its fraction toward
            // position + 1; for example, 2 and 0.25 mean a quarter of the way from page 2 to page
            // 3.
            mCurrentPosition = position;
            mCurrentPositionOffset = positionOffset;
            if (position < mTabsContainer.getChildCount()) {
                // The strip scrolls by the same fraction of the current tab's width, so at offset
                // 0.25 on a 200-pixel tab the target moves 50 pixels.
                scrollToChild(position, (int) (positionOffset * mTabsContainer.getChildAt(position).getWidth()));
            }
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // When a swipe settles, the strip snaps to the current tab with no leftover fraction.
            if (state == ViewPager.SCROLL_STATE_IDLE && mPager != null) {
                scrollToChild(mPager.getCurrentItem(), 0);
            }
        }
    };

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Fill viewport stretches the tab row to the full width when the tabs are narrower than
        // the strip.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);

        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mTabsContainer);

        // 3 dp and 12 dp are converted to pixels once for this screen's density, e.g. to 9 and 36
        // pixels at density 3.
        mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                context.getResources().getDisplayMetrics());
        mTabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        mIndicatorPaint.setAntiAlias(true);
        mIndicatorPaint.setStyle(Paint.Style.FILL);
    }

    public void setViewPager(ViewPager pager) {
        mPager = pager;
        // An adapter is required because notifyDataSetChanged reads its count and titles.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Removing the listener first keeps it registered only once when the same pager is set
        // again.
        pager.removeOnPageChangeListener(mPageListener);
        pager.addOnPageChangeListener(mPageListener);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Every tab is discarded and rebuilt, so the views returned by getCustomView on earlier
        // calls are no longer in the strip.
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mPager.getAdapter();
        mTabCount = adapter.getCount();
        for (int i = 0; i < mTabCount; i++) {
            View tab;
            if (adapter instanceof CustomTabProvider) {
                tab = ((CustomTabProvider) adapter).getCustomView(i);
            } else {
                TextView text = new TextView(getContext());
                text.setText(adapter.getPageTitle(i));
                text.setGravity(Gravity.CENTER);
                text.setSingleLine();
                text.setPadding(mTabPadding, 0, mTabPadding, 0);
                tab = text;
            }
            addTab(i, tab);
        }
        mCurrentPosition = mPager.getCurrentItem();
        mCurrentPositionOffset = 0f;
        updateTabSelection(mCurrentPosition);
        // Posted so the scroll runs later on the UI thread, after the new tabs have had a chance
        // to be laid out and have real positions.
        post(new Runnable() {
            @Override
            public void run() {
                if (mPager != null) {
                    scrollToChild(mPager.getCurrentItem(), 0);
                }
            }
        });
    }

    private void addTab(final int position, View tab) {
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPager != null) {
                    // Each listener keeps the position it was created with, so the tabs must be
                    // rebuilt when pages are added or removed.
                    mPager.setCurrentItem(position);
                }
            }
        });
        mTabsContainer.addView(tab, position,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            mTabsContainer.getChildAt(i).setSelected(i == position);
        }
        invalidate();
    }

    private void scrollToChild(int position, int offset) {
        // Positions without a tab are ignored, e.g. before the first rebuild or after the adapter
        // shrank.
        if (mTabCount == 0 || position >= mTabsContainer.getChildCount()) {
            return;
        }
        int newScrollX = mTabsContainer.getChildAt(position).getLeft() + offset;
        // The strip is scrolled 4 tab paddings short of the tab's left edge: with a left of 400
        // and a padding of 36 pixels the target is 256. The first tab at rest scrolls to its own
        // left edge.
        if (position > 0 || offset > 0) {
            // keep the current tab a little away from the left edge
            newScrollX -= mTabPadding * 4;
        }
        if (newScrollX != mLastScrollX) {
            mLastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    private int indicatorColor(int position) {
        PagerAdapter adapter = mPager != null ? mPager.getAdapter() : null;
        if (adapter instanceof CustomTabProvider && position < mTabCount) {
            return ((CustomTabProvider) adapter).getSelectedColor(position);
        }
        return DEFAULT_INDICATOR_COLOR;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // drawn after the tabs, so the line stays above their backgrounds
        super.dispatchDraw(canvas);
        // Nothing is drawn in the layout editor, when there are no tabs, or when the recorded
        // position has no tab yet.
        if (isInEditMode() || mTabCount == 0 || mCurrentPosition >= mTabsContainer.getChildCount()) {
            return;
        }
        final int height = getHeight();

        View currentTab = mTabsContainer.getChildAt(mCurrentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        int color = indicatorColor(mCurrentPosition);

        // while swiping, slide the line (and blend its colour) towards the next tab
        if (mCurrentPositionOffset > 0f && mCurrentPosition < mTabCount - 1) {
            View nextTab = mTabsContainer.getChildAt(mCurrentPosition + 1);
            // Linear interpolation between the two tabs' edges: at offset 0.25, from a tab
            // spanning 0–100 toward one spanning 100–240, the line spans 25–135.
            lineLeft = mCurrentPositionOffset * nextTab.getLeft() + (1f - mCurrentPositionOffset) * lineLeft;
            lineRight = mCurrentPositionOffset * nextTab.getRight() + (1f - mCurrentPositionOffset) * lineRight;
            color = blend(color, indicatorColor(mCurrentPosition + 1), mCurrentPositionOffset);
        }

        mIndicatorPaint.setColor(color);
        // A band mIndicatorHeight tall along the bottom edge of the strip.
        canvas.drawRect(lineLeft, height - mIndicatorHeight, lineRight, height, mIndicatorPaint);
    }

    /**
     * Mixes each ARGB channel linearly: ratio 0 gives from, ratio 1 gives to, and 0.5 between
     * 0xFF000000 and 0xFFFFFFFF gives 0xFF7F7F7F after truncation.
     */
    private static int blend(int from, int to, float ratio) {
        float inverse = 1f - ratio;
        return Color.argb(
                (int) (Color.alpha(from) * inverse + Color.alpha(to) * ratio),
                (int) (Color.red(from) * inverse + Color.red(to) * ratio),
                (int) (Color.green(from) * inverse + Color.green(to) * ratio),
                (int) (Color.blue(from) * inverse + Color.blue(to) * ratio));
    }
}
