/*
 * Wraps the status_empty_layout resource, whose LinearLayout root is the only view exposed. Since
 * no children are looked up, bind cannot fail on a missing ID; it only checks the root for null
 * and casts it.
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

public final class StatusEmptyLayoutBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  private StatusEmptyLayoutBinding(@NotNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static StatusEmptyLayoutBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static StatusEmptyLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static StatusEmptyLayoutBinding bind(@NotNull View rootView) {
    // This check turns a null root into a NullPointerException named rootView instead of storing a
    // null root, since casting null to LinearLayout succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StatusEmptyLayoutBinding((LinearLayout) rootView);
  }
}
