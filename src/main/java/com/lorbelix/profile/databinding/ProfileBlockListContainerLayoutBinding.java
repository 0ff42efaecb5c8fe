/*
 * Binds the views of the profile_block_list_container_layout resource: a ConstraintLayout root
 * with a FrameLayout container, an AppBarLayout and a Toolbar. bind resolves the three children by
 * id and reuses the root itself as coordinatorLayout. It then returns a binding holding all five
 * references, while a missing child makes it throw with that child's resource name. The inflate
 * overloads only create the view tree and delegate to bind.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ProfileBlockListContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final Toolbar toolbarView;

  private ProfileBlockListContainerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull AppBarLayout toolbarLayout, @NonNull Toolbar toolbarView) {
    this.rootView = rootView;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBlockListContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBlockListContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.profile_block_list_container_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBlockListContainerLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // id is set before each lookup so that, after a break, it names the first child that was not
    // found.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // coordinatorLayout is the root view itself, taken by a cast instead of a lookup, so it and
      // getRoot() return the same object and no id is checked for it.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // rootView is cast again here; both casts throw ClassCastException if the root is not a
      // ConstraintLayout.
      return new ProfileBlockListContainerLayoutBinding((ConstraintLayout) rootView, container,
          coordinatorLayout, toolbarLayout, toolbarView);
    }
    // Example: with container present and toolbar_layout absent, id is R.id.toolbar_layout here
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
