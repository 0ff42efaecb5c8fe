/*
 * Binds a layout with a CoordinatorLayout root that contains a RelativeLayout overlay, a
 * RecyclerView and an included toolbar. The toolbar is held as a nested ToolbarBinding. Callers
 * inflate through either overload or call bind on an existing view. bind resolves the three
 * children in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevo.common.ui.databinding.ToolbarBinding;
import com.lorbelix.menu.R;

public final class MenuActivityPointHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as RelativeLayout; if the view with this ID in the layout is of an unrelated type, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout progressOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private MenuActivityPointHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout progressOverlay, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload lands here with a null parent and false, so it never reaches
    // addView.
    View root = inflater.inflate(R.layout.menu_activity_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActivityPointHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is progress_overlay, recycler_view, then toolbar_layout. If both recycler_view
    // and toolbar_layout are missing, only recycler_view is reported.
    missingId: {
      id = R.id.progress_overlay;
      RelativeLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding is built before the constructor call, so a failure inside it leaves no
      // half-built outer binding.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Casts the root to CoordinatorLayout, which throws if the layout's top-level view is of
      // another type.
      return new MenuActivityPointHistoryBinding((CoordinatorLayout) rootView, progressOverlay,
          recyclerView, binding_toolbarLayout);
    }
    // Reached only through a break, when id holds the ID of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
