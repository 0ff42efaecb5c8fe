/*
 * Binds the views of the profile_content_cell resource, a CardView root with fifteen required
 * children: text views for counts, names and a label, image views, a circular author thumbnail, a
 * custom cover image view and the layouts that group them. inflate creates the tree and passes the
 * root to bind. bind resolves every child by id in declaration order and returns a binding holding
 * them all as final fields. If any child is absent, the remaining lookups are skipped and bind
 * throws naming that child.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.common.view.AutoResizedCoverImageView;
import com.lorbelix.profile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileContentCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * badge is typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View badge;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView contentAuthorName;

  @NonNull
  public final CircleImageView contentAuthorThumb;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RelativeLayout contentInfoArea;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final TextView contentName;

  @NonNull
  public final ImageView contentPublicCellLikeButton;

  @NonNull
  public final TextView contentPublicCellLikeCount;

  @NonNull
  public final LinearLayout contentPublicCellLikeWp;

  /**
   * The layout must declare this project's AutoResizedCoverImageView type, or a subclass, at
   * content_thumb for binding to succeed.
   */
  @NonNull
  public final AutoResizedCoverImageView contentThumb;

  @NonNull
  public final ImageView moviePlayIcon;

  @NonNull
  public final ImageView publicState;

  @NonNull
  public final TextView pvCount;

  private ProfileContentCellBinding(@NonNull CardView rootView, @NonNull View badge,
      @NonNull TextView commentCount, @NonNull TextView contentAuthorName,
      @NonNull CircleImageView contentAuthorThumb, @NonNull FrameLayout contentContainer,
      @NonNull RelativeLayout contentInfoArea, @NonNull TextView contentLabel,
      @NonNull TextView contentName, @NonNull ImageView contentPublicCellLikeButton,
      @NonNull TextView contentPublicCellLikeCount, @NonNull LinearLayout contentPublicCellLikeWp,
      @NonNull AutoResizedCoverImageView contentThumb, @NonNull ImageView moviePlayIcon,
      @NonNull ImageView publicState, @NonNull TextView pvCount) {
    this.rootView = rootView;
    this.badge = badge;
    this.commentCount = commentCount;
    this.contentAuthorName = contentAuthorName;
    this.contentAuthorThumb = contentAuthorThumb;
    this.contentContainer = contentContainer;
    this.contentInfoArea = contentInfoArea;
    this.contentLabel = contentLabel;
    this.contentName = contentName;
    this.contentPublicCellLikeButton = contentPublicCellLikeButton;
    this.contentPublicCellLikeCount = contentPublicCellLikeCount;
    this.contentPublicCellLikeWp = contentPublicCellLikeWp;
    this.contentThumb = contentThumb;
    this.moviePlayIcon = moviePlayIcon;
    this.publicState = publicState;
    this.pvCount = pvCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileContentCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CardView gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileContentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the view passed to bind is the CardView itself rather
    // than parent.
    View root = inflater.inflate(R.layout.profile_content_cell, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileContentCellBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // All fifteen lookups share one id variable: each assignment precedes its search, so when a
    // search returns null the break leaves id at that view's id and no later view is searched.
    missingId: {
      // Lookups run in the same order as the constructor parameters, which decides which id is
      // reported when several are missing.
      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.content_author_name;
      TextView contentAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (contentAuthorName == null) {
        break missingId;
      }

      id = R.id.content_author_thumb;
      CircleImageView contentAuthorThumb = ViewBindings.findChildViewById(rootView, id);
      if (contentAuthorThumb == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_info_area;
      RelativeLayout contentInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (contentInfoArea == null) {
        break missingId;
      }

      id = R.id.content_label;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.content_name;
      TextView contentName = ViewBindings.findChildViewById(rootView, id);
      if (contentName == null) {
        break missingId;
      }

      id = R.id.content_public_cell_like_button;
      ImageView contentPublicCellLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (contentPublicCellLikeButton == null) {
        break missingId;
      }

      id = R.id.content_public_cell_like_count;
      TextView contentPublicCellLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (contentPublicCellLikeCount == null) {
        break missingId;
      }

      id = R.id.content_public_cell_like_wp;
      LinearLayout contentPublicCellLikeWp = ViewBindings.findChildViewById(rootView, id);
      if (contentPublicCellLikeWp == null) {
        break missingId;
      }

      // Example: if content_thumb and pv_count are both absent, the block exits here with id at
      // R.id.content_thumb, and pv_count is never checked, so only content_thumb is reported.
      id = R.id.content_thumb;
      AutoResizedCoverImageView contentThumb = ViewBindings.findChildViewById(rootView, id);
      if (contentThumb == null) {
        break missingId;
      }

      id = R.id.movie_play_icon;
      ImageView moviePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (moviePlayIcon == null) {
        break missingId;
      }

      id = R.id.public_state;
      ImageView publicState = ViewBindings.findChildViewById(rootView, id);
      if (publicState == null) {
        break missingId;
      }

      // Last lookup; passing it means every field of the binding will be non-null.
      id = R.id.pv_count;
      TextView pvCount = ViewBindings.findChildViewById(rootView, id);
      if (pvCount == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException, after all lookups have
      // already succeeded.
      return new ProfileContentCellBinding((CardView) rootView, badge, commentCount,
          contentAuthorName, contentAuthorThumb, contentContainer, contentInfoArea, contentLabel,
          contentName, contentPublicCellLikeButton, contentPublicCellLikeCount,
          contentPublicCellLikeWp, contentThumb, moviePlayIcon, publicState, pvCount);
    }
    // Reached only through a break; getResourceName turns the numeric id into the readable
    // resource name, such as one ending in id/content_thumb in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the message; the exception type is NullPointerException even though no null
    // was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
