/*
 * Backs a sectioned RecyclerView that shows past search queries and a list of keyword strings.
 * Each row carries a SearchWay tag (1 for history, 2 for keywords), so one shared click listener
 * can tell which list was tapped and with what text. Callers supply the two lists and the
 * listener; each list setter swaps its field under a lock and asks for a full refresh. The section
 * count, per-section item counts and header titles are all derived from the current lists. The
 * view type passed to onCreateViewHolder decides between a header holder and an item holder.
 */
package com.lorvinia.speedy.android.search.adapters;

import android.content.Context;
import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.model.History;
import com.lorvinia.speedy.android.search.SearchWay;

import java.util.List;

public class OnFoucsSuggestionAdapter extends SectionedRecyclerViewAdapter<RecyclerView.ViewHolder> {
    public final static int SECTION_HISTORY = 0;
    public final static int SECTION_HOTKEYWORD = 1;

    private List<History> histories;
    private List<String> hotkeyword;

    private Resources resources;

    /**
     * Taken only by the two setters while they swap a list; the getters and bind methods read the
     * fields without it.
     */
    private final Object mLock = new Object();

    private View.OnClickListener clickListener;

    public OnFoucsSuggestionAdapter(Context context) {
        this.resources = context.getResources();
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public List<History> getHistories() {
        return histories;
    }

    public void setHistories(List<History> histories) {
        synchronized (mLock) {
            this.histories = histories;
            notifyDataSetChanged();
        }
    }


    public List<String> getHotkeyword() {
        return hotkeyword;
    }

    public void setHotkeyword(List<String> hotkeyword) {
        synchronized (mLock) {
            this.hotkeyword = hotkeyword;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the entry with the smallest id, or null when the list is null or empty. For ids 5,
     * 2, 9 it returns the entry with id 2. On equal ids the earlier entry wins, because only a
     * strictly smaller id replaces the current pick.
     */
    public History getOldestHository() {
        History oldestHistory = null;
        if (histories == null || histories.size() <= 0) {
        } else {
            //id から一番古いいやつをさがす
            oldestHistory = histories.get(0);
            for(History history : histories) {
                if (oldestHistory.id > history.id) {
                    oldestHistory = history;
                }
            }
        }
        return oldestHistory;
    }

    @Override
    public int getSectionCount() {

        // Two sections need both lists non-null, even if one is empty. With no keyword list,
        // history alone gives one section only when it has entries. A keyword list with null
        // histories gives zero sections, so keywords are never shown on their own.
        if (hotkeyword != null && histories != null) {
            return 2;
        } else if (histories != null && histories.size() > 0){
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount(int section) {
        // A null list makes size() throw, and the empty catch turns that into a count of 0. Any
        // unknown section number also gives 0.
        int count=0;
        switch (section) {
            case SECTION_HISTORY:
                try {
                    count = histories.size();
                } catch (Exception e) {
                }
                break;
            case SECTION_HOTKEYWORD:
                try{
                    count = hotkeyword.size();
                } catch (Exception e) {
                }
                break;

        }
        return count;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        SectionedHolder sectionholder = (SectionedHolder) holder;

        // Every section other than the keyword one, including unexpected numbers, gets the history
        // header title.
        switch (section) {
            case SECTION_HOTKEYWORD:
                sectionholder.title.setText(resources.getString(R.string.public_content_search_hotkeywords_section));
                break;
            default:
                sectionholder.title.setText(resources.getString(R.string.public_content_search_history_section));
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int section, int relativePosition, int absolutePosition) {
        ItemHoldler itemHolder = (ItemHoldler)holder;
        String tagName;
        SearchWay searchWay;
        History history;

        switch (section) {
            case SECTION_HOTKEYWORD:
                // relativePosition counts within this section's own list, so it stays below the
                // size that getItemCount reported for the section.
                tagName = hotkeyword.get(relativePosition);
                itemHolder.title.setText(tagName);
                // 2: hot keyword
                searchWay = new SearchWay(2,tagName);
                itemHolder.title.setTag(searchWay);
                if (clickListener != null) {
                    itemHolder.title.setOnClickListener(clickListener);
                }
                break;
            // Any section other than the keyword one is bound from histories, matching the header
            // choice in onBindHeaderViewHolder.
            default:
                history = histories.get(relativePosition);
                tagName = history.query;
                // A null or empty query clears the title text, tag and listener for this position.
                if (TextUtils.isEmpty(tagName)) {
                    itemHolder.title.setText("");
                    itemHolder.title.setTag(null);
                    itemHolder.title.setOnClickListener(null);
                    break;
                }
                itemHolder.title.setText(tagName);
                // 1: history
                searchWay = new SearchWay(1,tagName);
                itemHolder.title.setTag(searchWay);
                if (clickListener != null) {
                    itemHolder.title.setOnClickListener(clickListener);
                }
                break;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        // Only -2 produces a SectionedHolder, which onBindHeaderViewHolder casts to. Every other
        // view type, -1 or not, gets the item layout and an ItemHoldler, which onBindViewHolder
        // casts to.
        switch (viewType) {
            // section header
            case -2:
                v = inflater.inflate(R.layout.list_item_header, parent, false);
                holder = new OnFoucsSuggestionAdapter.SectionedHolder(v);
                break;
            // item
            case -1:
                v = inflater.inflate(R.layout.list_item_main, parent, false);
                holder = new OnFoucsSuggestionAdapter.ItemHoldler(v);
                break;
            default:
                v = inflater.inflate(R.layout.list_item_main, parent, false);
                holder = new OnFoucsSuggestionAdapter.ItemHoldler(v);
                break;
        }
        return holder;
    }

    /**
     * The header layout's root must itself be a TextView, because the constructor casts the root
     * view directly.
     */
    public static class SectionedHolder extends RecyclerView.ViewHolder {
        TextView title;

        public SectionedHolder(View root) {
            super(root);
            this.title = (TextView)root;
        }
    }


    /**
     * Finds the title inside the inflated row by the item_title id, so that layout must contain a
     * TextView with that id.
     */
    public static class ItemHoldler extends RecyclerView.ViewHolder {
        TextView title;

        public ItemHoldler(View root) {
            super(root);
            this.title = (TextView)root.findViewById(R.id.item_title);
        }
    }

}
