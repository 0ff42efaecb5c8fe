package com.lorvinia.speedy.android.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvinia.speedy.android.stub.NoResultStub;
import com.lorvinia.speedy.android.stub.ProgressStub;
import com.lorvinia.speedy.android.ui.adapter.RecyclerBaseAdapter;

/**
 * A grid whose progress and no-result rows take the full width, while content cells take one
 * column each.
 */
public class GridWithProgressLayoutManager extends GridLayoutManager {

    public GridWithProgressLayoutManager(Context context, final int spanCount, final RecyclerBaseAdapter adapter) {
        super(context, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object item = adapter.getItem(position);
                return (item instanceof ProgressStub || item instanceof NoResultStub) ? spanCount : 1;
            }
        });
    }
}
