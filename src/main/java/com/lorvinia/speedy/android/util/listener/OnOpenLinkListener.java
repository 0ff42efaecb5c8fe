package com.lorvinia.speedy.android.util.listener;

import java.util.EventListener;

/**
 * Told when a tapped page or image carries a link URL that should be opened.
 */
public interface OnOpenLinkListener extends EventListener {
    void openLink(String url);
}
