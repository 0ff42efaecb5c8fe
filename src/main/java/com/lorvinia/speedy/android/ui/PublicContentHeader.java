/*
 * A RelativeLayout with no behaviour of its own; each constructor chains down to the
 * three-argument super call, passing null attributes and a zero style where not given.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PublicContentHeader extends RelativeLayout {
    public PublicContentHeader(Context context) {
        this(context, null);
    }

    public PublicContentHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublicContentHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initialize() {
    }
}
