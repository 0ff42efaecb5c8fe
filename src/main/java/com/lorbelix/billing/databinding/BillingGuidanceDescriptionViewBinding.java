/*
 * Wraps the billing_guidance_description_view layout and holds typed references to its icon and
 * two text views, so callers skip repeated findViewById lookups. Either inflate overload creates
 * the layout and passes the root to bind, which resolves each child by ID and builds the binding;
 * getRoot returns the layout's top view.
 */
package com.lorbelix.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.billing.R;

public final class BillingGuidanceDescriptionViewBinding implements ViewBinding {
    public final ImageView icon;
    private final ConstraintLayout rootView;
    public final TextView title;
    public final TextView title1;

    private BillingGuidanceDescriptionViewBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.title = textView;
        this.title1 = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BillingGuidanceDescriptionViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BillingGuidanceDescriptionViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params. Attaching is
        // done by the explicit addView below, so the value returned is the inflated layout itself
        // and not the parent.
        View root = inflater.inflate(R.layout.billing_guidance_description_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are looked up in the order icon, title, title1. id is updated before each lookup,
     * so when one is missing the exception names that ID; for example, a layout without title1
     * fails with the resource name of R.id.title1. The root must be a ConstraintLayout, or the
     * cast throws ClassCastException.
     */
    public static BillingGuidanceDescriptionViewBinding bind(View rootView) {
        int id = R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.title1;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    return new BillingGuidanceDescriptionViewBinding((ConstraintLayout) rootView, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
