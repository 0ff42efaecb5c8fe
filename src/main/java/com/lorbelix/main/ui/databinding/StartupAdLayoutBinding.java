/*
 * Wraps the startup ad layout, whose root is a FragmentContainerView, so callers get the same view
 * from getRoot and from container. inflate expands the layout resource and passes the root to
 * bind, which only checks for null and casts.
 */
package com.lorbelix.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorbelix.main.ui.R;

public final class StartupAdLayoutBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private StartupAdLayoutBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static StartupAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartupAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below through addView rather than by the inflater, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.startup_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartupAdLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, so no child lookup is made; a root of another type fails this
    // cast with a ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new StartupAdLayoutBinding((FragmentContainerView) rootView, container);
  }
}
