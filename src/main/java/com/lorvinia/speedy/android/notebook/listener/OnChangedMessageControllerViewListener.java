/*
 * Callbacks that let a message controller view select a page by id, query the current page and its
 * index, and update the new-message count.
 */
package com.lorvinia.speedy.android.notebook.listener;

import java.util.EventListener;

public interface OnChangedMessageControllerViewListener extends EventListener {

    public void didSelectMessageAtPageId(int pageId);

    public Integer getCurrentPageId();

    public Integer getPageIndexAtPageId(int pageId);

    public void setNewMessageCount(int messageCount);
}
