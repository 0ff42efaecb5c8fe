/*
 * Shows a horizontally scrolling row of content cells built from a rankings JSON, and reports taps
 * as content ids. setData creates a new PublicContentsGridAdapter whose cell width comes from the
 * screen size, fills it, and binds it to the HListView inflated at construction. changedLikeCount
 * and addCommentsCount then update that same adapter in place, so setData must run before them.
 * Taps reach onItemClick and go to the listener set with setOnContentRankingViewListener. That
 * listener is separate from the adapter-level listener passed to setData.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.ContentJson;
import com.lorvinia.speedy.android.json.ContentRankingsJson;
import com.lorvinia.speedy.android.maintab.PublicContentsGridAdapter;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.util.EventListener;

/**
 * コンテンツランキング
 */
public class ContentRankingView extends LinearLayout 
    implements AdapterView.OnItemClickListener {

    /**
     * Log tag
     */
    private static final String TAG = "ContentRankingView";

    /**
     * Adapter
     */
    private PublicContentsGridAdapter mAdapter;

    /**
     * Custom listener
     */
    private OnContentRankingViewListener mCustomListener;

    /**
     * Listener
     */
    public interface OnContentRankingViewListener extends EventListener {

        public void tappedNotebook(int contentId);
    }

    public ContentRankingView(Context context) {
        super(context);
        initializeView(context);
    }

    public ContentRankingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public ContentRankingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeView(context);
    }

    /**
     * Set custom listener
     */
    public void setOnContentRankingViewListener(OnContentRankingViewListener listener) {
        // Optional; while it is null, item taps are ignored.
        mCustomListener = listener;
    }

    /**
     * セットデータ
     * @param data
     */
    public void setData(final ContentRankingsJson data, Context context, 
            final PublicContentsGridAdapter.OnPublicContentsGridAdapterListener customListener) {

        // Each call replaces any earlier adapter, so the like and comment updates only reach data
        // from the latest setData.
        mAdapter = new PublicContentsGridAdapter(context, false, null);
        DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
        
        double displayInch = CommonUtil.getDisplayInch(context);

        // number of cells visible across the screen width
        double cellSize = 2.5;
        // The bounds pick how many cells fit across the width. At 6 inches or less it is 2.5,
        // above 6 up to 8 it is 3.5, and above 8 it is 4.5. Exactly 8 inches still gives 3.5.
        if (displayInch > 6 && displayInch <= 8) {
            cellSize = 3.5;
        } else if (displayInch > 8) {
            cellSize = 4.5;
        }
        
        // The cast truncates the width. For example, 1080 px at 3.5 cells gives 308.57, so cells
        // are 308 px and the half cell at the edge hints that the row scrolls.
        int cellWidth = (int)(displaymetrics.widthPixels / cellSize);
        mAdapter.setCellWidth(cellWidth);

        mAdapter.addData(0, data.getResources());
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnPublicContentsGridAdapterListener(customListener);

        // The view comes from the layout inflated in initializeView, so this lookup depends on
        // that layout containing the id.
        HListView hListView = (HListView)findViewById(R.id.content_ranking_listview);
        hListView.setChoiceMode(HListView.CHOICE_MODE_SINGLE);
        hListView.setOnItemClickListener(this);
        hListView.setAdapter(mAdapter);
    }

    /**
     * Reflect changing the count of like
     * @param id
     * @param like
     * @param value
     */
    public void changedLikeCount(int id, boolean like, int value) {

        // The adapter returns the position it changed. A negative value means no cell matched, so
        // the redraw is skipped.
        int index = mAdapter.changedLikeCount(id, like, value);

        if (index >= 0) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reflect adding the count of comments
     * @param id
     * @param value
     */
    public void addCommentsCount(int id, int value) {

        // Same pattern as changedLikeCount: the list is redrawn only when the adapter reports a
        // matched position of 0 or more.
        int index = mAdapter.addCommentsCount(id, value);

        if (index >= 0) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {

        Object item = mAdapter.getItem(position);

        // Items are assumed to be ContentJson. Both the item and the listener must be non-null
        // before the id is passed on.
        if (item != null && mCustomListener != null) {
            ContentJson contentJson = (ContentJson)item;
            mCustomListener.tappedNotebook(contentJson.id);
        }
    }

	private void initializeView(Context context){
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflating into this view attaches the layout's children here, which lets setData find
		// the list by id.
		inflater.inflate(R.layout.content_ranking_view, this);
        Log.d(TAG, "ContentRankingView:");
	}
}
