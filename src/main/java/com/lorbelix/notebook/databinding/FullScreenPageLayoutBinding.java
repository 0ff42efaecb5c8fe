/*
 * Holds final references to a ViewPager2 and a SwipeBackLayout from full_screen_page_layout, plus
 * static factories that inflate that layout or bind a root view that already exists. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * ones, which hand the layout id to ViewDataBinding.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorbelix.common.view.SwipeBackLayout;
import com.lorbelix.notebook.R;

public abstract class FullScreenPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 notebookViewerPager;

  @NonNull
  public final SwipeBackLayout swipeBack;

  /**
   * The two view parameters have different types, so a swapped argument order fails to compile
   * rather than misrouting the fields.
   */
  protected FullScreenPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 notebookViewerPager, SwipeBackLayout swipeBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notebookViewerPager = notebookViewerPager;
    this.swipeBack = swipeBack;
  }

  @NonNull
  public static FullScreenPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullScreenPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullScreenPageLayoutBinding>inflateInternal(inflater, R.layout.full_screen_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FullScreenPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullScreenPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FullScreenPageLayoutBinding>inflateInternal(inflater, R.layout.full_screen_page_layout, null, false, component);
  }

  public static FullScreenPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a full_screen_page_layout inflation.
    return (FullScreenPageLayoutBinding)bind(component, view, R.layout.full_screen_page_layout);
  }
}
