/*
 * Gives typed access to the two views of the admob_banner_container_layout layout: a
 * ConstraintLayout named ad and a LinearLayout named adContainer. Every factory method reaches
 * ViewDataBinding with that layout's id, either inflating it or wrapping an existing view. The
 * shorter overloads add DataBindingUtil's default component.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

public abstract class AdmobBannerContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ad;

  @NonNull
  public final LinearLayout adContainer;

  /**
   * Only copies the two views. Locating them in the tree is left to the concrete subclass.
   */
  protected AdmobBannerContainerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ad, LinearLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad = ad;
    this.adContainer = adContainer;
  }

  @NonNull
  public static AdmobBannerContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not manage one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdmobBannerContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdmobBannerContainerLayoutBinding>inflateInternal(inflater, R.layout.admob_banner_container_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdmobBannerContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdmobBannerContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not added to any container.
    return ViewDataBinding.<AdmobBannerContainerLayoutBinding>inflateInternal(inflater, R.layout.admob_banner_container_layout, null, false, component);
  }

  public static AdmobBannerContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdmobBannerContainerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to bind decides the class that is built, and the cast depends on it.
    return (AdmobBannerContainerLayoutBinding)bind(component, view, R.layout.admob_banner_container_layout);
  }
}
