/*
 * Binds status_list_navigation_layout, a ConstraintLayout root with a FragmentContainerView, a
 * MaterialToolbar and an AppBarLayout. Creation always ends in bind, which resolves the three
 * views in the order container, toolbar, toolbar layout and throws on the first absent one, so a
 * returned binding has every field set. The class only holds references; placing fragments in the
 * container and configuring the toolbar are left to the caller.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatusListNavigationLayoutBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final FragmentContainerView navHostFragment;

  @NotNull
  public final MaterialToolbar toolbar;

  @NotNull
  public final AppBarLayout toolbarLayout;

  private StatusListNavigationLayoutBinding(@NotNull ConstraintLayout rootView,
      @NotNull FragmentContainerView navHostFragment, @NotNull MaterialToolbar toolbar,
      @NotNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static StatusListNavigationLayoutBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static StatusListNavigationLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; with true, inflate would
    // return the parent and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.status_list_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static StatusListNavigationLayoutBinding bind(@NotNull View rootView) {
    // The first missing view breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // If both toolbar and toolbar_layout are absent, the toolbar ID is reported, since it is
      // checked first.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // All three lookups succeeded here; the root is cast to ConstraintLayout, which fails for
      // any other root type.
      return new StatusListNavigationLayoutBinding((ConstraintLayout) rootView, navHostFragment,
          toolbar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
