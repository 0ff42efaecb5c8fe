/*
 * Binds the views of the profile_branch_school_layout resource: a ConstraintLayout root with three
 * TextViews, a plain View and an AppCompatTextView. The inflate overloads create the tree and pass
 * its root to bind. bind resolves the five required children by id in a fixed order and returns
 * them as final fields, or throws naming the first one it could not find.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;

public final class ProfileBranchSchoolLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView branchSchoolName;

  @NonNull
  public final TextView distance;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView nearestStations;

  private ProfileBranchSchoolLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView branchSchoolName, @NonNull TextView distance,
      @NonNull View divider, @NonNull AppCompatTextView nearestStations) {
    this.rootView = rootView;
    this.address = address;
    this.branchSchoolName = branchSchoolName;
    this.distance = distance;
    this.divider = divider;
    this.nearestStations = nearestStations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBranchSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBranchSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the layout root; parent, if any, only supplies layout params,
    // and attaching needs it non-null.
    View root = inflater.inflate(R.layout.profile_branch_school_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBranchSchoolLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Because id is overwritten before every lookup, the value left at a break identifies exactly
    // the view that was null.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.branch_school_name;
      TextView branchSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (branchSchoolName == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is kept as a plain View, so only View methods are available on it without a cast.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nearest_stations;
      // The view found at nearest_stations must be an AppCompatTextView or a subclass, or this
      // assignment throws ClassCastException.
      AppCompatTextView nearestStations = ViewBindings.findChildViewById(rootView, id);
      if (nearestStations == null) {
        break missingId;
      }

      return new ProfileBranchSchoolLayoutBinding((ConstraintLayout) rootView, address,
          branchSchoolName, distance, divider, nearestStations);
    }
    // Example: with divider absent and the first three present, id is R.id.divider here, the
    // message ends with its resource name, and nearest_stations was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
