/*
 * Backs a RecyclerView list of keyword units, each row showing the unit's name and its formatted
 * contents count, and hands the tapped Unit to a shared click listener. setUnits copies the
 * caller's list and refreshes every row. showFooter and hideFooter go through a ProgressFooter
 * whose logic appends or removes one placeholder Unit at the end of that same list, so the footer
 * counts as an item while it is shown.
 */
package com.lorvinia.speedy.android.maintab;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.model.Unit;
import com.lorvinia.speedy.android.ui.holder.ProgressFooter;
import com.lorvinia.speedy.android.util.NumberFormatKit;

import java.util.ArrayList;
import java.util.List;

public class KeywordsInTextBookAdapter extends RecyclerView.Adapter<KeywordsInTextBookAdapter.KeywordsHolder> {

    private List<Unit> units;
    private View.OnClickListener clickListener;
    /**
     * The one placeholder instance, so hideFooterLogic can find the entry showFooterLogic appended
     * with indexOf and remove it.
     */
    private Unit footer = new Unit();
    private Object lock = new Object();

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public KeywordsInTextBookAdapter(List<Unit> units) {
        this.setUnits(units);
    }

    public void setUnits(List<Unit> units) {
        synchronized (lock) {
            // The copy keeps footer inserts and removals from touching the caller's list, and
            // later changes to the caller's list don't show up here until setUnits is called
            // again.
            this.units = new ArrayList<>();
            for (Unit unit : units) {
                this.units.add(unit);
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public KeywordsHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RelativeLayout holderBase = (RelativeLayout)LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_keywords_textbook, viewGroup, false);

        KeywordsHolder holder =new KeywordsHolder(holderBase);

        return holder;
    }

    @Override
    public void onBindViewHolder(KeywordsHolder holder, int position) {
        // Rows are not bound while no click listener is set, so setClickListener has to come
        // before rows are shown or they keep the layout's default text.
        if (this.units != null && this.units.size() > 0 && this.clickListener != null) {
            Unit unit =  this.units.get(position);
            holder.keyword.setText(unit.getName());
            holder.noteCount.setText(String.valueOf(NumberFormatKit.format(unit.getContentsCount())));

            // The Unit itself is the tag, so the click listener reads the tapped unit back with
            // view.getTag().
            holder.root.setTag(unit);
            holder.root.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public int getItemCount() {
        return this.units == null ? 0 : this.units.size();
    }

    public void showFooter() {
        if (this.progressFooter != null) {
            this.progressFooter.showFooter();
        }
    }

    public void hideFooter() {
        if (this.progressFooter != null) {
            this.progressFooter.hideFooter();
        }
    }

    ProgressFooter progressFooter = new ProgressFooter() {
        @Override
        public void showFooterLogic() {
            units.add(footer);
            // After the add the footer is the last item: with 5 units it sits at index 5,
            // getItemCount() returns 6, and 6 - 1 = 5 is notified.
            notifyItemInserted(getItemCount() - 1);
        }

        @Override
        public void hideFooterLogic() {
            // The index is read before removal, because indexOf returns -1 once the footer is
            // gone. With the footer at index 5, notifyItemRemoved(5) is sent, and only if remove
            // actually found it.
            int position = units.indexOf(footer);
            if (units.remove(footer)) {
                notifyItemRemoved(position);
            }
        }
    };

    public static class KeywordsHolder extends RecyclerView.ViewHolder {
        public RelativeLayout root;
        public TextView keyword;
        public TextView noteCount;

        public KeywordsHolder(RelativeLayout holderBase) {
            super(holderBase);
            this.root = holderBase;
            this.keyword = (TextView) holderBase.findViewById(R.id.keyword);
            this.noteCount = (TextView) holderBase.findViewById(R.id.notebook_count);
        }
    }
}
