/*
 * Finds the three views of a grade row by resource id and stores them in the holder's public
 * fields. The unbind method clears the same fields again. findRequiredView and castView put the
 * field name into the error they raise when a view is missing or has the wrong type.
 */
package com.lorvinia.speedy.android.ui.setup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

/**
 * SetupGradeRowHolder の ButterKnife ViewBinder
 */
public class SetupGradeAdapter$SetupGradeRowHolder$$ViewBinder<T extends SetupGradeAdapter.SetupGradeRowHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;

        view = (View) finder.findRequiredView(source, R.id.setup_grade_name_row, "field 'base'");
        target.base = (RelativeLayout) finder.castView(view, R.id.setup_grade_name_row, "field 'base'");

        view = (View) finder.findRequiredView(source, R.id.setup_grade_name, "field 'gradeName'");
        target.gradeName = (TextView) finder.castView(view, R.id.setup_grade_name, "field 'gradeName'");

        view = (View) finder.findRequiredView(source, R.id.setup_grade_selected_image, "field 'setupGradeSelectedImage'");
        target.setupGradeSelectedImage = (ImageView) finder.castView(view, R.id.setup_grade_selected_image, "field 'setupGradeSelectedImage'");
    }

    /**
     * Nulls each field that bind set, so the holder stops holding the row's views; the target has
     * to be bound again before those fields are read.
     */
    @Override
    public void unbind(T target) {
        target.base = null;
        target.gradeName = null;
        target.setupGradeSelectedImage = null;
    }
}
