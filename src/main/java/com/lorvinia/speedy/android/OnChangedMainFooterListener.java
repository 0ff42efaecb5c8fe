/*
 * Callback through which MainFooter reports a tapped tab, passing its TAB_TYPE string.
 */
package com.lorvinia.speedy.android;

import java.util.EventListener;

public interface OnChangedMainFooterListener extends EventListener {
    void clickedMainTab(String tabType);
}
