/*
 * A list progress cell for grids; it differs from ListProgressCell only in the layout id that
 * layoutResId returns.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvinia.speedy.android.R;

/**
 * 一覧の中に表示するCustom Progress
 */
public class GridProgressCell extends ListProgressCell {

    public GridProgressCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridProgressCell(Context context) {
        super(context);
    }

    public GridProgressCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int layoutResId() {
        return R.layout.grid_progress_cell;
    }
}
