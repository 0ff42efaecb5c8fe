/*
 * Holds typed references to the views of the profile_tag_layout resource: a FrameLayout root and a
 * TextView with the name ID. The inflate overloads build the view tree and pass its root to bind,
 * which looks up the child and either returns a binding or throws when the ID is absent.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileTagLayoutBinding implements ViewBinding {
  @NotNull
  private final FrameLayout rootView;

  @NotNull
  public final TextView name;

  private ProfileTagLayoutBinding(@NotNull FrameLayout rootView, @NotNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NotNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ProfileTagLayoutBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ProfileTagLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root rather than the
    // parent, so bind receives the right view, while a non-null parent still supplies the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.profile_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ProfileTagLayoutBinding bind(@NotNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ProfileTagLayoutBinding((FrameLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
