/*
 * Holds typed references to a follow cell's action button, circular author image and author name.
 * inflate loads the layout under a RelativeLayout root and hands it to bind. bind checks the three
 * children in the order action, author_icon, author_name and throws with the first missing one's
 * resource name. All fields are final, so one binding stays tied to one inflated view tree.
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

public final class ProfileFollowCellLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final CircleImageView authorIcon;

  @NonNull
  public final TextView authorName;

  private ProfileFollowCellLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button action,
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
  public static ProfileFollowCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied; when a container will add
    // the cell itself, call the three-argument form with attachToParent false instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFollowCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_follow_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFollowCellLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error after the block names the view that was not
    // found, for example author_name when only that child is absent.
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

      // The root must be a RelativeLayout for this cast to succeed; another root type throws
      // ClassCastException here.
      return new ProfileFollowCellLayoutBinding((RelativeLayout) rootView, action, authorIcon,
          authorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
