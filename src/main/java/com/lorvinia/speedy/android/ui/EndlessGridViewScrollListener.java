package com.lorvinia.speedy.android.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * EndlessScrollListener for a grid: calls onLoadMore with the next page number when the grid is
 * scrolled to within a few cells of its end, then waits until the grid has grown. reset starts
 * over from the first page.
 */
public abstract class EndlessGridViewScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 6;

    private final int mStartPage;
    private final GridWithProgressLayoutManager mLayoutManager;
    private int mCurrentPage;
    private int mPreviousTotal = 0;
    private boolean mLoading = true;

    public EndlessGridViewScrollListener(int startPage, GridWithProgressLayoutManager layoutManager) {
        mStartPage = startPage;
        mCurrentPage = startPage;
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = mLayoutManager.getItemCount();
        int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

        if (mLoading && totalItemCount > mPreviousTotal) {
            mLoading = false;
            mPreviousTotal = totalItemCount;
        }
        if (!mLoading && totalItemCount > 0 && lastVisibleItem + VISIBLE_THRESHOLD >= totalItemCount) {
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
