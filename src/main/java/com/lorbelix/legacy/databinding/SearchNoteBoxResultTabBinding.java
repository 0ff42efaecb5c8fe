/*
 * Gives typed access to the views of the search_note_box_result_tab layout: a TabLayout and a
 * ViewPager2 that shows the result pages. A caller gets an instance by inflating the layout with
 * an inflate overload, or by binding to a view that was already inflated from it. The overloads
 * without a component parameter pass DataBindingUtil.getDefaultComponent() to the Object-typed
 * variants. Those variants call ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorbelix.legacy.R;
import com.google.android.material.tabs.TabLayout;

public abstract class SearchNoteBoxResultTabBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 searchResultViewpager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Keeps the two views supplied by a subclass. The pager type here is ViewPager2, not the older
   * ViewPager, so code using searchResultViewpager needs the ViewPager2 API and adapters.
   */
  protected SearchNoteBoxResultTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 searchResultViewpager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultViewpager = searchResultViewpager;
    this.tabs = tabs;
  }

  @NonNull
  public static SearchNoteBoxResultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated view stays
    // detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchNoteBoxResultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.search_note_box_result_tab, and the explicit type argument
    // gives the result this binding type.
    return ViewDataBinding.<SearchNoteBoxResultTabBinding>inflateInternal(inflater, R.layout.search_note_box_result_tab, root, attachToRoot, component);
  }

  @NonNull
  public static SearchNoteBoxResultTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchNoteBoxResultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach the returned root and accept default
    // layout params.
    return ViewDataBinding.<SearchNoteBoxResultTabBinding>inflateInternal(inflater, R.layout.search_note_box_result_tab, null, false, component);
  }

  public static SearchNoteBoxResultTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchNoteBoxResultTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from search_note_box_result_tab, because the lookup is
    // keyed by that layout id and the result is cast to this class.
    return (SearchNoteBoxResultTabBinding)bind(component, view, R.layout.search_note_box_result_tab);
  }
}
