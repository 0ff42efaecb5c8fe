// Stand-in for HListView (it.sephiroth.android.library.widget, not served by any registry): a
// horizontally scrolling list. It lays out one view per adapter item in a row inside a
// HorizontalScrollView, rebuilds the row when the adapter's data changes, and calls the
// item-click listener for a tapped item (marking it checked in single-choice mode).
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class HListView extends AdapterView<ListAdapter> {
    public static final int CHOICE_MODE_NONE = 0;
    public static final int CHOICE_MODE_SINGLE = 1;

    private final LinearLayout row;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };
    private ListAdapter adapter;
    private int choiceMode = CHOICE_MODE_NONE;
    private int checkedPosition = -1;
    private int[] viewTypes = new int[0];

    public HListView(Context context) {
        this(context, null);
    }

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        HorizontalScrollView scroller = new HorizontalScrollView(context);
        scroller.setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        scroller.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public HListView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    /**
     * Only CHOICE_MODE_SINGLE marks a child activated here, so any other mode marks none,
     * including the multiple-choice modes that HListView supports.
     */
    public void setChoiceMode(int choiceMode) {
        this.choiceMode = choiceMode;
        checkedPosition = -1;
        updateChecked();
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        checkedPosition = -1;
        row.removeAllViews();
        viewTypes = new int[0];
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        populate();
    }

    /**
     * HListView makes views only for the items on screen and recycles them as it scrolls, but this
     * builds a view for every item on each data change. It reuses an old child only at the same
     * position with the same view type.
     */
    private void populate() {
        View[] old = new View[row.getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = row.getChildAt(i);
        }
        int[] oldTypes = viewTypes;
        row.removeAllViews();
        viewTypes = new int[adapter == null ? 0 : adapter.getCount()];
        for (int position = 0; position < viewTypes.length; position++) {
            viewTypes[position] = adapter.getItemViewType(position);
            View convertView = position < old.length && oldTypes[position] == viewTypes[position]
                    ? old[position] : null;
            final View child = adapter.getView(position, convertView, row);
            final int itemPosition = position;
            if (adapter.isEnabled(position)) {
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (choiceMode == CHOICE_MODE_SINGLE) {
                            checkedPosition = itemPosition;
                            updateChecked();
                        }
                        performItemClick(child, itemPosition, adapter.getItemId(itemPosition));
                    }
                });
            }
            row.addView(child);
        }
        updateChecked();
    }

    private void updateChecked() {
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).setActivated(choiceMode == CHOICE_MODE_SINGLE && i == checkedPosition);
        }
    }
}
