/*
 * Binds a layout whose root view is itself a SettingChoiceView, with no child lookups at all. bind
 * checks the root for null, casts it, and stores it in both the private root field and the public
 * field. Both inflate overloads end in bind.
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

public final class MenuHolderNotificationSettingRowBinding implements ViewBinding {
  @NonNull
  private final SettingChoiceView rootView;

  /**
   * Holds the same object as rootView, because the layout's only bound view is its root.
   */
  @NonNull
  public final SettingChoiceView newsNotificationSectionRow1;

  private MenuHolderNotificationSettingRowBinding(@NonNull SettingChoiceView rootView,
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
  public static MenuHolderNotificationSettingRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHolderNotificationSettingRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.menu_holder_notification_setting_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHolderNotificationSettingRowBinding bind(@NonNull View rootView) {
    // Fails early with the message rootView instead of a NullPointerException from the cast or
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout's root is not a SettingChoiceView.
    SettingChoiceView newsNotificationSectionRow1 = (SettingChoiceView) rootView;

    return new MenuHolderNotificationSettingRowBinding((SettingChoiceView) rootView,
        newsNotificationSectionRow1);
  }
}
