/*
 * Binds the status_count_cell layout, whose ConstraintLayout root holds an earned-status count
 * TextView and a title TextView. The inflate overloads create the tree, optionally add it to a
 * parent, and delegate to bind, which must find both children or throw.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatusCountCellBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final TextView earnedStatusCount;

  @NotNull
  public final TextView title;

  private StatusCountCellBinding(@NotNull ConstraintLayout rootView,
      @NotNull TextView earnedStatusCount, @NotNull TextView title) {
    this.rootView = rootView;
    this.earnedStatusCount = earnedStatusCount;
    this.title = title;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static StatusCountCellBinding inflate(@NotNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, and the new
    // root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static StatusCountCellBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_count_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static StatusCountCellBinding bind(@NotNull View rootView) {
    // The first missing view breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.earned_status_count;
      TextView earnedStatusCount = ViewBindings.findChildViewById(rootView, id);
      if (earnedStatusCount == null) {
        break missingId;
      }

      // Reached only after the count view was found; if title is missing, id now holds R.id.title,
      // and getResourceName turns it into the package-qualified resource name used in the message.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StatusCountCellBinding((ConstraintLayout) rootView, earnedStatusCount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
