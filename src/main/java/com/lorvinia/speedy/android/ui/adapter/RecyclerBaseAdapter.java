package com.lorvinia.speedy.android.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over one list of objects (content items and stub rows alike). add and
 * remove notify the single row they change.
 */
public abstract class RecyclerBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<Object> objects;

    public RecyclerBaseAdapter(List<Object> objects) {
        this.objects = objects != null ? objects : new ArrayList<Object>();
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    /**
     * Null past the end.
     */
    public Object getItem(int position) {
        return position < objects.size() ? objects.get(position) : null;
    }

    public void add(Object object) {
        objects.add(object);
        notifyItemInserted(objects.size() - 1);
    }

    /**
     * Appends the items after the rows already in the list.
     */
    public void addData(List<?> items) {
        int start = objects.size();
        objects.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Does nothing for null or an object that is not in the list.
     */
    public void remove(Object object) {
        int index = object != null ? objects.indexOf(object) : -1;
        if (index >= 0) {
            objects.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void clear() {
        int count = objects.size();
        objects.clear();
        notifyItemRangeRemoved(0, count);
    }
}
