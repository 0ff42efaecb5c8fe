/*
 * Wraps the fragment_explore_settings_dialog layout: the five final fields hold two containers,
 * two labels and a progress bar, and the static methods either inflate the layout or attach to an
 * existing view. The overloads without a component look up DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads, which are the only ones that call into ViewDataBinding
 * with the layout id. Callers reach the views only through these fields once a factory has
 * returned.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

public abstract class FragmentExploreSettingsDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gradeContainer;

  @NonNull
  public final TextView gradeLabel;

  @NonNull
  public final ProgressBar gradeProgressBar;

  @NonNull
  public final LinearLayout sortOptionContainer;

  @NonNull
  public final TextView sortOptionLabel;

  /**
   * The base class receives _localFieldCount for observable-field tracking; the other arguments
   * are kept as they are in the public final fields, so no view can be swapped after construction.
   */
  protected FragmentExploreSettingsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout gradeContainer, TextView gradeLabel,
      ProgressBar gradeProgressBar, LinearLayout sortOptionContainer, TextView sortOptionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeContainer = gradeContainer;
    this.gradeLabel = gradeLabel;
    this.gradeProgressBar = gradeProgressBar;
    this.sortOptionContainer = sortOptionContainer;
    this.sortOptionLabel = sortOptionLabel;
  }

  @NonNull
  public static FragmentExploreSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link DataBindingComponent} 
   */
  @Deprecated
  @NonNull
  public static FragmentExploreSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with R.layout.fragment_explore_settings_dialog;
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentExploreSettingsDialogBinding>inflateInternal(inflater, R.layout.fragment_explore_settings_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with {@link DataBindingComponent} 
   */
  @Deprecated
  @NonNull
  public static FragmentExploreSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreSettingsDialogBinding>inflateInternal(inflater, R.layout.fragment_explore_settings_dialog, null, false, component);
  }

  public static FragmentExploreSettingsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with {@link DataBindingComponent} 
   */
  @Deprecated
  public static FragmentExploreSettingsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_explore_settings_dialog; the
    // cast assumes that layout.
    return (FragmentExploreSettingsDialogBinding)bind(component, view, R.layout.fragment_explore_settings_dialog);
  }
}
