package com.lorvinia.speedy.android.ui;

/**
 * EndlessScrollListener for a grid whose progress and no-result rows span the full width.
 */
public abstract class EndlessGridViewScrollListener extends EndlessScrollListener {

    public EndlessGridViewScrollListener(int startPage, GridWithProgressLayoutManager layoutManager) {
        super(startPage, layoutManager);
    }
}
