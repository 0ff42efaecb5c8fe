/*
 * Gives typed access to the views of the search_result_tab layout: a TabLayout and an
 * androidx.viewpager ViewPager for the result pages. A caller either inflates the layout with an
 * inflate overload or binds a view that already holds it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the Object-typed versions. Those versions call
 * ViewDataBinding with R.layout.search_result_tab.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorbelix.legacy.R;
import com.google.android.material.tabs.TabLayout;

public abstract class SearchResultTabBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager searchResultViewpager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Stores the pager and tabs resolved by the subclass. This pager is the classic ViewPager, so it
   * takes PagerAdapter-style adapters rather than ViewPager2 ones.
   */
  protected SearchResultTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager searchResultViewpager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultViewpager = searchResultViewpager;
    this.tabs = tabs;
  }

  @NonNull
  public static SearchResultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root provides layout params only and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchResultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.search_result_tab and returns its binding, typed through
    // the explicit type argument.
    return ViewDataBinding.<SearchResultTabBinding>inflateInternal(inflater, R.layout.search_result_tab, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchResultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root has no layout params from a
    // container until the caller adds it.
    return ViewDataBinding.<SearchResultTabBinding>inflateInternal(inflater, R.layout.search_result_tab, null, false, component);
  }

  public static SearchResultTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchResultTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated search_result_tab layout, since the lookup uses that id
    // and the result is cast to this type.
    return (SearchResultTabBinding)bind(component, view, R.layout.search_result_tab);
  }
}
