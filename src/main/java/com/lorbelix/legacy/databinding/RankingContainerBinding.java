/*
 * Connects the ranking_container layout to data binding and exposes its topRankingContainer
 * LinearLayout. The overloads differ only in parent handling and in the component. The forms
 * without a component argument use DataBindingUtil's default, the deprecated forms accept one, and
 * all pass R.layout.ranking_container to ViewDataBinding.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

public abstract class RankingContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topRankingContainer;

  protected RankingContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topRankingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, so the reference stays the same view for the life of this binding.
    this.topRankingContainer = topRankingContainer;
  }

  @NonNull
  public static RankingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attachToRoot choices
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<RankingContainerBinding>inflateInternal(inflater, R.layout.ranking_container, root, attachToRoot, component);
  }

  @NonNull
  public static RankingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout attributes on the layout's top element take effect only once
    // the caller adds the view to a parent.
    return ViewDataBinding.<RankingContainerBinding>inflateInternal(inflater, R.layout.ranking_container, null, false, component);
  }

  public static RankingContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from ranking_container; the cast ties the looked-up binding to this
    // type.
    return (RankingContainerBinding)bind(component, view, R.layout.ranking_container);
  }
}
