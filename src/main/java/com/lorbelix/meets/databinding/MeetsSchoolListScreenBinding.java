/*
 * Binds the school list screen layout, a LinearLayout root with a FrameLayout container and a
 * Toolbar. inflate creates the views and bind resolves both by ID. If either is absent, bind
 * throws with that view's resource name.
 */
package com.lorbelix.meets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.meets.R;

public final class MeetsSchoolListScreenBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout container;
    public final Toolbar toolbar;

    private MeetsSchoolListScreenBinding(LinearLayout rootView, FrameLayout container, Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MeetsSchoolListScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MeetsSchoolListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees the LinearLayout root itself. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.meets_school_list_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MeetsSchoolListScreenBinding bind(View rootView) {
        // container is looked up before toolbar, and id follows each step. With container present
        // and toolbar absent, the error names the toolbar ID.
        int id = R.id.container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // The root is cast last, after both child lookups succeed.
                return new MeetsSchoolListScreenBinding((LinearLayout) rootView, container, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
