/*
 * Binds the status_cell layout: a LinearLayout root with a bottom divider view and description and
 * title TextViews. Both inflate overloads end in bind, which resolves all three children before
 * constructing the binding, so no instance exists with a missing field.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatusCellBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final View bottomDivider;

  @NotNull
  public final TextView description;

  @NotNull
  public final TextView title;

  private StatusCellBinding(@NotNull LinearLayout rootView, @NotNull View bottomDivider,
      @NotNull TextView description, @NotNull TextView title) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.description = description;
    this.title = title;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static StatusCellBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static StatusCellBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_cell, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attaching needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static StatusCellBinding bind(@NotNull View rootView) {
    // The first missing view breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the message names the
      // earliest; with both description and title missing, the error names description.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other view type ends in
      // ClassCastException.
      return new StatusCellBinding((LinearLayout) rootView, bottomDivider, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
