/*
 * Binds the views of the profile_detail_attribute_cell resource: a LinearLayout root with two
 * ImageViews and two TextViews. bind looks each one up by id in a fixed order and returns them as
 * final fields, or throws with the resource name of the first one that is missing. The inflate
 * overloads only create the tree and call bind.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;

public final class ProfileDetailAttributeCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView key;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final TextView value;

  private ProfileDetailAttributeCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView key, @NonNull ImageView plusIcon, @NonNull TextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.key = key;
    this.plusIcon = plusIcon;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetailAttributeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailAttributeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout's own root; attaching happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_detail_attribute_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailAttributeCellBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // id is assigned before each search, so a break leaves it at the view that was null, e.g.
    // R.id.plus_icon when icon and key exist but plus_icon does not.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.plus_icon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Casting throws ClassCastException unless the root is a LinearLayout.
      return new ProfileDetailAttributeCellBinding((LinearLayout) rootView, icon, key, plusIcon,
          value);
    }
    // Reached only through a break, so id is one of the four looked-up ids and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
