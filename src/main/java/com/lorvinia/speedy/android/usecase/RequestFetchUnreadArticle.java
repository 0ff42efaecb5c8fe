/*
 * Declares one fetch method that takes no arguments and returns nothing.
 */
package com.lorvinia.speedy.android.usecase;

public interface RequestFetchUnreadArticle {
    public void fetchUnreadArticle();
}
