package com.velvevo.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvevo.common.ui.R;

/**
 * Typed reference for listview_default_more_link_item, the "see more" row at the end of a list section.
 * Written by hand in the shape of the generated view bindings (annotation processing is off).
 */
public final class ListviewDefaultMoreLinkItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListviewDefaultMoreLinkItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewDefaultMoreLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewDefaultMoreLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_default_more_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewDefaultMoreLinkItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListviewDefaultMoreLinkItemBinding((FrameLayout) rootView);
  }
}
