/*
 * Holds references to the views of the base_transparent_activity layout: two plain View fields,
 * two FrameLayouts, a LinearLayout and an included toolbar binding. Static inflate and bind
 * methods hand the layout id to ViewDataBinding, which inflates or wraps the tree and builds the
 * concrete binding. The default-component overloads lead into the deprecated ones, so every path
 * ends in inflateInternal or bind.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevo.common.ui.databinding.ToolbarBinding;
import com.lorbelix.legacy.R;

public abstract class BaseTransparentActivityBinding extends ViewDataBinding {
  /**
   * Typed only as View, so code that needs anything beyond the View class's methods must cast the
   * field itself.
   */
  @NonNull
  public final View baseTransparentDummy1;

  @NonNull
  public final View baseTransparentDummy2;

  @NonNull
  public final FrameLayout baseTransparentMainArea;

  @NonNull
  public final LinearLayout baseTransparentMainAreaWp;

  @NonNull
  public final FrameLayout baseTransparentProgress;

  /**
   * Binding of the included toolbar; its own views are reached through this object, not through
   * fields here.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Stores all six references unchanged. The fields are final, so they keep pointing at the same
   * views.
   */
  protected BaseTransparentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View baseTransparentDummy1, View baseTransparentDummy2,
      FrameLayout baseTransparentMainArea, LinearLayout baseTransparentMainAreaWp,
      FrameLayout baseTransparentProgress, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTransparentDummy1 = baseTransparentDummy1;
    this.baseTransparentDummy2 = baseTransparentDummy2;
    this.baseTransparentMainArea = baseTransparentMainArea;
    this.baseTransparentMainAreaWp = baseTransparentMainAreaWp;
    this.baseTransparentProgress = baseTransparentProgress;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static BaseTransparentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTransparentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseTransparentActivityBinding>inflateInternal(inflater, R.layout.base_transparent_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTransparentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTransparentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved.
    return ViewDataBinding.<BaseTransparentActivityBinding>inflateInternal(inflater, R.layout.base_transparent_activity, null, false, component);
  }

  public static BaseTransparentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTransparentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the class registered for base_transparent_activity, so the cast fits only views
    // inflated from that layout.
    return (BaseTransparentActivityBinding)bind(component, view, R.layout.base_transparent_activity);
  }
}
