/*
 * Callback through which FlatNavigationBar reports a tap on its left or right side, from either
 * button variant.
 */
package com.lorvinia.speedy.android;

import java.util.EventListener;

public interface OnChangedNavigationBarListener extends EventListener {
    void clickedNavigationBarLeftButton();
    void clickedNavigationBarRightButton();
}
