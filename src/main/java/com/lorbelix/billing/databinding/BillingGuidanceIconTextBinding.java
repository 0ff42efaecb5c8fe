/*
 * Binds the billing_guidance_icon_text layout, whose LinearLayout root holds one TextView with the
 * ID title. inflate builds the view tree and bind looks up the title, so both paths end with the
 * same check.
 */
package com.lorbelix.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.billing.R;

public final class BillingGuidanceIconTextBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;

    private BillingGuidanceIconTextBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.title = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BillingGuidanceIconTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BillingGuidanceIconTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards keeps the returned root as the
        // inflated layout, while parent still supplies its layout params.
        View root = inflater.inflate(R.layout.billing_guidance_icon_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BillingGuidanceIconTextBinding bind(View rootView) {
        int id = R.id.title;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            return new BillingGuidanceIconTextBinding((LinearLayout) rootView, textView);
        }
        // Reached only when no child with R.id.title exists; getResourceName turns the int ID into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
