package com.lorvinia.speedy.android.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore with the next page number when a list is scrolled to within a few rows of its
 * end. After a call it waits until the list has grown before it can call again; reset starts over
 * from the first page (for a new query or a refresh).
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 5;

    private final int mStartPage;
    private final LinearLayoutManager mLayoutManager;
    private int mCurrentPage;
    private int mPreviousTotal = 0;
    private boolean mLoading = true;

    public EndlessScrollListener(int startPage, LinearLayoutManager layoutManager) {
        mStartPage = startPage;
        mCurrentPage = startPage;
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = mLayoutManager.getItemCount();
        int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

        if (mLoading && totalItemCount > mPreviousTotal) {
            mLoading = false;
            mPreviousTotal = totalItemCount;
        }
        if (!mLoading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + VISIBLE_THRESHOLD)) {
            mCurrentPage++;
            mLoading = true;
            onLoadMore(mCurrentPage);
        }
    }

    public void reset() {
        mCurrentPage = mStartPage;
        mPreviousTotal = 0;
        mLoading = true;
    }

    public abstract void onLoadMore(int page);
}
