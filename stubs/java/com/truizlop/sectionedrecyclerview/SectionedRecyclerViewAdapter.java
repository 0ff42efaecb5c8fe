// Stand-in for SectionedRecyclerView (truizlop, not served by any registry): a RecyclerView
// adapter whose rows are, per section, a header, the section's items and an optional footer. It
// maps adapter positions to those rows and calls the subclass's create/bind methods for each kind.
package com.truizlop.sectionedrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_SECTION_HEADER = -1;
    private static final int TYPE_SECTION_FOOTER = -2;
    private static final int TYPE_ITEM = -3;

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += rowsInSection(section);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] row = locate(position);
        return row[1] < 0 ? TYPE_SECTION_HEADER
                : row[1] < getItemCountForSection(row[0]) ? TYPE_ITEM : TYPE_SECTION_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SECTION_HEADER:
                return onCreateSectionHeaderViewHolder(parent, viewType);
            case TYPE_SECTION_FOOTER:
                return onCreateSectionFooterViewHolder(parent, viewType);
            default:
                return onCreateItemViewHolder(parent, viewType);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] row = locate(position);
        switch (getItemViewType(position)) {
            case TYPE_SECTION_HEADER:
                onBindSectionHeaderViewHolder((H) holder, row[0]);
                break;
            case TYPE_SECTION_FOOTER:
                onBindSectionFooterViewHolder((F) holder, row[0]);
                break;
            default:
                onBindItemViewHolder((VH) holder, row[0], row[1]);
                break;
        }
    }

    private int rowsInSection(int section) {
        return 1 + getItemCountForSection(section) + (hasFooterInSection(section) ? 1 : 0);
    }

    /** Returns {section, index in section}; index -1 is the header, index item count the footer. */
    private int[] locate(int position) {
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int rows = rowsInSection(section);
            if (position < start + rows) {
                return new int[] {section, position - start - 1};
            }
            start += rows;
        }
        throw new IndexOutOfBoundsException("No row at position " + position);
    }
}
