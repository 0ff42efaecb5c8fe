/*
 * Binds the billing_guidance_navigation_layout and exposes the fragment container that hosts
 * navigation, the MaterialToolbar and its AppBarLayout. inflate creates the views and hands the
 * root to bind. bind fetches the three children in a fixed order and builds the binding only once
 * all of them are present.
 */
package com.lorbelix.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.billing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class BillingGuidanceNavigationLayoutBinding implements ViewBinding {
    /**
     * Holds the FragmentContainerView found under R.id.nav_host_fragment; this class does not
     * touch the fragment inside it.
     */
    public final FragmentContainerView navHostFragment;
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final AppBarLayout toolbarLayout;

    private BillingGuidanceNavigationLayoutBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView, MaterialToolbar materialToolbar, AppBarLayout appBarLayout) {
        this.rootView = constraintLayout;
        this.navHostFragment = fragmentContainerView;
        this.toolbar = materialToolbar;
        this.toolbarLayout = appBarLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BillingGuidanceNavigationLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BillingGuidanceNavigationLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. Attaching happens in the explicit
        // addView, so the binding's root is the inflated layout either way.
        View root = inflater.inflate(R.layout.billing_guidance_navigation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run nav_host_fragment, then toolbar, then toolbar_layout, and id is reassigned
     * before each one. If the toolbar is absent, the error names R.id.toolbar and toolbar_layout
     * is never searched. A root that is not a ConstraintLayout fails the cast with
     * ClassCastException.
     */
    public static BillingGuidanceNavigationLayoutBinding bind(View rootView) {
        int id = R.id.nav_host_fragment;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainerView != null) {
            id = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (materialToolbar != null) {
                id = R.id.toolbar_layout;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                if (appBarLayout != null) {
                    return new BillingGuidanceNavigationLayoutBinding((ConstraintLayout) rootView, fragmentContainerView, materialToolbar, appBarLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
