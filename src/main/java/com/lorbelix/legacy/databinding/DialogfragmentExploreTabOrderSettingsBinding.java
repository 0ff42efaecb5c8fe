/*
 * Wraps the single RecyclerView of the dialogfragment_explore_tab_order_settings layout for a
 * dialog fragment. The wrapper is built by inflating that layout or by binding a view already
 * inflated from it. Overloads lacking a component take DataBindingUtil's default and call the
 * component-taking versions. Both kinds then use the ViewDataBinding helpers with this layout id.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.legacy.R;

public abstract class DialogfragmentExploreTabOrderSettingsBinding extends ViewDataBinding {
  /**
   * RecyclerView, so the caller must attach a layout manager and an adapter before it shows any
   * rows.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Stores the one view reference; the local field count goes to ViewDataBinding unchanged.
   */
  protected DialogfragmentExploreTabOrderSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static DialogfragmentExploreTabOrderSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; a null root makes attachToRoot irrelevant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentExploreTabOrderSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentExploreTabOrderSettingsBinding>inflateInternal(inflater, R.layout.dialogfragment_explore_tab_order_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogfragmentExploreTabOrderSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root, as if the four-argument form got a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogfragmentExploreTabOrderSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentExploreTabOrderSettingsBinding>inflateInternal(inflater, R.layout.dialogfragment_explore_tab_order_settings, null, false, component);
  }

  /**
   * Expects the root of dialogfragment_explore_tab_order_settings; the result is cast to this
   * type.
   */
  public static DialogfragmentExploreTabOrderSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogfragmentExploreTabOrderSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogfragmentExploreTabOrderSettingsBinding)bind(component, view, R.layout.dialogfragment_explore_tab_order_settings);
  }
}
