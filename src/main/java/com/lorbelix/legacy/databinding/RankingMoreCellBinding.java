/*
 * Gives callers two ways to get a binding for the ranking_more_cell layout. The inflate overloads
 * create a new view tree, and the bind overloads wrap a view that already exists. Each overload
 * without a component argument delegates to a deprecated twin, passing DataBindingUtil's default
 * component. Those twins hand the work, with the layout id fixed to R.layout.ranking_more_cell, to
 * the static helpers of ViewDataBinding.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

/**
 * Binding for R.layout.ranking_more_cell, the last cell of the ranking row that opens the full
 * ranking. It exposes no views; callers use its root. Written by hand in the shape of the generated
 * bindings (annotation processing is off).
 */
public abstract class RankingMoreCellBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded unchanged; the subclass passes 0 because it observes
   * nothing.
   */
  protected RankingMoreCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RankingMoreCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingMoreCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; with a null root, layout
    // params from a parent are not applied.
    return ViewDataBinding.<RankingMoreCellBinding>inflateInternal(inflater, R.layout.ranking_more_cell, root, attachToRoot, component);
  }

  @NonNull
  public static RankingMoreCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component for the parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingMoreCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view tree is returned detached.
    return ViewDataBinding.<RankingMoreCellBinding>inflateInternal(inflater, R.layout.ranking_more_cell, null, false, component);
  }

  public static RankingMoreCellBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingMoreCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view and layout id, then casts it to this type.
    return (RankingMoreCellBinding)bind(component, view, R.layout.ranking_more_cell);
  }
}
