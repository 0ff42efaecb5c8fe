/*
 * Holds the footer cell's single button and provides inflate and bind entry points for one layout
 * resource, which callers use to build the footer of a user ranking list.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

public abstract class UserRankingFooterCellBinding extends ViewDataBinding {
  @NonNull
  public final Button moreButton;

  protected UserRankingFooterCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The button reference is final and set once, so the view cannot be swapped after
    // construction.
    this.moreButton = moreButton;
  }

  @NonNull
  public static UserRankingFooterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRankingFooterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<UserRankingFooterCellBinding>inflateInternal(inflater, R.layout.user_ranking_footer_cell, root, attachToRoot, component);
  }

  @NonNull
  public static UserRankingFooterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRankingFooterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container.
    return ViewDataBinding.<UserRankingFooterCellBinding>inflateInternal(inflater, R.layout.user_ranking_footer_cell, null, false, component);
  }

  public static UserRankingFooterCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRankingFooterCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is cast to this type, so view must have been inflated from the footer layout.
    return (UserRankingFooterCellBinding)bind(component, view, R.layout.user_ranking_footer_cell);
  }
}
