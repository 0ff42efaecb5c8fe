package com.lorvinia.speedy.android.search.adapters;

import android.util.SparseIntArray;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter whose rows are grouped in sections: each section with items is shown as a
 * header row (view type -2) followed by its item rows (view type -1). Subclasses give the section
 * count, the item count of each section and bind headers and items by section and position.
 */
public abstract class SectionedRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final static int VIEW_TYPE_HEADER = -2;
    protected final static int VIEW_TYPE_ITEM = -1;

    // adapter position of each header -> its section, rebuilt by getItemCount()
    private final SparseIntArray mHeaderLocationMap = new SparseIntArray();

    public abstract int getSectionCount();

    public abstract int getItemCount(int section);

    public abstract void onBindHeaderViewHolder(VH holder, int section);

    public abstract void onBindViewHolder(VH holder, int section, int relativePosition, int absolutePosition);

    public final boolean isHeader(int position) {
        return mHeaderLocationMap.indexOfKey(position) >= 0;
    }

    /**
     * Sections without items get no header.
     */
    @Override
    public final int getItemCount() {
        int count = 0;
        synchronized (mHeaderLocationMap) {
            mHeaderLocationMap.clear();
            for (int s = 0; s < getSectionCount(); s++) {
                int itemCount = getItemCount(s);
                if (itemCount > 0) {
                    mHeaderLocationMap.put(count, s);
                    count += itemCount + 1;
                }
            }
        }
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        return isHeader(position) ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        if (isHeader(position)) {
            onBindHeaderViewHolder(holder, mHeaderLocationMap.get(position));
        } else {
            int[] sectionAndPosition = getSectionIndexAndRelativePosition(position);
            // items before this one, headers not counted
            int absolutePosition = position - (mHeaderLocationMap.indexOfKey(position - sectionAndPosition[1] - 1) + 1);
            onBindViewHolder(holder, sectionAndPosition[0], sectionAndPosition[1], absolutePosition);
        }
    }

    /**
     * The section of the header nearest above the position, and the item's place in that section.
     */
    private int[] getSectionIndexAndRelativePosition(int itemPosition) {
        synchronized (mHeaderLocationMap) {
            int headerPosition = -1;
            // keys of a SparseIntArray are kept in ascending order
            for (int i = 0; i < mHeaderLocationMap.size(); i++) {
                int key = mHeaderLocationMap.keyAt(i);
                if (itemPosition > key) {
                    headerPosition = key;
                } else {
                    break;
                }
            }
            return new int[]{mHeaderLocationMap.get(headerPosition), itemPosition - headerPosition - 1};
        }
    }
}
