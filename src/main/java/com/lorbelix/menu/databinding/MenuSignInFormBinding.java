/*
 * Gives typed access to the sign-in form layout. Its LinearLayout root holds email and password
 * fields, each bound alongside its TextInputLayout, plus forgot-password, submit and sign-up
 * buttons, a loading container and an included toolbar. inflate produces the view tree and always
 * ends in bind. bind walks a fixed chain of ten ID lookups and builds the binding only when every
 * one succeeds, so the @NonNull fields hold for any instance. The first missing view in the chain
 * aborts binding with an exception that names it.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MenuSignInFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The email edit text and its surrounding TextInputLayout are separate views with separate IDs
     * and are kept in two fields.
     */
    @NonNull
    public final TextInputEditText signInFormEmail;

    @NonNull
    public final TextInputLayout signInFormEmailInputMessage;

    @NonNull
    public final MaterialButton signInFormForgotPassword;

    /**
     * Typed only as FrameLayout. Whatever it contains is not bound here and has to be reached
     * through this view.
     */
    @NonNull
    public final FrameLayout signInFormLoadingIndicator;

    /**
     * Paired with signInFormPasswordInputMessage in the same way as the email field.
     */
    @NonNull
    public final TextInputEditText signInFormPassword;

    @NonNull
    public final TextInputLayout signInFormPasswordInputMessage;

    @NonNull
    public final MaterialButton signInFormSubmitButton;

    /**
     * The sign-up link button and the LinearLayout bound as signInFormToSignUpLinkWp are separate
     * fields, so either can be handled on its own.
     */
    @NonNull
    public final MaterialButton signInFormToSignUpLink;

    @NonNull
    public final LinearLayout signInFormToSignUpLinkWp;

    /**
     * Nested binding built from the included toolbar subtree, not a plain view.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    /**
     * Private, and called only from bind after every lookup has returned non-null.
     */
    private MenuSignInFormBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextInputEditText signInFormEmail,
            @NonNull TextInputLayout signInFormEmailInputMessage,
            @NonNull MaterialButton signInFormForgotPassword,
            @NonNull FrameLayout signInFormLoadingIndicator,
            @NonNull TextInputEditText signInFormPassword,
            @NonNull TextInputLayout signInFormPasswordInputMessage,
            @NonNull MaterialButton signInFormSubmitButton,
            @NonNull MaterialButton signInFormToSignUpLink,
            @NonNull LinearLayout signInFormToSignUpLinkWp,
            @NonNull ToolbarBinding toolbarLayout
    ) {
        this.rootView = rootView;
        this.signInFormEmail = signInFormEmail;
        this.signInFormEmailInputMessage = signInFormEmailInputMessage;
        this.signInFormForgotPassword = signInFormForgotPassword;
        this.signInFormLoadingIndicator = signInFormLoadingIndicator;
        this.signInFormPassword = signInFormPassword;
        this.signInFormPasswordInputMessage = signInFormPasswordInputMessage;
        this.signInFormSubmitButton = signInFormSubmitButton;
        this.signInFormToSignUpLink = signInFormToSignUpLink;
        this.signInFormToSignUpLinkWp = signInFormToSignUpLinkWp;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MenuSignInFormBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuSignInFormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false. The parent, if any, only shapes layout params until the
        // explicit addView below.
        View root = inflater.inflate(R.layout.menu_sign_in_form, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuSignInFormBinding bind(@NonNull View rootView) {
        // The lookups nest in a fixed order, and each one reassigns id first. The first null ends
        // the chain, so only the earliest missing view is reported. For example, if both
        // sign_in_form_password and toolbar_layout are absent, the chain stops at
        // sign_in_form_password and that ID reaches the exception.
        int id = R.id.sign_in_form_email;
        TextInputEditText signInFormEmail = ViewBindings.findChildViewById(rootView, id);
        if (signInFormEmail != null) {
            id = R.id.sign_in_form_email_input_message;
            TextInputLayout signInFormEmailInputMessage = ViewBindings.findChildViewById(rootView, id);
            if (signInFormEmailInputMessage != null) {
                id = R.id.sign_in_form_forgot_password;
                MaterialButton signInFormForgotPassword = ViewBindings.findChildViewById(rootView, id);
                if (signInFormForgotPassword != null) {
                    id = R.id.sign_in_form_loading_indicator;
                    FrameLayout signInFormLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
                    if (signInFormLoadingIndicator != null) {
                        id = R.id.sign_in_form_password;
                        TextInputEditText signInFormPassword = ViewBindings.findChildViewById(rootView, id);
                        if (signInFormPassword != null) {
                            id = R.id.sign_in_form_password_input_message;
                            TextInputLayout signInFormPasswordInputMessage = ViewBindings.findChildViewById(rootView, id);
                            if (signInFormPasswordInputMessage != null) {
                                id = R.id.sign_in_form_submit_button;
                                MaterialButton signInFormSubmitButton = ViewBindings.findChildViewById(rootView, id);
                                if (signInFormSubmitButton != null) {
                                    id = R.id.sign_in_form_to_sign_up_link;
                                    MaterialButton signInFormToSignUpLink = ViewBindings.findChildViewById(rootView, id);
                                    if (signInFormToSignUpLink != null) {
                                        id = R.id.sign_in_form_to_sign_up_link_wp;
                                        LinearLayout signInFormToSignUpLinkWp = ViewBindings.findChildViewById(rootView, id);
                                        if (signInFormToSignUpLinkWp != null) {
                                            id = R.id.toolbar_layout;
                                            // Found as a plain View because the typed toolbar
                                            // binding is built from it on the next line.
                                            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (toolbarLayout != null) {
                                                // Delegates to ToolbarBinding.bind, so the views
                                                // inside the toolbar are resolved by that class.
                                                ToolbarBinding toolbarLayoutBinding = ToolbarBinding.bind(toolbarLayout);
                                                // The root must be a LinearLayout, or this cast
                                                // throws ClassCastException.
                                                return new MenuSignInFormBinding(
                                                        (LinearLayout) rootView,
                                                        signInFormEmail,
                                                        signInFormEmailInputMessage,
                                                        signInFormForgotPassword,
                                                        signInFormLoadingIndicator,
                                                        signInFormPassword,
                                                        signInFormPasswordInputMessage,
                                                        signInFormSubmitButton,
                                                        signInFormToSignUpLink,
                                                        signInFormToSignUpLinkWp,
                                                        toolbarLayoutBinding
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup above. getResourceName expands the failing id into its
        // full resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
