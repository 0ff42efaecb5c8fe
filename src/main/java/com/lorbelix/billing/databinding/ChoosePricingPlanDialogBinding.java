/*
 * Binds the choose_pricing_plan_dialog layout: four plan rows (month, three months, half year,
 * year), each wrapped in its own PricingPlanCellBinding, plus the legal notice link, the plan
 * container and a progress overlay. inflate creates the layout and calls bind. bind looks up every
 * child, hands each plan row to PricingPlanCellBinding.bind, and only then builds this binding, so
 * callers reach plan cells through the nested bindings rather than raw views.
 */
package com.lorbelix.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.billing.R;

public final class ChoosePricingPlanDialogBinding implements ViewBinding {
    /**
     * Nested binding for the row included under R.id.half_year; the other three
     * PricingPlanCellBinding fields follow the same pattern for their own IDs.
     */
    public final PricingPlanCellBinding halfYear;
    public final TextView legalNoticeLink;
    public final PricingPlanCellBinding month;
    public final LinearLayout pricePlanContainer;
    public final FrameLayout progressOverlay;
    private final LinearLayout rootView;
    public final PricingPlanCellBinding threeMonths;
    public final PricingPlanCellBinding year;

    private ChoosePricingPlanDialogBinding(LinearLayout linearLayout, PricingPlanCellBinding pricingPlanCellBinding, TextView textView, PricingPlanCellBinding pricingPlanCellBinding2, LinearLayout linearLayout2, FrameLayout frameLayout, PricingPlanCellBinding pricingPlanCellBinding3, PricingPlanCellBinding pricingPlanCellBinding4) {
        this.rootView = linearLayout;
        this.halfYear = pricingPlanCellBinding;
        this.legalNoticeLink = textView;
        this.month = pricingPlanCellBinding2;
        this.pricePlanContainer = linearLayout2;
        this.progressOverlay = frameLayout;
        this.threeMonths = pricingPlanCellBinding3;
        this.year = pricingPlanCellBinding4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ChoosePricingPlanDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChoosePricingPlanDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.choose_pricing_plan_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChoosePricingPlanDialogBinding bind(View rootView) {
        // i always holds the id being looked up, so a missing view is reported by name
        int i = R.id.half_year;
        View view = ViewBindings.findChildViewById(rootView, i);
        if (view != null) {
            // The half_year row is bound right away, before the other lookups, so any failure
            // inside PricingPlanCellBinding.bind surfaces before later views are checked.
            PricingPlanCellBinding bind = PricingPlanCellBinding.bind(view);
            i = R.id.legal_notice_link;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            // Because && short-circuits, i is set to R.id.month only after the legal notice link
            // is found. If the link is missing, i still holds legal_notice_link and the message
            // names it; a missing month row reports month.
            if (textView != null && (view = ViewBindings.findChildViewById(rootView, (i = R.id.month))) != null) {
                PricingPlanCellBinding bind2 = PricingPlanCellBinding.bind(view);
                i = R.id.price_plan_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (linearLayout != null) {
                    i = R.id.progress_overlay;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                    // Same pattern: i becomes three_months only when the overlay exists, so the
                    // reported ID matches the first lookup that failed.
                    if (frameLayout != null && (view = ViewBindings.findChildViewById(rootView, (i = R.id.three_months))) != null) {
                        PricingPlanCellBinding bind3 = PricingPlanCellBinding.bind(view);
                        i = R.id.year;
                        View findChildViewById = ViewBindings.findChildViewById(rootView, i);
                        if (findChildViewById != null) {
                            // The year row is bound inline as the last constructor argument, after
                            // every other view was found.
                            return new ChoosePricingPlanDialogBinding((LinearLayout) rootView, bind, textView, bind2, linearLayout, frameLayout, bind3, PricingPlanCellBinding.bind(findChildViewById));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
