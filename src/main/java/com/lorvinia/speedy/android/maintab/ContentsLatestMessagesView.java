/*
 * Shows the latest-messages list by giving ContentsLatestBaseView its endpoint name, description
 * text and tap handling. After each refresh it forwards the ids reported as new so the listener
 * can update content badges. Both callbacks go to the one listener set by
 * setOnContentsLatestMessagesViewListener, and each is skipped while that listener is null.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.ContentsLatestMessageJson;
import com.lorvinia.speedy.android.json.ContentsLatestMessagesJson;

import java.util.EventListener;
import java.util.List;

/**
 * 最近のメッセージに関する表示ビュー
 *
 */
public class ContentsLatestMessagesView extends ContentsLatestBaseView {
    /**
     * Receives both requests to open a notebook and badge updates.
     */
    private OnContentsLatestMessagesViewListener mCustomListener;

    public ContentsLatestMessagesView(Context context) {
        super(context);
    }

    public ContentsLatestMessagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentsLatestMessagesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnContentsLatestMessagesViewListener(OnContentsLatestMessagesViewListener l) {
        mCustomListener = l;
    }

    // abstract 化（子クラスで再定義）ここから
    @Override
    protected String apiUrl() {
        // Endpoint name for this list; ContentsLatestCommentsView returns a different name for the
        // same base class.
        return "contents_latest_messages";
    }

    @Override
    protected int descriptionStringResId() {
        return R.string.contents_latest_messages_description;
    }

    @Override
    protected void showNotebook(int position) {
        ContentsLatestMessageJson json = (ContentsLatestMessageJson) getAdapter().getItem(position);
        if (json != null && mCustomListener != null) {
            // Only the content id is passed on, not the row itself.
            mCustomListener.showNotebookFromLatestMessagesView(json.id);
        }
    }
    // abstract 化（子クラスで再定義）ここまで

    @Override
    protected void afterProcessRefreshContents(ContentsLatestMessagesJson json) {
        // 新着バッジの表示更新
        if (mCustomListener != null) {
            // Passes the new ids from the refreshed response unchanged; with no listener the
            // refresh still completes, but no badge is updated.
            mCustomListener.requireUpdateContentBadges(json.getNewIds());
        }
    }

    public interface OnContentsLatestMessagesViewListener extends EventListener {
        void showNotebookFromLatestMessagesView(int contentId);
        void requireUpdateContentBadges(List<Integer> contentIds);
    }
}
