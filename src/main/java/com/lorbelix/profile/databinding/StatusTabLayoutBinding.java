/*
 * Binds status_tab_layout, a ConstraintLayout root holding a FrameLayout container, a divider
 * view, a ViewPager2 and a TabLayout. Both inflate overloads funnel the new root into bind, which
 * resolves the four children in the order container, divider, pager, tab layout and throws at the
 * first one absent. The binding only exposes these views; connecting the tabs to the pager is left
 * to whoever uses it.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorbelix.profile.R;
import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatusTabLayoutBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final FrameLayout container;

  @NotNull
  public final View divider;

  @NotNull
  public final ViewPager2 pager;

  @NotNull
  public final TabLayout tabLayout;

  private StatusTabLayoutBinding(@NotNull ConstraintLayout rootView,
      @NotNull FrameLayout container, @NotNull View divider, @NotNull ViewPager2 pager,
      @NotNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static StatusTabLayoutBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static StatusTabLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards so the value passed to bind is always
    // the layout's root, not the parent.
    View root = inflater.inflate(R.layout.status_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static StatusTabLayoutBinding bind(@NotNull View rootView) {
    // The first missing view breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is held as a plain View, so any view type with this ID passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Being last in the order, the tab layout is reported only when the other three views exist.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new StatusTabLayoutBinding((ConstraintLayout) rootView, container, divider, pager,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
