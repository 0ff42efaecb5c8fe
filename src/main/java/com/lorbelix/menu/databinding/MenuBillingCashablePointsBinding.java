/*
 * Binds a layout whose CoordinatorLayout root holds just one required child, an included toolbar,
 * exposed as a nested ToolbarBinding. The two inflate overloads and bind follow the same path as
 * the other screens: inflate unattached, optionally add to the parent, then bind. bind fails with
 * a NullPointerException naming toolbar_layout if the include is missing.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevo.common.ui.databinding.ToolbarBinding;
import com.lorbelix.menu.R;

public final class MenuBillingCashablePointsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The only public field. Other content of the layout is reached through getRoot.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private MenuBillingCashablePointsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBillingCashablePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBillingCashablePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.menu_billing_cashable_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBillingCashablePointsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean toolbar_layout was missing.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Casts the root to CoordinatorLayout, so the layout's top-level view must be of that type.
      return new MenuBillingCashablePointsBinding((CoordinatorLayout) rootView,
          binding_toolbarLayout);
    }
    // Produces a message such as package:id/toolbar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
