/*
 * Binds a layout whose root is a FrameLayout holding a FrameLayout used as a loading indicator, a
 * RecyclerView list and an included toolbar wrapped in a nested ToolbarBinding. Both inflate
 * overloads inflate unattached, optionally add the root to the given parent, and then call bind.
 * bind is the only path to the private constructor. It looks the children up in declaration order
 * and stops at the first one missing.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevo.common.ui.databinding.ToolbarBinding;
import com.lorbelix.menu.R;

public final class MenuActivitySettingNotificationBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, unlike the CoordinatorLayout roots of the other screens, so getRoot
   * also returns FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same widget type as the root, but a separate child found by ID, not the root itself.
   */
  @NonNull
  public final FrameLayout loadingIndicatorLayout;

  @NonNull
  public final RecyclerView settingNotificationList;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private MenuActivitySettingNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingIndicatorLayout,
      @NonNull RecyclerView settingNotificationList, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.loadingIndicatorLayout = loadingIndicatorLayout;
    this.settingNotificationList = settingNotificationList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActivitySettingNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActivitySettingNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root only after inflation means a non-null parent with attachToParent false
    // leaves the root detached but sized by the parent's layout params.
    View root = inflater.inflate(R.layout.menu_activity_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActivitySettingNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id first, so the ID reported on failure always matches the lookup that
    // returned null.
    missingId: {
      id = R.id.loading_indicator_layout;
      FrameLayout loadingIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.setting_notification_list;
      RecyclerView settingNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (settingNotificationList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only runs once toolbar_layout was found, so it never receives null.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root cast requires the layout's top-level view to be a FrameLayout; any other type
      // throws a ClassCastException.
      return new MenuActivitySettingNotificationBinding((FrameLayout) rootView,
          loadingIndicatorLayout, settingNotificationList, binding_toolbarLayout);
    }
    // Builds the message from the resource name, for example package:id/setting_notification_list
    // if the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
