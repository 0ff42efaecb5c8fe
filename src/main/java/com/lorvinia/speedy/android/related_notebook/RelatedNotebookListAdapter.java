/*
 * Lists related notebooks followed by one footer cell at index mNotebooks.size(), which shows a
 * progress bar and a read-more button according to two flags. Binding the footer while infinite
 * scrolling is enabled posts a request for the next page, so scrolling to the end loads more
 * without a tap. The adapter keeps its own copy of the notebooks, which stays in step with the
 * loader's because the activity appends each received page to both.
 */
package com.lorvinia.speedy.android.related_notebook;

import android.content.Context;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

class RelatedNotebookListAdapter extends RecyclerView.Adapter {
    private static final int NOTEBOOK_VIEW_TYPE = 1;
    private static final int PROGRESS_INDICATOR_VIEW_TYPE = 2;

    private Context mContext;
    private List<RelatedNotebook> mNotebooks;
    private EventListener mEventListener;
    /**
     * Starts true; the activity turns it off when a page comes back short or fails.
     */
    private boolean mIsInfiniteScrollingEnabled;
    private boolean mIsShowingReadMoreButton;
    private boolean mIsShowingProgressIndicator;
    /**
     * Created in the constructor, so it posts to the looper of the thread that builds the adapter.
     */
    private Handler mMessageHandler;
    /**
     * One shared instance is posted on every footer bind; extra runs are dropped by the activity
     * while a load is in flight.
     */
    private Runnable mRequestReadMoreRunnable = new Runnable() {
        @Override
        public void run() {
            // Posted from a bind during a load, it can run after that load showed the last page.
            if (mIsInfiniteScrollingEnabled) mEventListener.onReadMoreRequested();
        }
    };

    interface EventListener {
        void onSelectNotebook(long notebookID);

        void onReadMoreRequested();
    }

    RelatedNotebookListAdapter(Context context, EventListener eventListener) {
        mContext = context;
        mEventListener = eventListener;
        mMessageHandler = new Handler();
        mNotebooks = new ArrayList<>();
        mIsInfiniteScrollingEnabled = true;
    }

    void setNotebooks(List<RelatedNotebook> notebooks) {
        // Copied so later addNotebooks calls never change the caller's list, which the activity
        // also hands to the loader.
        mNotebooks = new ArrayList<>(notebooks);
        notifyDataSetChanged();
    }

    void addNotebooks(List<RelatedNotebook> notebooks) {
        mNotebooks.addAll(notebooks);
        notifyDataSetChanged();
    }

    void showProgressIndicator(boolean showing) {
        if (mIsShowingProgressIndicator != showing) {
            mIsShowingProgressIndicator = showing;
            // Only the footer depends on this flag, and it sits at index size(); skipping
            // unchanged values avoids a rebind that would post another load request.
            notifyItemChanged(mNotebooks.size());
        }
    }

    void showReadMoreButton(boolean showing) {
        if (mIsShowingReadMoreButton != showing) {
            mIsShowingReadMoreButton = showing;
            // Same footer-only refresh as the progress flag.
            notifyItemChanged(mNotebooks.size());
        }
    }

    void enableInfiniteScrolling(boolean enabled) {
        // No refresh here; the new value applies at the next footer bind or when an already posted
        // request runs.
        mIsInfiniteScrollingEnabled = enabled;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == NOTEBOOK_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.content_select_cell, parent, false);
            final NotebookViewHolder viewHolder = new NotebookViewHolder(view);
            holder = viewHolder;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION when the holder has been removed or the data changed before the
                    // next layout; such taps are ignored.
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Notebook rows occupy positions 0 to size() - 1, so the position indexes the
                    // list directly.
                    RelatedNotebook notebook = mNotebooks.get(position);
                    mEventListener.onSelectNotebook(notebook.getID());
                }
            });
        } else if (viewType == PROGRESS_INDICATOR_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.list_progress_cell, parent, false);
            ProgressIndicatorViewHolder viewHolder = new ProgressIndicatorViewHolder(view);

            viewHolder.mReadMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mEventListener.onReadMoreRequested();
                }
            });

            holder = new ProgressIndicatorViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NotebookViewHolder) {
            NotebookViewHolder notebookViewHolder  = (NotebookViewHolder) holder;
            RelatedNotebook notebook = mNotebooks.get(position);

            notebookViewHolder.mTextLabel.setText(notebook.getName());
            // Unlike the ranking rows, no placeholder drawable is passed.
            ImageUtil.setImageToListCell(notebook.getCoverURL(),
                    notebookViewHolder.mImageView, mContext);
        } else if (holder instanceof ProgressIndicatorViewHolder) {
            ProgressIndicatorViewHolder progressIndicatorViewHolder = (ProgressIndicatorViewHolder) holder;

            int progressBarVisibility = mIsShowingProgressIndicator ?
                    View.VISIBLE : View.GONE;
            progressIndicatorViewHolder.mProgressBar.setVisibility(progressBarVisibility);

            int readMoreButtonVisibility = mIsShowingReadMoreButton ?
                    View.VISIBLE : View.GONE;
            progressIndicatorViewHolder.mReadMoreButton.setVisibility(readMoreButtonVisibility);

            // Reaching the last cell requests the next page
            if (mIsInfiniteScrollingEnabled) {
                // Posting moves the request out of binding, so the loader's start callback and its
                // notify calls don't run while RecyclerView is laying out.
                mMessageHandler.post(mRequestReadMoreRunnable);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra cell for the footer; an empty list still has the footer at position 0.
        return mNotebooks.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 20 notebooks, positions 0 to 19 are notebook rows and position 20 is
        // the footer.
        return position == mNotebooks.size() ? PROGRESS_INDICATOR_VIEW_TYPE : NOTEBOOK_VIEW_TYPE;
    }

    private static class NotebookViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private TextView mTextLabel;

        NotebookViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.content_select_cell_thumb);
            mTextLabel = (TextView) itemView.findViewById(R.id.content_select_cell_text);
        }
    }

    private static class ProgressIndicatorViewHolder extends RecyclerView.ViewHolder {
        private View mReadMoreButton;
        private ProgressBar mProgressBar;

        ProgressIndicatorViewHolder(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.list_progress_cell_progress_bar);
            mReadMoreButton = itemView.findViewById(R.id.list_progress_cell_read_more_button);
        }
    }
}
