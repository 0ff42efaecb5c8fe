/*
 * Gives typed access to the timeline_banner_cell layout: a BannerView, plus the binding of an
 * included hide-ad layout. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.timeline_banner_cell, and bind passes that id to ViewDataBinding.bind. The layout id
 * therefore decides which concrete binding comes back. The subclass resolves both references
 * before the constructor stores them.
 */
package com.lorbelix.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.banner.view.BannerView;
import com.lorbelix.timeline.R;

public abstract class TimelineBannerCellBinding extends ViewDataBinding {
  @NonNull
  public final BannerView banner;

  /**
   * A nested binding rather than a view, so the hide-ad text is reached as hideAdContainer.hideAd.
   */
  @NonNull
  public final TimelineCellHideAdBinding hideAdContainer;

  /**
   * hideAdContainer arrives already built by the subclass.
   */
  protected TimelineBannerCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView banner, TimelineCellHideAdBinding hideAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.hideAdContainer = hideAdContainer;
  }

  @NonNull
  public static TimelineBannerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null. When attachToRoot is
    // true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineBannerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineBannerCellBinding>inflateInternal(inflater, R.layout.timeline_banner_cell, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineBannerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; layout parameters must come from whatever container the caller
    // later adds the view to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineBannerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimelineBannerCellBinding>inflateInternal(inflater, R.layout.timeline_banner_cell, null, false, component);
  }

  /**
   * view should be the root of a timeline_banner_cell tree.
   */
  public static TimelineBannerCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineBannerCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimelineBannerCellBinding)bind(component, view, R.layout.timeline_banner_cell);
  }
}
