/*
 * Holds the text view of a RecyclerView row that stands for an empty result; the constructor has
 * ButterKnife fill noResultText from the item view by its id.
 */
package com.lorvinia.speedy.android.ui.holder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

public class NoResultHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.holder_no_result)
    TextView noResultText;

    public NoResultHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
