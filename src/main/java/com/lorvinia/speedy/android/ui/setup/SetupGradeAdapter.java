/*
 * Fills a list of SetUpGrade rows and marks at most one of them as selected. getView inflates a
 * row once, then keeps a SetupGradeRowHolder in the view's tag, so recycled rows reuse the views
 * that were already found. The selected-row marker depends only on the stored index, which callers
 * set through setSelectedIndex.
 */
package com.lorvinia.speedy.android.ui.setup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.model.SetUpGrade;

public class SetupGradeAdapter extends ArrayAdapter<SetUpGrade> {
    private LayoutInflater mInflater;
    /**
     * Starts at -1, so no row shows as selected until setSelectedIndex is called.
     */
    private int selectedIndex = -1;
    /**
     * The layout id handed to the constructor; getView inflates this layout for each new row.
     */
    private int mResourceId;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Only stores the index; rows already on screen change only when getView runs for them again.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public SetupGradeAdapter(Context context, int resource) {
        super(context, resource);
        mResourceId = resource;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        SetupGradeRowHolder holder;

        // A recycled view already carries its holder in the tag, so the view lookups run only for
        // newly inflated rows.
        if (view == null) {
            view = mInflater.inflate(mResourceId, null);
            holder = new SetupGradeRowHolder(view);
            view.setTag(holder);
        } else {
            holder = (SetupGradeRowHolder) view.getTag();
        }

        SetUpGrade grade = getItem(position);


        if(grade != null) {
            holder.gradeName.setText(grade.getName());

            // With selectedIndex 2, row 2 shows the image and every other row hides it; with the
            // starting -1, every row hides it.
            if ( this.getSelectedIndex() != position ) {
                holder.setupGradeSelectedImage.setVisibility(View.INVISIBLE);
            } else {
                // Recycled rows may have been hidden before
                holder.setupGradeSelectedImage.setVisibility(View.VISIBLE);
            }
        }

        return view;

    }

    /**
     * SetupGradeRow 用 Holder クラス
     */
    static class SetupGradeRowHolder {
        @Bind(R.id.setup_grade_name_row) public RelativeLayout base;
        @Bind(R.id.setup_grade_name) public TextView gradeName;
        @Bind(R.id.setup_grade_selected_image) public ImageView setupGradeSelectedImage;

        /**
         * Fills the three annotated fields from the row view through the ViewBinder, so they are
         * set before getView reads them.
         */
        public SetupGradeRowHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
