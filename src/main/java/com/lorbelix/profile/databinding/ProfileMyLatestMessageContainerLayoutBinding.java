/*
 * Binds the profile_my_latest_message_container_layout layout, whose root view is itself a
 * RecyclerView. Because of that, rootView and list hold the same object, and bind needs no child
 * lookup. The inflate overloads build the view tree and optionally attach it to a parent before
 * binding.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorbelix.profile.R;

public final class ProfileMyLatestMessageContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private ProfileMyLatestMessageContainerLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMyLatestMessageContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMyLatestMessageContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // The attachment itself happens in the step below.
    View root = inflater.inflate(R.layout.profile_my_latest_message_container_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMyLatestMessageContainerLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the supplied root is not a RecyclerView.
    RecyclerView list = (RecyclerView) rootView;

    return new ProfileMyLatestMessageContainerLayoutBinding((RecyclerView) rootView, list);
  }
}
