/*
 * Binds a layout whose CoordinatorLayout root holds two buttons and an included toolbar layout.
 * The toolbar is not kept as a widget field. Instead, bind finds the toolbar's root view, passes
 * it to ToolbarBinding.bind and stores the resulting nested binding. Both inflate overloads funnel
 * into bind, which checks the children in a fixed order and throws on the first one absent.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevo.common.ui.databinding.ToolbarBinding;
import com.lorbelix.menu.R;

public final class MenuActivityCertifiedAuthorHelpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button premiumNotebookButton;

  @NonNull
  public final Button registerButton;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private MenuActivityCertifiedAuthorHelpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button premiumNotebookButton, @NonNull Button registerButton,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.premiumNotebookButton = premiumNotebookButton;
    this.registerButton = registerButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActivityCertifiedAuthorHelpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActivityCertifiedAuthorHelpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand only when asked. In that case parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.menu_activity_certified_author_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActivityCertifiedAuthorHelpBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id still holds the ID just searched, and the code after the block reports
    // it.
    missingId: {
      id = R.id.premium_notebook_button;
      Button premiumNotebookButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumNotebookButton == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Fetched as a plain View because it only serves as the root from which the nested binding
      // is built.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind never receives null here; any
      // exception it throws propagates out of this method.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new MenuActivityCertifiedAuthorHelpBinding((CoordinatorLayout) rootView,
          premiumNotebookButton, registerButton, binding_toolbarLayout);
    }
    // Names the missing view, for example package:id/toolbar_layout, when the include is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
