/*
 * Shows a flat, filterable list of tag strings. Each row is tagged with a SearchWay of code 0 for
 * a shared click listener. setTags replaces the displayed list and drops the filter's snapshot.
 * The next filter pass copies the current list as its source, keeps the entries that contain the
 * constraint ignoring case, and publishes those matches as the new displayed list. Because
 * publishing overwrites tags, later passes keep searching the snapshot rather than the narrowed
 * list until setTags runs again.
 */
package com.lorvinia.speedy.android.search.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.search.SearchWay;

import java.util.ArrayList;
import java.util.List;

public class SuggestTagsAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Unfiltered copy that every filter pass searches; it is null from each setTags call until the
     * next pass copies tags.
     */
    private List<String> originalTags;
    /**
     * The list actually displayed; setTags assigns it directly and publishResults replaces it with
     * the filter's matches.
     */
    private List<String> tags;
    /**
     * Shared by setTags and the snapshot copy, because Filter runs performFiltering on a
     * background thread while setTags runs on the caller's thread.
     */
    private final Object mLock = new Object();

    private View.OnClickListener clickListener;

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        synchronized (mLock) {
            this.tags = tags;
            originalTags = null;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_main,parent,false);
        return new ItemHoldler(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHoldler itemHolder = (ItemHoldler)holder;
        String tagName = tags.get(position);
        itemHolder.title.setText(tagName);
        // 0: normal input
        SearchWay searchWay = new SearchWay(0,tagName);
        itemHolder.title.setTag(searchWay);
        if (clickListener != null) {
            itemHolder.title.setOnClickListener(clickListener);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, which is the state before the first setTags call, shows zero rows.
        return tags == null ? 0 : tags.size();
    }

    Filter tagFliter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Casts the result value to String, so any result value must be a String.
            return (String) resultValue;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            if (tags != null) {

                // The snapshot is taken on the first filter after each setTags call, so every
                // filter searches the list most recently passed to setTags.
                if (originalTags == null) {
                    synchronized (mLock) {
                        originalTags = new ArrayList<String>(tags);
                    }
                }

                List<String> filteredResultList = new ArrayList<String>();

                // With a null constraint, or null tags, values stay null and publishResults then
                // sets tags to an empty list, which gives zero items. An empty constraint matches every
                // tag. For example, "AP" matches "apple".
                if (constraint != null) {
                    try {
                        // If anything in the loop throws, the empty catch below ends the scan
                        // silently, and the matches gathered so far are still published.
                        for(int i=0;i<originalTags.size();i++) {
                            // Both sides are lowercased with the default locale before the
                            // substring test, so the match ignores case under that locale's rules.
                            if (originalTags.get(i).toLowerCase().indexOf(constraint.toString().toLowerCase()) > -1) {
                                filteredResultList.add(originalTags.get(i));
                            }
                        }
                    } catch (Exception e) {
                    }

                    filterResults.values = filteredResultList;
                    filterResults.count = filteredResultList.size();
                }
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Called on the UI thread after filtering. The unchecked cast relies on
            // performFiltering storing only a List<String> in values.
            tags = results.values == null ? new ArrayList<String>() : (List<String>)results.values;
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {
        return tagFliter;
    }

    /**
     * Finds the title inside the row by the item_title id, so the list_item_main layout must
     * contain a TextView with that id.
     */
    public static class ItemHoldler extends RecyclerView.ViewHolder {
        TextView title;

        public ItemHoldler(View root) {
            super(root);
            this.title = (TextView)root.findViewById(R.id.item_title);
        }
    }

}
