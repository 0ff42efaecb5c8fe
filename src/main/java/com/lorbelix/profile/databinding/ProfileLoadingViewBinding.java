/*
 * Binds profile_loading_view, a layout whose root is a single ProgressBar with no child views to
 * look up, so the binding holds only that root.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbelix.profile.R;

public final class ProfileLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ProfileLoadingViewBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLoadingViewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this is the only null check; without it, a null would pass
    // the cast below and build a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a ProgressBar makes this cast throw ClassCastException.
    return new ProfileLoadingViewBinding((ProgressBar) rootView);
  }
}
