/*
 * Holds typed, final references to the FrameLayout and TextView of the
 * explore_notebook_ad_banner_grid_cell layout, and offers static factories that build an instance.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Each bind
 * overload ends in ViewDataBinding.bind on a view that already exists. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

/**
 * Abstract, so callers get instances only from the static inflate and bind methods, which return a
 * concrete subclass.
 */
public abstract class ExploreNotebookAdBannerGridCellBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final TextView hideAd;

  /**
   * Protected so that only a subclass can pass in the located views; the first three arguments go
   * to ViewDataBinding unchanged, and the two views are stored as given.
   */
  protected ExploreNotebookAdBannerGridCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAdplaceholder, TextView hideAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdplaceholder = flAdplaceholder;
    this.hideAd = hideAd;
  }

  @NonNull
  public static ExploreNotebookAdBannerGridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the process-wide default binding component, which is null unless one has been
    // set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreNotebookAdBannerGridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<ExploreNotebookAdBannerGridCellBinding>inflateInternal(inflater, R.layout.explore_notebook_ad_banner_grid_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreNotebookAdBannerGridCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreNotebookAdBannerGridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ExploreNotebookAdBannerGridCellBinding>inflateInternal(inflater, R.layout.explore_notebook_ad_banner_grid_cell, null, false, component);
  }

  public static ExploreNotebookAdBannerGridCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreNotebookAdBannerGridCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated elsewhere from this same layout, because the layout id is what the
    // result is bound against before the cast.
    return (ExploreNotebookAdBannerGridCellBinding)bind(component, view, R.layout.explore_notebook_ad_banner_grid_cell);
  }
}
