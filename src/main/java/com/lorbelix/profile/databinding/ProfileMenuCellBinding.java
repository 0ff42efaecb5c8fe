/*
 * Binds profile_menu_cell, a FrameLayout root holding a divider and a TextView key. The two
 * inflate overloads and bind follow one pattern: inflate detached, optionally add to the parent,
 * then look up divider and key in that order. bind throws with the resource name of the first view
 * it cannot find.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;

public final class ProfileMenuCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so any widget with the divider id satisfies the lookup; only key needs
   * to be a TextView.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView key;

  private ProfileMenuCellBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TextView key) {
    this.rootView = rootView;
    this.divider = divider;
    this.key = key;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given a parent nor attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_menu_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a different root type throws
      // ClassCastException here.
      return new ProfileMenuCellBinding((FrameLayout) rootView, divider, key);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
