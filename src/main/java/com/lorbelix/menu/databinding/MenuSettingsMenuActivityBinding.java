/*
 * Binds the menu_settings_menu_activity layout, which is a LinearLayout root with a FrameLayout
 * container and an included toolbar. inflate creates the view tree and hands its root to bind.
 * bind finds the container and the toolbar subtree by ID, wraps the toolbar with
 * ToolbarBinding.bind, and passes everything to the private constructor. bind is the only caller
 * of that constructor, so every instance holds the views it found, and a layout without either ID
 * throws instead.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevo.common.ui.databinding.ToolbarBinding;
import com.lorbelix.menu.R;

public final class MenuSettingsMenuActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    /**
     * Nested binding for the included toolbar, so the toolbar's own views are reached through this
     * object rather than through the root.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    private MenuSettingsMenuActivityBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout container,
            @NonNull ToolbarBinding toolbarLayout
    ) {
        this.rootView = rootView;
        this.container = container;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MenuSettingsMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuSettingsMenuActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching even when attachToParent is true, so the root is added to the
        // parent exactly once, on the next lines.
        View root = inflater.inflate(R.layout.menu_settings_menu_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuSettingsMenuActivityBinding bind(@NonNull View rootView) {
        // The container is looked up first, so if both IDs are missing, the error names container.
        int id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.toolbar_layout;
            // Found as a plain View because only its subtree is needed to build the nested binding
            // on the next line.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout != null) {
                ToolbarBinding toolbarLayoutBinding = ToolbarBinding.bind(toolbarLayout);
                // The cast requires the inflated root to be a LinearLayout; any other root type
                // throws ClassCastException.
                return new MenuSettingsMenuActivityBinding(
                        (LinearLayout) rootView,
                        container,
                        toolbarLayoutBinding
                );
            }
        }
        // id still holds whichever lookup came back null, so the message names that view's
        // resource.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
