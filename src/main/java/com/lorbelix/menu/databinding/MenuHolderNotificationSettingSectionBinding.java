/*
 * Binds a layout whose root is a SettingChoiceView that doubles as the only bound view. bind needs
 * no ID lookups: after a null check it casts the root and passes it twice to the private
 * constructor. Both inflate overloads inflate unattached, optionally attach the root, then call
 * bind.
 */
package com.lorbelix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbelix.menu.R;
import com.lorbelix.menu.notification.SettingChoiceView;

public final class MenuHolderNotificationSettingSectionBinding implements ViewBinding {
  @NonNull
  private final SettingChoiceView rootView;

  /**
   * Refers to the same instance as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final SettingChoiceView newsNotificationSectionRow1;

  private MenuHolderNotificationSettingSectionBinding(@NonNull SettingChoiceView rootView,
      @NonNull SettingChoiceView newsNotificationSectionRow1) {
    this.rootView = rootView;
    this.newsNotificationSectionRow1 = newsNotificationSectionRow1;
  }

  @Override
  @NonNull
  public SettingChoiceView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHolderNotificationSettingSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHolderNotificationSettingSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given; the parent then only supplies layout params
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.menu_holder_notification_setting_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHolderNotificationSettingSectionBinding bind(@NonNull View rootView) {
    // Explicit check so a null argument fails with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only when the layout's root is a SettingChoiceView; otherwise a
    // ClassCastException is thrown.
    SettingChoiceView newsNotificationSectionRow1 = (SettingChoiceView) rootView;

    return new MenuHolderNotificationSettingSectionBinding((SettingChoiceView) rootView,
        newsNotificationSectionRow1);
  }
}
