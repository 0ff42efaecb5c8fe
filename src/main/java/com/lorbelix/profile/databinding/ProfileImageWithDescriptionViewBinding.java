/*
 * Wraps the profile_image_with_description_view layout, whose root must be a ConstraintLayout, and
 * exposes its three required child views. Both inflate overloads create the view detached,
 * optionally add it to a parent, and then pass it to bind. bind finds description, image and
 * videoPlayIcon in that order and throws, naming the first one that is absent.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.common.view.RoundImageView;
import com.lorbelix.profile.R;

public final class ProfileImageWithDescriptionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView videoPlayIcon;

  private ProfileImageWithDescriptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull RoundImageView image,
      @NonNull ImageView videoPlayIcon) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.videoPlayIcon = videoPlayIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileImageWithDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not turned into
    // LayoutParams, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileImageWithDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that LayoutInflater can build matching LayoutParams. attachToRoot
    // stays false so the view is added explicitly below, and bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.profile_image_with_description_view, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileImageWithDescriptionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is called directly on a view that is not a
      // ConstraintLayout.
      return new ProfileImageWithDescriptionViewBinding((ConstraintLayout) rootView, description,
          image, videoPlayIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
