/*
 * Binds the school list layout, a ConstraintLayout root containing a RecyclerView and a
 * ContentLoadingProgressBar. inflate builds the tree, and bind resolves both children by ID.
 * Callers get typed references, or an exception naming the first view that is missing.
 */
package com.lorbelix.meets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.meets.R;

public final class MeetsSchoolListLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView list;
    public final ContentLoadingProgressBar progress;

    private MeetsSchoolListLayoutBinding(ConstraintLayout rootView, RecyclerView list, ContentLoadingProgressBar progress) {
        this.rootView = rootView;
        this.list = list;
        this.progress = progress;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static MeetsSchoolListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MeetsSchoolListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees the layout's own root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.meets_school_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MeetsSchoolListLayoutBinding bind(View rootView) {
        // list is checked before progress, and id tracks the current lookup. A layout without
        // progress yields a message naming the progress ID, and one missing both names list.
        int id = R.id.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
            id = R.id.progress;
            ContentLoadingProgressBar progress = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                // The root is cast only after both children are found, so the root's type is
                // checked last.
                return new MeetsSchoolListLayoutBinding((ConstraintLayout) rootView, list, progress);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
