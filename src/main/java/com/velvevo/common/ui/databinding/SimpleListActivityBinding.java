/*
 * Declares the data binding for the simple list screen and the ways to get one: the inflate
 * overloads create the views through ViewDataBinding, and bind wraps views that already exist.
 * Both paths reach the package's mapper, which checks the root tag and builds
 * SimpleListActivityBindingImpl.
 */
package com.velvevo.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevo.common.ui.R;

/**
 * Typed holder for the views of simple_list_activity: the included title bar. The list itself is a
 * fragment put into the container by the activity. Written by hand in the shape of the generated
 * data bindings (annotation processing is off).
 */
public abstract class SimpleListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * _localFieldCount is how many observable fields the binding watches; the Impl passes 0.
   */
  protected SimpleListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static SimpleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last installed, or
    // null if none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleListActivityBinding>inflateInternal(inflater, R.layout.simple_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the result is a detached view without parent layout params.
    return ViewDataBinding.<SimpleListActivityBinding>inflateInternal(inflater, R.layout.simple_list_activity, null, false, component);
  }

  public static SimpleListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind goes through DataBindingUtil to the mappers, so a root whose
    // tag is not "layout/simple_list_activity_0" throws IllegalArgumentException.
    return (SimpleListActivityBinding)bind(component, view, R.layout.simple_list_activity);
  }
}
