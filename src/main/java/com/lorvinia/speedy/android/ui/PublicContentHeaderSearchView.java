/*
 * A RelativeLayout that adds nothing of its own: the one- and two-argument constructors pass null
 * attributes and a zero default style down to the three-argument super constructor.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PublicContentHeaderSearchView extends RelativeLayout {
    public PublicContentHeaderSearchView(Context context) {
        this(context, null);
    }

    public PublicContentHeaderSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublicContentHeaderSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initialize() {
    }
}
