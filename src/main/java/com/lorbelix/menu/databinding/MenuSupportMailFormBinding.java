/*
 * Binds the support mail form layout: a LinearLayout root with a description text, a RecyclerView,
 * a ProgressBar, a body edit text, a send button and an included toolbar. inflate builds the view
 * tree and passes its root to bind. bind resolves six IDs in order and constructs the binding only
 * when all are present. The first missing ID in that order is reported through an exception.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevo.common.ui.databinding.ToolbarBinding;
import com.lorbelix.menu.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class MenuSupportMailFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView howToUseDescriptionText;

    /**
     * Returned as found. No adapter is set here, so the caller supplies one.
     */
    @NonNull
    public final RecyclerView list;

    /**
     * Bound as a ProgressBar. Its visibility and progress are left to the caller.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextInputEditText supportMailFormBody;

    @NonNull
    public final MaterialButton supportMailFormScreenSend;

    /**
     * Nested binding of the included toolbar, built by ToolbarBinding.bind.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    /**
     * Private. Only bind calls it, and only after all six lookups have succeeded.
     */
    private MenuSupportMailFormBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView howToUseDescriptionText,
            @NonNull RecyclerView list,
            @NonNull ProgressBar progress,
            @NonNull TextInputEditText supportMailFormBody,
            @NonNull MaterialButton supportMailFormScreenSend,
            @NonNull ToolbarBinding toolbarLayout
    ) {
        this.rootView = rootView;
        this.howToUseDescriptionText = howToUseDescriptionText;
        this.list = list;
        this.progress = progress;
        this.supportMailFormBody = supportMailFormBody;
        this.supportMailFormScreenSend = supportMailFormScreenSend;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MenuSupportMailFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params come from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuSupportMailFormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false, so the root is added to the parent at most once, by the
        // code below.
        View root = inflater.inflate(R.layout.menu_support_mail_form, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuSupportMailFormBinding bind(@NonNull View rootView) {
        // The description text is looked up first. If it is missing, the exception names it even
        // when later views are also absent.
        int id = R.id.how_to_use_description_text;
        TextView howToUseDescriptionText = ViewBindings.findChildViewById(rootView, id);
        if (howToUseDescriptionText != null) {
            // Every lookup updates id before searching. For example, a missing progress view
            // leaves id at R.id.progress when the throw is reached.
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = R.id.progress;
                ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                if (progress != null) {
                    id = R.id.support_mail_form_body;
                    TextInputEditText supportMailFormBody = ViewBindings.findChildViewById(rootView, id);
                    if (supportMailFormBody != null) {
                        id = R.id.support_mail_form_screen_send;
                        MaterialButton supportMailFormScreenSend = ViewBindings.findChildViewById(rootView, id);
                        if (supportMailFormScreenSend != null) {
                            id = R.id.toolbar_layout;
                            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarLayout != null) {
                                // The toolbar is wrapped only after every other view was found.
                                ToolbarBinding toolbarLayoutBinding = ToolbarBinding.bind(toolbarLayout);
                                // The cast requires a LinearLayout root.
                                return new MenuSupportMailFormBinding(
                                        (LinearLayout) rootView,
                                        howToUseDescriptionText,
                                        list,
                                        progress,
                                        supportMailFormBody,
                                        supportMailFormScreenSend,
                                        toolbarLayoutBinding
                                );
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a lookup above returns null, with id naming the view that failed.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
