/*
 * Binds the sign-up form layout: a LinearLayout root with email, password and
 * password-confirmation edit texts, a loading container, a submit button, a terms text and an
 * included toolbar. inflate creates the tree and always finishes through bind. bind resolves seven
 * IDs in a fixed nested order and constructs the binding only when all are found. A missing view
 * ends in an exception that names the first absent ID in that order.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevo.common.ui.databinding.ToolbarBinding;
import com.lorbelix.menu.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class MenuSignUpFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Unlike the sign-in binding, no TextInputLayout wrappers are bound here, so only the edit
     * texts themselves are reachable.
     */
    @NonNull
    public final TextInputEditText signUpFormEmail;

    /**
     * Typed only as FrameLayout. Anything inside it must be found through this view.
     */
    @NonNull
    public final FrameLayout signUpFormLoadingIndicator;

    @NonNull
    public final TextInputEditText signUpFormPassword;

    @NonNull
    public final TextInputEditText signUpFormPasswordConfirmation;

    @NonNull
    public final MaterialButton signUpFormSubmitButton;

    /**
     * A plain TextView. Nothing about its text or click handling is set up by this class.
     */
    @NonNull
    public final TextView signUpFormTermOfService;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    /**
     * Private, so bind is the only way to create an instance.
     */
    private MenuSignUpFormBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextInputEditText signUpFormEmail,
            @NonNull FrameLayout signUpFormLoadingIndicator,
            @NonNull TextInputEditText signUpFormPassword,
            @NonNull TextInputEditText signUpFormPasswordConfirmation,
            @NonNull MaterialButton signUpFormSubmitButton,
            @NonNull TextView signUpFormTermOfService,
            @NonNull ToolbarBinding toolbarLayout
    ) {
        this.rootView = rootView;
        this.signUpFormEmail = signUpFormEmail;
        this.signUpFormLoadingIndicator = signUpFormLoadingIndicator;
        this.signUpFormPassword = signUpFormPassword;
        this.signUpFormPasswordConfirmation = signUpFormPasswordConfirmation;
        this.signUpFormSubmitButton = signUpFormSubmitButton;
        this.signUpFormTermOfService = signUpFormTermOfService;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MenuSignUpFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuSignUpFormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated detached, so attaching happens only through the explicit addView when
        // requested.
        View root = inflater.inflate(R.layout.menu_sign_up_form, parent, false);
        // attachToParent set to true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuSignUpFormBinding bind(@NonNull View rootView) {
        // Each step reassigns id before searching. For example, if sign_up_form_password is
        // missing, id holds R.id.sign_up_form_password when control reaches the throw, and the
        // email and loading lookups have already succeeded.
        int id = R.id.sign_up_form_email;
        TextInputEditText signUpFormEmail = ViewBindings.findChildViewById(rootView, id);
        if (signUpFormEmail != null) {
            id = R.id.sign_up_form_loading_indicator;
            FrameLayout signUpFormLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (signUpFormLoadingIndicator != null) {
                id = R.id.sign_up_form_password;
                TextInputEditText signUpFormPassword = ViewBindings.findChildViewById(rootView, id);
                if (signUpFormPassword != null) {
                    id = R.id.sign_up_form_password_confirmation;
                    TextInputEditText signUpFormPasswordConfirmation = ViewBindings.findChildViewById(rootView, id);
                    if (signUpFormPasswordConfirmation != null) {
                        id = R.id.sign_up_form_submit_button;
                        MaterialButton signUpFormSubmitButton = ViewBindings.findChildViewById(rootView, id);
                        if (signUpFormSubmitButton != null) {
                            id = R.id.sign_up_form_term_of_service;
                            TextView signUpFormTermOfService = ViewBindings.findChildViewById(rootView, id);
                            if (signUpFormTermOfService != null) {
                                id = R.id.toolbar_layout;
                                // The toolbar is checked last, so it is reported only when every
                                // earlier view was found.
                                View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
                                if (toolbarLayout != null) {
                                    // The nested toolbar binding is created only after every
                                    // lookup has passed.
                                    ToolbarBinding toolbarLayoutBinding = ToolbarBinding.bind(toolbarLayout);
                                    // The root is cast to LinearLayout and throws
                                    // ClassCastException if it has another type.
                                    return new MenuSignUpFormBinding(
                                            (LinearLayout) rootView,
                                            signUpFormEmail,
                                            signUpFormLoadingIndicator,
                                            signUpFormPassword,
                                            signUpFormPasswordConfirmation,
                                            signUpFormSubmitButton,
                                            signUpFormTermOfService,
                                            toolbarLayoutBinding
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that returned null, and getResourceName turns it into a readable
        // resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
