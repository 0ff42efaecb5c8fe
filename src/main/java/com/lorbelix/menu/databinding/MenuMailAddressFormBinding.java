/*
 * Binds a form layout with a LinearLayout root holding a progress bar, a Material completion
 * button, a TextInputEditText for the email field and an included toolbar kept as a nested
 * ToolbarBinding. Callers inflate through either overload or bind an existing view. Every path
 * ends in bind, which searches the four children in order and constructs the binding only when all
 * are found. A missing child produces a NullPointerException carrying that child's resource name.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevo.common.ui.databinding.ToolbarBinding;
import com.lorbelix.menu.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class MenuMailAddressFormBinding implements ViewBinding {
  /**
   * A LinearLayout, so getRoot returns that type and bind's root cast requires it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ProgressBar field named loading, bound from R.id.loading.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton mailAddressFormCompletionButton;

  /**
   * Typed as TextInputEditText from the Material library; a view of an unrelated type under this
   * ID throws a ClassCastException in bind.
   */
  @NonNull
  public final TextInputEditText mailAddressFormEmail;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private MenuMailAddressFormBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loading, @NonNull MaterialButton mailAddressFormCompletionButton,
      @NonNull TextInputEditText mailAddressFormEmail, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.loading = loading;
    this.mailAddressFormCompletionButton = mailAddressFormCompletionButton;
    this.mailAddressFormEmail = mailAddressFormEmail;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuMailAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMailAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params here, but the view is attached only by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.menu_mail_address_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuMailAddressFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order loading, completion button, email, toolbar. If the email field and
    // toolbar are both absent, the exception names mail_address_form_email.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mail_address_form_completion_button;
      // The generic lookup infers MaterialButton from the assignment target, so the cast happens
      // here rather than at the call site.
      MaterialButton mailAddressFormCompletionButton = ViewBindings.findChildViewById(rootView, id);
      if (mailAddressFormCompletionButton == null) {
        break missingId;
      }

      id = R.id.mail_address_form_email;
      TextInputEditText mailAddressFormEmail = ViewBindings.findChildViewById(rootView, id);
      if (mailAddressFormEmail == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Reached only after every earlier child was found, so the nested binding is built last.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root cast fails with a ClassCastException if the form's top-level view is not a
      // LinearLayout.
      return new MenuMailAddressFormBinding((LinearLayout) rootView, loading,
          mailAddressFormCompletionButton, mailAddressFormEmail, binding_toolbarLayout);
    }
    // id was set by the lookup that broke out of the block, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
