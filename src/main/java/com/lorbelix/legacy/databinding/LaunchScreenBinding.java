/*
 * Binds the launch_screen layout, which combines two nested binding objects with a FrameLayout.
 * Instead of raw views, maintenanceMode and reloadBtnContainer hold objects of binding types, so
 * the views inside them are reached through a second level of fields. The factories without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to ViewDataBinding with
 * R.layout.launch_screen.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevo.common.ui.databinding.CommonReloadLayoutBinding;
import com.velvevo.common.ui.databinding.MaintenanceModeLayoutBinding;
import com.lorbelix.legacy.R;

public abstract class LaunchScreenBinding extends ViewDataBinding {
  /**
   * Holds an object of a binding type rather than a View, so the views inside it are reached
   * through that object's own fields.
   */
  @NonNull
  public final MaintenanceModeLayoutBinding maintenanceMode;

  @NonNull
  public final CommonReloadLayoutBinding reloadBtnContainer;

  @NonNull
  public final FrameLayout reloadLayout;

  /**
   * Takes the two nested binding objects and the FrameLayout from a subclass and stores them
   * unchanged after the base class is initialised.
   */
  protected LaunchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaintenanceModeLayoutBinding maintenanceMode,
      CommonReloadLayoutBinding reloadBtnContainer, FrameLayout reloadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maintenanceMode = maintenanceMode;
    this.reloadBtnContainer = reloadBtnContainer;
    this.reloadLayout = reloadLayout;
  }

  @NonNull
  public static LaunchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link DataBindingComponent} 
   */
  @Deprecated
  @NonNull
  public static LaunchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.launch_screen; the returned object already holds the nested bindings,
    // because the constructor requires them as arguments.
    return ViewDataBinding.<LaunchScreenBinding>inflateInternal(inflater, R.layout.launch_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LaunchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with {@link DataBindingComponent} 
   */
  @Deprecated
  @NonNull
  public static LaunchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LaunchScreenBinding>inflateInternal(inflater, R.layout.launch_screen, null, false, component);
  }

  public static LaunchScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with {@link DataBindingComponent} 
   */
  @Deprecated
  public static LaunchScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result for R.layout.launch_screen, so view has to be the root of that layout.
    return (LaunchScreenBinding)bind(component, view, R.layout.launch_screen);
  }
}
