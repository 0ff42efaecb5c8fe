package com.velvevo.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvevo.common.ui.R;

/**
 * Typed reference for settings_cell_type_text, one setting row whose value is a text (for example grade or subject).
 * Written by hand in the shape of the generated view bindings (annotation processing is off).
 */
public final class SettingsCellTypeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SettingsCellTypeTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCellTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsCellTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_cell_type_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCellTypeTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SettingsCellTypeTextBinding((LinearLayout) rootView);
  }
}
