/*
 * Binds the timeline_cell_hide_ad layout, whose single referenced view is the hideAd TextView.
 * TimelineBannerCellBinding holds one as hideAdContainer. The inflate overloads send
 * R.layout.timeline_cell_hide_ad to ViewDataBinding.inflateInternal, and bind sends the same id to
 * ViewDataBinding.bind, which picks the binding class to build.
 */
package com.lorbelix.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.timeline.R;

public abstract class TimelineCellHideAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView hideAd;

  /**
   * hideAd is handed in by the subclass, already cast from the mapped view array.
   */
  protected TimelineCellHideAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hideAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hideAd = hideAd;
  }

  @NonNull
  public static TimelineCellHideAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null; attachToRoot true adds the tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineCellHideAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineCellHideAdBinding>inflateInternal(inflater, R.layout.timeline_cell_hide_ad, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineCellHideAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-based layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineCellHideAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimelineCellHideAdBinding>inflateInternal(inflater, R.layout.timeline_cell_hide_ad, null, false, component);
  }

  /**
   * view should be the root of a timeline_cell_hide_ad tree.
   */
  public static TimelineCellHideAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineCellHideAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimelineCellHideAdBinding)bind(component, view, R.layout.timeline_cell_hide_ad);
  }
}
