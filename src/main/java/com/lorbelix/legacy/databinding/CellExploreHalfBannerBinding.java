/*
 * Gives typed access to the single image view of the cell_explore_half_banner layout. It can
 * either inflate that layout or attach to a view already inflated from it. Every overload without
 * a component argument reads DataBindingUtil's default component and forwards to the overload that
 * takes one. Inflation and binding therefore both reach the ViewDataBinding helpers with the same
 * layout id.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

public abstract class CellExploreHalfBannerBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never reassigned, so callers set the banner image through
   * this reference instead of looking the view up by id.
   */
  @NonNull
  public final ImageView cellHalfBanner;

  protected CellExploreHalfBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cellHalfBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellHalfBanner = cellHalfBanner;
  }

  /**
   * When attachToRoot is false the parent only supplies layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static CellExploreHalfBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellExploreHalfBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellExploreHalfBannerBinding>inflateInternal(inflater, R.layout.cell_explore_half_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as a null root and attachToRoot false in the
   * four-argument form.
   */
  @NonNull
  public static CellExploreHalfBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellExploreHalfBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellExploreHalfBannerBinding>inflateInternal(inflater, R.layout.cell_explore_half_banner, null, false, component);
  }

  /**
   * The view must come from cell_explore_half_banner, because the result is cast to this type.
   */
  public static CellExploreHalfBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellExploreHalfBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellExploreHalfBannerBinding)bind(component, view, R.layout.cell_explore_half_banner);
  }
}
