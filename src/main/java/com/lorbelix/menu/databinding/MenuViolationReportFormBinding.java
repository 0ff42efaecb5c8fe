/*
 * Binds the violation report form layout: a LinearLayout root with a description edit text, a send
 * button and a type-select text. There is no toolbar in this binding. inflate builds the tree and
 * always finishes through bind. bind resolves the three IDs in order and only then calls the
 * private constructor. A missing view makes bind throw with the name of the first absent ID.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.menu.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class MenuViolationReportFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText violationReportFormDescription;

    @NonNull
    public final MaterialButton violationReportFormSend;

    /**
     * Bound as a plain TextView. Whatever selection behaviour it has is not set up by this class.
     */
    @NonNull
    public final TextView violationReportFormTypeSelect;

    /**
     * Private, so an instance exists only after bind has found all three views.
     */
    private MenuViolationReportFormBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextInputEditText violationReportFormDescription,
            @NonNull MaterialButton violationReportFormSend,
            @NonNull TextView violationReportFormTypeSelect
    ) {
        this.rootView = rootView;
        this.violationReportFormDescription = violationReportFormDescription;
        this.violationReportFormSend = violationReportFormSend;
        this.violationReportFormTypeSelect = violationReportFormTypeSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MenuViolationReportFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuViolationReportFormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false. Any parent only provides layout params before the explicit
        // addView.
        View root = inflater.inflate(R.layout.menu_violation_report_form, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuViolationReportFormBinding bind(@NonNull View rootView) {
        // Lookups run description, then send, then type select. For example, if send and type
        // select are both missing, the chain stops at send and that ID reaches the exception.
        int id = R.id.violation_report_form_description;
        TextInputEditText violationReportFormDescription = ViewBindings.findChildViewById(rootView, id);
        if (violationReportFormDescription != null) {
            id = R.id.violation_report_form_send;
            MaterialButton violationReportFormSend = ViewBindings.findChildViewById(rootView, id);
            if (violationReportFormSend != null) {
                id = R.id.violation_report_form_type_select;
                TextView violationReportFormTypeSelect = ViewBindings.findChildViewById(rootView, id);
                if (violationReportFormTypeSelect != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new MenuViolationReportFormBinding(
                            (LinearLayout) rootView,
                            violationReportFormDescription,
                            violationReportFormSend,
                            violationReportFormTypeSelect
                    );
                }
            }
        }
        // Reached from any null lookup, with id still naming the view that was not found.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
