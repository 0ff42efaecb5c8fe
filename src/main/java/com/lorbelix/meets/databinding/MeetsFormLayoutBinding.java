/*
 * Binds the form screen layout: a CoordinatorLayout root holding a progress bar, an included
 * toolbar layout and a WebView. inflate creates the tree and passes it to bind. bind resolves the
 * three children in order and wraps the toolbar's subtree in its own ToolbarBinding.
 */
package com.lorbelix.meets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevo.common.ui.databinding.ToolbarBinding;
import com.lorbelix.meets.R;

public final class MeetsFormLayoutBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    /**
     * Same object as rootView, since bind sets both from the root itself.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressBar progressBar;
    public final ToolbarBinding toolbarLayout;
    public final WebView webView;

    private MeetsFormLayoutBinding(CoordinatorLayout rootView, CoordinatorLayout coordinatorLayout, ProgressBar progressBar, ToolbarBinding toolbarLayout, WebView webView) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.toolbarLayout = toolbarLayout;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static MeetsFormLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MeetsFormLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so bind gets the layout root. With attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.meets_form_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MeetsFormLayoutBinding bind(View rootView) {
        // The root is cast before any lookup, so a root of another type throws ClassCastException
        // instead of the missing-view error.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        int id = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout != null) {
                // The included toolbar is bound as a unit. ToolbarBinding.bind runs before the
                // WebView lookup, so a failure inside it surfaces first.
                ToolbarBinding toolbarLayout_binding = ToolbarBinding.bind(toolbarLayout);
                id = R.id.web_view;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    return new MeetsFormLayoutBinding((CoordinatorLayout) rootView, coordinatorLayout, progressBar, toolbarLayout_binding, webView);
                }
            }
        }
        // id names the last ID tried, so the message points at the first missing view. For
        // example, it names web_view when the progress bar and toolbar were both found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
