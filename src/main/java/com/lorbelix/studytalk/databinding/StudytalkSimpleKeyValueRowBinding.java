/*
 * Gives typed access to the studytalk_simple_key_value_row layout, which holds a ConstraintLayout
 * named column and a TextView named title. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * StudytalkSimpleKeyValueRowBindingImpl fills both fields from the views it maps.
 */
package com.lorbelix.studytalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.studytalk.R;

public abstract class StudytalkSimpleKeyValueRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout column;

  @NonNull
  public final TextView title;

  protected StudytalkSimpleKeyValueRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout column, TextView title) {
    // The Impl passes 0 for the field count, because the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.column = column;
    this.title = title;
  }

  @NonNull
  public static StudytalkSimpleKeyValueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudytalkSimpleKeyValueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives layout params but leaves the view detached.
    return ViewDataBinding.<StudytalkSimpleKeyValueRowBinding>inflateInternal(inflater, R.layout.studytalk_simple_key_value_row, root, attachToRoot, component);
  }

  @NonNull
  public static StudytalkSimpleKeyValueRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudytalkSimpleKeyValueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout params.
    return ViewDataBinding.<StudytalkSimpleKeyValueRowBinding>inflateInternal(inflater, R.layout.studytalk_simple_key_value_row, null, false, component);
  }

  public static StudytalkSimpleKeyValueRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudytalkSimpleKeyValueRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind fails to produce this type if the view came from a different layout id.
    return (StudytalkSimpleKeyValueRowBinding)bind(component, view, R.layout.studytalk_simple_key_value_row);
  }
}
