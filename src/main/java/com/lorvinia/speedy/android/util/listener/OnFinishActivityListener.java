package com.lorvinia.speedy.android.util.listener;

import java.util.EventListener;

/**
 * Told when a view inside an activity asks for that activity to be closed.
 */
public interface OnFinishActivityListener extends EventListener {
    void requireFinishActivity();
}
