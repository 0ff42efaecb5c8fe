/*
 * Binds the profile_my_page_latest_message_cell layout: a ConstraintLayout row with created-at,
 * message, name and unread-count text views plus a circular thumbnail. inflate creates the view
 * tree and passes it to bind. bind finds each child by ID in a fixed order and stores them all in
 * final fields, with the root doubling as the container field. A missing child makes bind fail and
 * name the ID that was absent.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileMyPageLatestMessageCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView thumbnail;

  @NonNull
  public final TextView unreadCount;

  private ProfileMyPageLatestMessageCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView createdAt, @NonNull TextView message,
      @NonNull TextView name, @NonNull CircleImageView thumbnail, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.container = container;
    this.createdAt = createdAt;
    this.message = message;
    this.name = name;
    this.thumbnail = thumbnail;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMyPageLatestMessageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMyPageLatestMessageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_my_page_latest_message_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMyPageLatestMessageCellBinding bind(@NonNull View rootView) {
    // id always holds the resource ID of the lookup in progress, so the error path can name
    // exactly the view that was not found.
    int id;
    // Any missing child breaks out of this labeled block to the shared error path. The return
    // inside is reached only when all five children are found.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.created_at;
      // findChildViewById searches the root's descendants and returns null when none of them has
      // this ID.
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // The result is cast to the variable's type, so a view with this ID that is not a
      // CircleImageView throws ClassCastException instead of producing null.
      CircleImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      return new ProfileMyPageLatestMessageCellBinding((ConstraintLayout) rootView, container,
          createdAt, message, name, thumbnail, unreadCount);
    }
    // This is reached only through a break. For example, if name and thumbnail exist but
    // unread_count does not, id still equals R.id.unread_count, and the exception message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
