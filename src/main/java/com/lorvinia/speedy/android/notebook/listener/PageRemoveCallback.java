/*
 * Reports whether removing the page at a position succeeded.
 */
package com.lorvinia.speedy.android.notebook.listener;

public interface PageRemoveCallback {
    public void callback(int position, boolean success);
}
