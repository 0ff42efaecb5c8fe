/*
 * Shows the latest-comments list by giving ContentsLatestBaseView its endpoint name, description
 * text and tap handling. A tap is turned into a content id and handed to the registered listener.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.ContentsLatestMessageJson;

import java.util.EventListener;

/**
 * 最近のコメントに関する表示ビュー
 */
public class ContentsLatestCommentsView extends ContentsLatestBaseView {
    /**
     * Receives requests to open a notebook; while it is null, taps are silently ignored.
     */
    private OnContentsLatestCommentsViewListener mCustomListener;

    public ContentsLatestCommentsView(Context context) {
        super(context);
    }

    public ContentsLatestCommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentsLatestCommentsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnContentsLatestCommentsViewListener(OnContentsLatestCommentsViewListener l) {
        mCustomListener = l;
    }

    // abstract 化（子クラスで再定義）ここから
    @Override
    protected String apiUrl() {
        // Endpoint name for this list; ContentsLatestMessagesView returns a different name for the
        // same base class.
        return "contents_latest_comments";
    }

    @Override
    protected int descriptionStringResId() {
        return R.string.contents_latest_comments_description;
    }

    @Override
    protected void showNotebook(int position) {
        // A notebook is opened only when the row yields an item and a listener is set, so a
        // position with no item, or an unset listener, does nothing.
        ContentsLatestMessageJson json = (ContentsLatestMessageJson) getAdapter().getItem(position);
        if (json != null && mCustomListener != null) {
            mCustomListener.showNotebookFromLatestCommentsView(json.id);
        }
    }
    // abstract 化（子クラスで再定義）ここまで

    public interface OnContentsLatestCommentsViewListener extends EventListener {
        void showNotebookFromLatestCommentsView(int contentId);
    }
}
