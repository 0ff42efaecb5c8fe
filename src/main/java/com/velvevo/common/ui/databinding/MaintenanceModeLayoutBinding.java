/*
 * Wraps the root of an inflated maintenance notice layout; only the root is kept.
 */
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
 * Typed reference for maintenance_mode_layout, the notice shown while the service is under maintenance.
 * Written by hand in the shape of the generated view bindings (annotation processing is off).
 */
public final class MaintenanceModeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MaintenanceModeLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the parent's layout params, but a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.maintenance_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceModeLayoutBinding bind(@NonNull View rootView) {
    // The check catches callers that ignore the annotation; the cast below still requires a
    // LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MaintenanceModeLayoutBinding((LinearLayout) rootView);
  }
}
