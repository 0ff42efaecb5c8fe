/*
 * Gives typed access to the checkbox and title of the menu_row_setting_notification layout under
 * its RelativeLayout root. The inflate overloads read the layout and pass its root to bind, which
 * finds both children, row_checkbox first. If either is missing, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.menu.R;

public final class MenuRowSettingNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox rowCheckbox;

  @NonNull
  public final TextView rowTitle;

  private MenuRowSettingNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox rowCheckbox, @NonNull TextView rowTitle) {
    this.rootView = rootView;
    this.rowCheckbox = rowCheckbox;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuRowSettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflating, so a true flag with a null parent throws
   * NullPointerException there.
   */
  @NonNull
  public static MenuRowSettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_row_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuRowSettingNotificationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If both views are missing, only row_checkbox is reported, since the first null exits before
    // row_title is searched.
    missingId: {
      id = R.id.row_checkbox;
      CheckBox rowCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rowCheckbox == null) {
        break missingId;
      }

      id = R.id.row_title;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes that is the layout's root type; any other root throws
      // ClassCastException here.
      return new MenuRowSettingNotificationBinding((RelativeLayout) rootView, rowCheckbox,
          rowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
