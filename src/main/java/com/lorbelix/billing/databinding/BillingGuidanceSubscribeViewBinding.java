/*
 * Binds the billing_guidance_subscribe_view layout, a LinearLayout root with one MaterialButton
 * under R.id.subscribe. inflate creates the layout and delegates to bind, which performs the
 * single lookup and returns a binding holding the root and the button.
 */
package com.lorbelix.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.billing.R;
import com.google.android.material.button.MaterialButton;

public final class BillingGuidanceSubscribeViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton subscribe;

    private BillingGuidanceSubscribeViewBinding(LinearLayout linearLayout, MaterialButton materialButton) {
        this.rootView = linearLayout;
        this.subscribe = materialButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BillingGuidanceSubscribeViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BillingGuidanceSubscribeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied through addView rather than through the inflater, so the value
        // inflate returns is the layout root whether or not it was attached.
        View root = inflater.inflate(R.layout.billing_guidance_subscribe_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BillingGuidanceSubscribeViewBinding bind(View rootView) {
        int id = R.id.subscribe;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (materialButton != null) {
            return new BillingGuidanceSubscribeViewBinding((LinearLayout) rootView, materialButton);
        }
        // A missing subscribe button is reported by its resource name, not its raw int, through
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
