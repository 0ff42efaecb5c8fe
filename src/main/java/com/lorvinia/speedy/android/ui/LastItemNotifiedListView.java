/*
 * ListView that tells a listener when scrolling reaches the end of its items, and keeps a footer
 * that shows a progress bar, a retry button or a result message. Every constructor registers the
 * view as its own scroll listener. onScroll remembers the end position it last reported, so each
 * position is reported once unless loadFailed asks for another report. The footer exists only
 * after prepareRetryFooterView, which setOnRetryButtonListener calls; before that the show and
 * hide methods do nothing. Each show method opens the footer to wrap its content and makes one
 * part visible, and hideProgressBar can shrink the footer to 1dp.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;

public class LastItemNotifiedListView extends ListView implements AbsListView.OnScrollListener, View.OnClickListener {

    /**
     * Value of firstVisibleItem + visibleItemCount at the last end-of-list report; 0 until the
     * first one.
     */
    private int lastIndex;
    /**
     * When true, onScroll reports the end again even at an unchanged position, and clears the flag
     * before notifying.
     */
    private boolean loadFailed;
    // show retry button in footer
    private boolean showRetryButton;
    // when true, hiding the progress bar shrinks footerContainer to 1dp
    private boolean canClose;
    /**
     * Null until prepareRetryFooterView runs; subclasses add their own views into it.
     */
    protected LinearLayout footerContainer;
    private ProgressBar mProgressBar;
    private RelativeLayout mFooterLoadingView;
    private TextView mQaResultMessage;
    private Button mRetryButton;
    /**
     * When true, showProgressBar does nothing.
     */
    private boolean mDisableShowProgress;

    private OnLastItemVisibleListener onLastItemVisibleListener;
    private OnRetryButtonListener onRetryButtonListener;

    public boolean isDisableShowProgress() {
        return mDisableShowProgress;
    }

    public void setDisableShowProgress(boolean disableShowProgress) {
        mDisableShowProgress = disableShowProgress;
    }

    public OnRetryButtonListener getOnRetryButtonListener() {
        return onRetryButtonListener;
    }

    public void setOnRetryButtonListener(OnRetryButtonListener onRetryButtonListener) {
        this.onRetryButtonListener = onRetryButtonListener;
        // Each call inflates and adds a new footer view.
        prepareRetryFooterView();
    }

    public LastItemNotifiedListView(Context context) {
        super(context);
        setOnScrollListener(this);
    }

    public LastItemNotifiedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public LastItemNotifiedListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnScrollListener(this);
    }

    public boolean isLoadFailed() {
        return loadFailed;
    }

    public void setLoadFailed(boolean loadFailed) {
        this.loadFailed = loadFailed;
    }

    public int getLastIndex() {
        int footerCount = showRetryButton ? 1 : 0;
        // Leaves 0 unchanged; otherwise subtracts one while the retry button shows, e.g. lastIndex
        // 21 with the retry button showing gives 20.
        return lastIndex == 0 ? lastIndex : lastIndex - footerCount;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public OnLastItemVisibleListener getOnLastItemVisibleListener() {
        return onLastItemVisibleListener;
    }

    public boolean isSetLastItemVisibleListener() {
        return this.onLastItemVisibleListener != null;
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener onLastItemVisibleListener) {
        this.onLastItemVisibleListener = onLastItemVisibleListener;
    }

    public void prepareRetryFooterView() {
        footerContainer = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.qa_retry_loading_footer, null);
        mFooterLoadingView = (RelativeLayout) footerContainer.findViewById(R.id.retry_cell_layout);
        mRetryButton = (Button) mFooterLoadingView.findViewById(R.id.retry_cell_button);
        mProgressBar = (ProgressBar) mFooterLoadingView.findViewById(R.id.progress_loading_bar_cell);
        mQaResultMessage = (TextView) mFooterLoadingView.findViewById(R.id.qa_result_message);
        mProgressBar.setIndeterminate(true);

        mFooterLoadingView.setVisibility(RelativeLayout.GONE);
        mRetryButton.setVisibility(Button.GONE);
        mQaResultMessage.setVisibility(TextView.GONE);
        mProgressBar.setVisibility(ProgressBar.GONE);

        mRetryButton.setOnClickListener(this);

        // Added after all its parts are hidden, so a new footer starts with only its empty
        // container.
        addFooterView(footerContainer);
    }

    public void hideProgressBar() {
        // Requires both a prepared footer and at least one footer attached to the list.
        if (mFooterLoadingView != null && getFooterViewsCount() > 0) {
            closeFooterContainer();
            mFooterLoadingView.setVisibility(RelativeLayout.GONE);
            mProgressBar.setVisibility(ProgressBar.GONE);
        }
    }

    public void showProgressBar() {
        if (getContext() != null && mFooterLoadingView != null && !isDisableShowProgress()) {
            openFooterContainer();
            mFooterLoadingView.setVisibility(RelativeLayout.VISIBLE);
            mRetryButton.setVisibility(Button.GONE);
            mQaResultMessage.setVisibility(TextView.GONE);
            mProgressBar.setVisibility(ProgressBar.VISIBLE);
        }
    }

    public void hideRetryButtonInFooter() {
        if (mFooterLoadingView != null && getFooterViewsCount() > 0) {
            // Cleared so that getLastIndex stops subtracting the footer row.
            showRetryButton = false;
            mRetryButton.setVisibility(Button.GONE);
            mFooterLoadingView.setVisibility(RelativeLayout.GONE);
        }
    }

    public void showRetryButtonInFooter() {
        if (getContext() != null && mFooterLoadingView != null) {
            // Set so that getLastIndex subtracts one.
            showRetryButton = true;
            openFooterContainer();
            mProgressBar.setVisibility(ProgressBar.GONE);
            mQaResultMessage.setVisibility(TextView.GONE);
            mFooterLoadingView.setVisibility(RelativeLayout.VISIBLE);
            mRetryButton.setVisibility(Button.VISIBLE);
        }
    }

    public void hideResultMessage() {
        if (mFooterLoadingView != null && getFooterViewsCount() > 0) {
            mFooterLoadingView.setVisibility(RelativeLayout.GONE);
            mQaResultMessage.setVisibility(TextView.GONE);
        }
    }

    public void showResultMessage(int stringId) {
        if (getContext() != null && mFooterLoadingView != null) {
            openFooterContainer();
            mProgressBar.setVisibility(ProgressBar.GONE);
            mRetryButton.setVisibility(Button.GONE);
            mFooterLoadingView.setVisibility(RelativeLayout.VISIBLE);
            mQaResultMessage.setVisibility(TextView.VISIBLE);
            mQaResultMessage.setText(stringId);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: firstVisibleItem 15 and visibleItemCount 6 give lastItem 21, which reaches the
        // end when totalItemCount, footer included, is 21.
        int lastItem = firstVisibleItem + visibleItemCount;
        if (totalItemCount > 0 && lastItem >= totalItemCount) {
            // A list whose end is its first row, such as one holding only the footer, gives
            // lastItem 1 and is never reported.
            if (lastItem > 1) {
                if (lastIndex != lastItem || isLoadFailed()) {
                    // The position is recorded even without a listener, but loadFailed is cleared
                    // only when a listener is notified.
                    lastIndex = lastItem;
                    if (onLastItemVisibleListener != null) {
                        setLoadFailed(false);
                        onLastItemVisibleListener.onLastItemVisible();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The retry button with no listener set falls through to the item-click path.
        if (v.getId() == R.id.retry_cell_button && onRetryButtonListener != null) {
            onRetryButtonListener.executeRetryAction();
        } else {
            preformItemClickEx(v);
        }

    }

    public void preformItemClickEx(View v) {
        // The tag must be an Integer row index. It is reported one higher, e.g. tag 4 becomes
        // position 5.
        int pos = ((Integer) v.getTag()) + 1;
        performItemClick(v, pos, v.getId());
    }

    private void openFooterContainer() {
        ViewGroup.LayoutParams params = footerContainer.getLayoutParams();
        // Does nothing while the footer has no layout params yet.
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            footerContainer.setLayoutParams(params);
        }
    }

    private void closeFooterContainer() {
        if (canClose) {
            ViewGroup.LayoutParams params = footerContainer.getLayoutParams();
            if (params != null) {
                // One density-independent pixel converted to screen pixels, e.g. 3 on a display
                // with density 3.0.
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
                params.height = height;
                footerContainer.setLayoutParams(params);
            }
        }
    }

    public boolean isCanClose() {
        return canClose;
    }

    public void setCanClose(boolean canClose) {
        this.canClose = canClose;
    }

    public interface OnLastItemVisibleListener {
        public void onLastItemVisible();
    }

    public interface OnRetryButtonListener {
        public void executeRetryAction();
    }
}
