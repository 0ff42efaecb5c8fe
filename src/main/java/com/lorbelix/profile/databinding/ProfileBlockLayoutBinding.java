/*
 * Binds the views of the profile_block_layout resource: a ConstraintLayout root holding a
 * FragmentContainerView, an AppBarLayout and a Toolbar. inflate builds the view tree and hands its
 * root to bind. bind resolves the three required children by id in a fixed order and returns them
 * as final fields, or throws if any one is absent.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ProfileBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView block;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final Toolbar toolbarView;

  private ProfileBlockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView block, @NonNull AppBarLayout toolbarLayout,
      @NonNull Toolbar toolbarView) {
    this.rootView = rootView;
    this.block = block;
    this.toolbarLayout = toolbarLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.profile_block_layout, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBlockLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Example: if block is present but toolbar_layout is not, id is R.id.toolbar_layout at the
    // break and the toolbar_view lookup never runs.
    missingId: {
      id = R.id.block;
      FragmentContainerView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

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

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ProfileBlockLayoutBinding((ConstraintLayout) rootView, block, toolbarLayout,
          toolbarView);
    }
    // Reached only through a break, so id holds one of the three looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
