/*
 * Gives typed access to the views of the menu_section_setting_notification layout, which is a
 * RelativeLayout root holding a checkbox and a title text. inflate builds the view tree from that
 * layout and passes its root to bind. bind finds each child by ID and only then calls the private
 * constructor, so an instance exists only when both children were found. A layout lacking either
 * child makes bind throw rather than return a partial binding.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.menu.R;

public final class MenuSectionSettingNotificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox sectionCheckbox;

    @NonNull
    public final TextView sectionTitle;

    private MenuSectionSettingNotificationBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CheckBox sectionCheckbox,
            @NonNull TextView sectionTitle
    ) {
        this.rootView = rootView;
        this.sectionCheckbox = sectionCheckbox;
        this.sectionTitle = sectionTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MenuSectionSettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuSectionSettingNotificationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here, so the parent only supplies layout params and the
        // attach happens below. Passing attachToParent as true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.menu_section_setting_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuSectionSettingNotificationBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. For example, if the checkbox is found but
        // section_title is missing, id holds R.id.section_title when the throw is reached, and the
        // message names that view.
        int id = R.id.section_checkbox;
        CheckBox sectionCheckbox = ViewBindings.findChildViewById(rootView, id);
        if (sectionCheckbox != null) {
            id = R.id.section_title;
            TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitle != null) {
                // The cast throws ClassCastException if the root handed to bind is not a
                // RelativeLayout.
                return new MenuSectionSettingNotificationBinding(
                        (RelativeLayout) rootView,
                        sectionCheckbox,
                        sectionTitle
                );
            }
        }
        // Reached when any lookup returns null. getResourceName expands the failing id into its
        // full resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
