/*
 * Reports a page sort's start index, last page index, success flag and the resulting pages.
 */
package com.lorvinia.speedy.android.notebook.listener;

import com.lorvinia.speedy.android.json.PagesJson;

public interface PageSortCallback {
	public void callback(int initIndex, int lastPageIndex, boolean success, PagesJson pages);
}
