/*
 * Reads the divider drawable once from the context's theme and uses it in two steps that
 * RecyclerView calls. getItemOffsets reserves space under each row as tall as the drawable's
 * intrinsic height. onDraw then paints the drawable into that space, spanning the list's width
 * minus its left and right padding. When the theme has no divider, both steps do nothing: no
 * offset is reserved and nothing is drawn.
 */
package com.lorvinia.speedy.android.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider (android:listDivider) below every row of a vertical list.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;

    public DividerItemDecoration(Context context) {
        // Index 0 of the TypedArray is the only attribute requested in ATTRS, and the array must
        // be recycled after it is read.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts at the child's bottom plus its bottom margin and follows
            // translationY, so it moves with rows during item animations; for example, bottom 200,
            // margin 8 and translation 4.6 give a top of 213.
            final int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, so each row, the last included, gets a gap exactly as
        // tall as the divider that onDraw fills.
        outRect.set(0, 0, 0, mDivider != null ? mDivider.getIntrinsicHeight() : 0);
    }
}
