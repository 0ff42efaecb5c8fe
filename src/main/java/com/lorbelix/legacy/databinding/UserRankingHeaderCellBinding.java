/*
 * Holds the header cell's title TextView and provides inflate and bind entry points tied to one
 * layout resource, used for the header row of a user ranking list.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

public abstract class UserRankingHeaderCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleLabel;

  protected UserRankingHeaderCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // The title view is final and stored once, so it cannot be replaced after construction.
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static UserRankingHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRankingHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout params.
    return ViewDataBinding.<UserRankingHeaderCellBinding>inflateInternal(inflater, R.layout.user_ranking_header_cell, root, attachToRoot, component);
  }

  @NonNull
  public static UserRankingHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRankingHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given container layout params.
    return ViewDataBinding.<UserRankingHeaderCellBinding>inflateInternal(inflater, R.layout.user_ranking_header_cell, null, false, component);
  }

  public static UserRankingHeaderCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRankingHeaderCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so view must come from the header layout.
    return (UserRankingHeaderCellBinding)bind(component, view, R.layout.user_ranking_header_cell);
  }
}
