/*
 * Binds the how_to_use_cell_for_grid layout and keeps a reference to its CardView, with static
 * inflate and bind entry points. Each path ends in ViewDataBinding with
 * R.layout.how_to_use_cell_for_grid, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

public abstract class HowToUseCellForGridBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  protected HowToUseCellForGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview) {
    // Receives the CardView found by a subclass and keeps it final; the base class tracks
    // _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
  }

  @NonNull
  public static HowToUseCellForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link DataBindingComponent} 
   */
  @Deprecated
  @NonNull
  public static HowToUseCellForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: a non-null root supplies layout
    // parameters, and attachToRoot true also adds the view to it.
    return ViewDataBinding.<HowToUseCellForGridBinding>inflateInternal(inflater, R.layout.how_to_use_cell_for_grid, root, attachToRoot, component);
  }

  @NonNull
  public static HowToUseCellForGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with {@link DataBindingComponent} 
   */
  @Deprecated
  @NonNull
  public static HowToUseCellForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so layout_* attributes on the layout's root element have no effect
    // until the view is placed in one.
    return ViewDataBinding.<HowToUseCellForGridBinding>inflateInternal(inflater, R.layout.how_to_use_cell_for_grid, null, false, component);
  }

  public static HowToUseCellForGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with {@link DataBindingComponent} 
   */
  @Deprecated
  public static HowToUseCellForGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from how_to_use_cell_for_grid.
    return (HowToUseCellForGridBinding)bind(component, view, R.layout.how_to_use_cell_for_grid);
  }
}
