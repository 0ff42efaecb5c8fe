/*
 * Measures and places children in rows. onMeasure adds each child's width plus margins to the
 * current row and starts a new row when the next child would pass the inner width; onLayout
 * repeats the same test to position children, so the two passes must keep the same wrapping rule.
 * Each row is as tall as its tallest child, and GONE children take no space. setIsSingleLine makes
 * both passes stop after the first row.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, wrapping to a new line when the width is used up. In
 * single-line mode only the children that fit on the first line are shown; the rest are left out
 * until there is room (e.g. after a resize).
 */
public class DynamicFlowLayout extends ViewGroup {

    /**
     * Read by both onMeasure and onLayout; changing it through setIsSingleLine requests a layout,
     * so both passes run again.
     */
    private boolean mIsSingleLine = false;

    public DynamicFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsSingleLine(boolean isSingleLine) {
        if (mIsSingleLine != isSingleLine) {
            mIsSingleLine = isSingleLine;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every child stays on one row; otherwise the row limit is the width
        // less the horizontal padding.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        boolean firstLineDone = false;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the parent's full specs with no used space counted,
            // so its width is limited by the whole width, not by the room left in the row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row breaks only when it already holds something, so a child wider than the limit
            // sits alone on its own row. Example: with a limit of 300 and widths 120, 120 and 100,
            // the row reaches 240, the third child would make 340, so it starts a second row.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight;
                // In single-line mode the first row is closed here, and later children are neither
                // measured nor counted.
                if (mIsSingleLine) {
                    firstLineDone = true;
                    break;
                }
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // Closes the last row, unless the single-line break has already added the first one.
        if (!firstLineDone) {
            usedWidth = Math.max(usedWidth, lineWidth);
            height += lineHeight;
        }

        // EXACTLY takes the given width, AT_MOST takes the used width plus padding capped at the
        // given size, and UNSPECIFIED takes the used width plus padding.
        int measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                        widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int measuredHeight = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in the view's own coordinates; it equals onMeasure's maxLineWidth plus the
        // left padding when the view gets the width it measured.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean hideRest = false;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (hideRest) {
                // Children after the first row get an empty frame at the origin, so they draw
                // nothing but keep their visibility.
                child.layout(0, 0, 0, 0);
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same break test as in onMeasure: x beyond the left padding means the row already
            // holds a child.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                if (mIsSingleLine) {
                    hideRest = true;
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only this class's LayoutParams pass the check; other params are converted by
        // generateLayoutParams, which keeps the margin-carrying type that the casts in both passes
        // rely on.
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
