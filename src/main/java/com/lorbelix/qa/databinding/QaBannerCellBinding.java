/*
 * Wraps the qa_banner_cell layout, exposing its banner view and a text view as final fields.
 * Instances come from inflating the layout or from bind on an existing view, and the overloads
 * without a component argument forward DataBindingUtil's default component to those that take one.
 */
package com.lorbelix.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.banner.view.BannerView;
import com.lorbelix.qa.R;

public abstract class QaBannerCellBinding extends ViewDataBinding {
  @NonNull
  public final BannerView banner;

  @NonNull
  public final TextView hideAd;

  /**
   * QaBannerCellBindingImpl is a subclass that locates the two views in the inflated tree and
   * passes them to this constructor.
   */
  protected QaBannerCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView banner, TextView hideAd) {
    // The base class keeps the component and root; this class only stores the two views it is
    // handed.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.hideAd = hideAd;
  }

  @NonNull
  public static QaBannerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QaBannerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QaBannerCellBinding>inflateInternal(inflater, R.layout.qa_banner_cell, root, attachToRoot, component);
  }

  @NonNull
  public static QaBannerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QaBannerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QaBannerCellBinding>inflateInternal(inflater, R.layout.qa_banner_cell, null, false, component);
  }

  @NonNull
  public static QaBannerCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QaBannerCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view, so the view should be
    // inflated from qa_banner_cell.
    return (QaBannerCellBinding)bind(component, view, R.layout.qa_banner_cell);
  }
}
