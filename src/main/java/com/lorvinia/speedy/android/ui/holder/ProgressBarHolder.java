/*
 * Holds the progress bar of a loading row in a RecyclerView; the constructor has ButterKnife fill
 * the public progressBar field from the item view by its id.
 */
package com.lorvinia.speedy.android.ui.holder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

public class ProgressBarHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.holder_progress)
    public ProgressBar progressBar;

    public ProgressBarHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
