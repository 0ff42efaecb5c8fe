/*
 * Gives typed access to the badge_count_cell layout: a title plus three text views for the badge
 * count, the earned badge count and a slash between them, under a ConstraintLayout root. inflate
 * creates the view tree and hands it to bind. bind finds the four children by id in a fixed order
 * and fails on the first one missing. Fields are final, so a binding always points at the views it
 * found at creation.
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

public final class BadgeCountCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgesCount;

  @NonNull
  public final TextView earnedBadgesCount;

  @NonNull
  public final TextView slash;

  @NonNull
  public final TextView title;

  private BadgeCountCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgesCount, @NonNull TextView earnedBadgesCount, @NonNull TextView slash,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.badgesCount = badgesCount;
    this.earnedBadgesCount = earnedBadgesCount;
    this.slash = slash;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeCountCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeCountCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attachment goes through the explicit addView
    // below. Passing attachToParent true with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.badge_count_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeCountCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The lookup order is badges_count, earned_badges_count, slash, title. If several are missing,
    // only the first one in that order is named in the exception.
    missingId: {
      id = R.id.badges_count;
      TextView badgesCount = ViewBindings.findChildViewById(rootView, id);
      if (badgesCount == null) {
        break missingId;
      }

      id = R.id.earned_badges_count;
      TextView earnedBadgesCount = ViewBindings.findChildViewById(rootView, id);
      if (earnedBadgesCount == null) {
        break missingId;
      }

      id = R.id.slash;
      TextView slash = ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is not checked by id but cast. A root of another type throws a ClassCastException
      // rather than the missing-view exception.
      return new BadgeCountCellBinding((ConstraintLayout) rootView, badgesCount, earnedBadgesCount,
          slash, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name, so the message names the layout
    // id rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
