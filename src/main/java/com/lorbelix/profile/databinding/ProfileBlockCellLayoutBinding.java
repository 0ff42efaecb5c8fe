/*
 * Binds the views of the profile_block_cell_layout resource, whose root is a RelativeLayout
 * holding a Button, a CircleImageView and a TextView. Both inflate overloads end in bind. bind
 * looks up each required child by id and either returns a binding holding them all as final fields
 * or throws naming the first view it could not find.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBlockCellLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final CircleImageView authorIcon;

  @NonNull
  public final TextView authorName;

  private ProfileBlockCellLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button action,
      @NonNull CircleImageView authorIcon, @NonNull TextView authorName) {
    this.rootView = rootView;
    this.action = action;
    this.authorIcon = authorIcon;
    this.authorName = authorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBlockCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBlockCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the returned
    // view is the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.profile_block_cell_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBlockCellLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the first missing view
    // and skips the later lookups.
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.author_icon;
      CircleImageView authorIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorIcon == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ProfileBlockCellLayoutBinding((RelativeLayout) rootView, action, authorIcon,
          authorName);
    }
    // getResourceName turns the numeric id into a readable name, such as one ending in
    // id/author_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
