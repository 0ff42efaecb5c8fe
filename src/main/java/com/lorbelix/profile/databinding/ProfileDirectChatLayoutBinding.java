/*
 * Wraps the direct-chat layout, a ConstraintLayout root holding one ComposeView, in a typed
 * holder. inflate loads the layout and passes its root to bind. bind throws with the missing id's
 * resource name when the ComposeView is absent and otherwise returns the holder.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;

public final class ProfileDirectChatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView profileDirectChatComposeView;

  private ProfileDirectChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView profileDirectChatComposeView) {
    this.rootView = rootView;
    this.profileDirectChatComposeView = profileDirectChatComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDirectChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDirectChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached manually after inflation so the layout root, not the parent, reaches bind; callers
    // passing true need a non-null parent.
    View root = inflater.inflate(R.layout.profile_direct_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDirectChatLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_direct_chat_compose_view;
      ComposeView profileDirectChatComposeView = ViewBindings.findChildViewById(rootView, id);
      if (profileDirectChatComposeView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ProfileDirectChatLayoutBinding((ConstraintLayout) rootView,
          profileDirectChatComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
