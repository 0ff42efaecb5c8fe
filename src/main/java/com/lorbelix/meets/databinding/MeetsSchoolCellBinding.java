/*
 * Binds the school cell layout, a ConstraintLayout root with a name TextView and a circular
 * thumbnail image. inflate creates the views, and bind resolves the two children by ID, throwing
 * if either is absent.
 */
package com.lorbelix.meets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.meets.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MeetsSchoolCellBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView name;
    public final CircleImageView thumbnail;

    private MeetsSchoolCellBinding(ConstraintLayout rootView, TextView name, CircleImageView thumbnail) {
        this.rootView = rootView;
        this.name = name;
        this.thumbnail = thumbnail;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static MeetsSchoolCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MeetsSchoolCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees the cell's own root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.meets_school_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MeetsSchoolCellBinding bind(View rootView) {
        // Lookups run name first, then thumbnail. id keeps the ID being tried, so if name is found
        // but thumbnail is not, the exception names the thumbnail ID. A found view of an
        // unexpected type fails the cast instead.
        int id = R.id.name;
        TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (name != null) {
            id = R.id.thumbnail;
            CircleImageView thumbnail = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnail != null) {
                return new MeetsSchoolCellBinding((ConstraintLayout) rootView, name, thumbnail);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
