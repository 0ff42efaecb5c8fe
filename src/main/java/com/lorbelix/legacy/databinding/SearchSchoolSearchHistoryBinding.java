/*
 * Gives typed access to the single Chip in the search_school_search_history layout, exposed as
 * schoolName. A caller creates it by inflating the layout with an inflate overload, or attaches it
 * to a view that already holds that layout with bind. The overloads without a component parameter
 * supply DataBindingUtil.getDefaultComponent(). They then forward to the Object-typed variants,
 * which call ViewDataBinding with R.layout.search_school_search_history.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;
import com.google.android.material.chip.Chip;

public abstract class SearchSchoolSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Chip schoolName;

  /**
   * Saves the Chip located by the subclass. _localFieldCount passes through to ViewDataBinding
   * unchanged.
   */
  protected SearchSchoolSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip schoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schoolName = schoolName;
  }

  @NonNull
  public static SearchSchoolSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the returned chip layout is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchSchoolSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.search_school_search_history and returns its binding, cast
    // through the explicit type argument.
    return ViewDataBinding.<SearchSchoolSearchHistoryBinding>inflateInternal(inflater, R.layout.search_school_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static SearchSchoolSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchSchoolSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view, so a list adapter or other caller must attach
    // it.
    return ViewDataBinding.<SearchSchoolSearchHistoryBinding>inflateInternal(inflater, R.layout.search_school_search_history, null, false, component);
  }

  public static SearchSchoolSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchSchoolSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from search_school_search_history, since this layout id drives the lookup
    // and the result is cast to this class.
    return (SearchSchoolSearchHistoryBinding)bind(component, view, R.layout.search_school_search_history);
  }
}
