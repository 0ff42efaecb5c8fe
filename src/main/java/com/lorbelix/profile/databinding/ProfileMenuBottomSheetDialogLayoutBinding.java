/*
 * Binds profile_menu_bottom_sheet_dialog_layout, whose LinearLayout root holds one required
 * RecyclerView, menus. inflate creates the root detached and attaches it to the parent only when
 * asked. bind then either returns a binding with menus set or throws, naming the id it could not
 * find.
 */
package com.lorbelix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.profile.R;

public final class ProfileMenuBottomSheetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView menus;

  private ProfileMenuBottomSheetDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView menus) {
    this.rootView = rootView;
    this.menus = menus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuBottomSheetDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so bind always gets the LinearLayout
    // root; passing parent still lets its LayoutParams apply to that root.
    View root = inflater.inflate(R.layout.profile_menu_bottom_sheet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuBottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.menus;
      // Searches below the root only, so the root LinearLayout can never satisfy this lookup, even
      // if it carried the menus id itself.
      RecyclerView menus = ViewBindings.findChildViewById(rootView, id);
      if (menus == null) {
        break missingId;
      }

      return new ProfileMenuBottomSheetDialogLayoutBinding((LinearLayout) rootView, menus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
