/*
 * Exposes the RecyclerView of the explore_half_banner layout, which hosts a horizontal or vertical
 * list of banner cells set up by other code. The holder is obtained by inflating the layout or by
 * binding an existing view. Component-less overloads fetch DataBindingUtil's default component and
 * forward. Every path reaches the ViewDataBinding helpers with the same layout id.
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

public abstract class ExploreHalfBannerBinding extends ViewDataBinding {
  /**
   * Final and assigned in the constructor; the caller supplies the adapter and layout manager that
   * fill it.
   */
  @NonNull
  public final RecyclerView halfBannerRecyclerView;

  protected ExploreHalfBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView halfBannerRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halfBannerRecyclerView = halfBannerRecyclerView;
  }

  @NonNull
  public static ExploreHalfBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the caller attaches
    // the root later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreHalfBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreHalfBannerBinding>inflateInternal(inflater, R.layout.explore_half_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreHalfBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreHalfBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreHalfBannerBinding>inflateInternal(inflater, R.layout.explore_half_banner, null, false, component);
  }

  /**
   * The view must have been inflated from explore_half_banner, since the result is cast to this
   * class.
   */
  public static ExploreHalfBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreHalfBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExploreHalfBannerBinding)bind(component, view, R.layout.explore_half_banner);
  }
}
