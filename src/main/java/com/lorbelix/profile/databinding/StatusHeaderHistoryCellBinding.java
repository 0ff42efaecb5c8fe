/*
 * Exposes only the LinearLayout root of status_header_history_cell; there are no child fields.
 * bind needs no lookups, so its only failures are a null root and a root of another type at the
 * cast.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lorbelix.profile.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatusHeaderHistoryCellBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  private StatusHeaderHistoryCellBinding(@NotNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static StatusHeaderHistoryCellBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static StatusHeaderHistoryCellBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root itself; a true flag then adds it to
    // the parent, which must not be null.
    View root = inflater.inflate(R.layout.status_header_history_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static StatusHeaderHistoryCellBinding bind(@NotNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StatusHeaderHistoryCellBinding((LinearLayout) rootView);
  }
}
