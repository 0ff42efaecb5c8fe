/*
 * Gives typed access to the profile_add_friends_cell_layout, binding only its RelativeLayout root
 * and no child views. inflate creates the tree and passes it to bind, which checks the root for
 * null and casts it.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbelix.profile.R;

public final class ProfileAddFriendsCellLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ProfileAddFriendsCellLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAddFriendsCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAddFriendsCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any attaching is done by the addView below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_add_friends_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAddFriendsCellLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case this method reports by name. A root of
    // another type instead throws a ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProfileAddFriendsCellLayoutBinding((RelativeLayout) rootView);
  }
}
