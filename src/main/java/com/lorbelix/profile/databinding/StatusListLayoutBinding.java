/*
 * Binds status_list_layout: a FrameLayout root holding a RecyclerView list and a circular progress
 * indicator. The inflate overloads build the tree and hand it to bind, which fetches the list
 * first and then the progress view, returning a binding only when both exist. Callers reach both
 * views through the public final fields and the root through getRoot.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatusListLayoutBinding implements ViewBinding {
  @NotNull
  private final FrameLayout rootView;

  @NotNull
  public final RecyclerView list;

  @NotNull
  public final CircularProgressIndicator progress;

  private StatusListLayoutBinding(@NotNull FrameLayout rootView, @NotNull RecyclerView list,
      @NotNull CircularProgressIndicator progress) {
    this.rootView = rootView;
    this.list = list;
    this.progress = progress;
  }

  @Override
  @NotNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static StatusListLayoutBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static StatusListLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static StatusListLayoutBinding bind(@NotNull View rootView) {
    // The first missing view breaks out and its ID is reported.
    int id;
    missingId: {
      // Because list is checked before progress, a layout missing both reports the list ID.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      // findChildViewById returns the view typed by the target variable, so a view with this ID of
      // another class fails with ClassCastException rather than the missing-view error.
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new StatusListLayoutBinding((FrameLayout) rootView, list, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
