package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

/**
 * An ImageButton inside a list row. It does not show the pressed state when the row itself is
 * pressed, only when the button is.
 */
public class ListItemImageButton extends ImageButton {

    public ListItemImageButton(Context context) {
        super(context);
    }

    public ListItemImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListItemImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        if (pressed && getParent() instanceof View && ((View) getParent()).isPressed()) {
            return;
        }
        super.setPressed(pressed);
    }
}
