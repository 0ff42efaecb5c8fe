/*
 * Connects the load_more layout to data binding and exposes its one named view, the loadMore
 * TextView. Every inflate and bind overload ends in ViewDataBinding with R.layout.load_more. The
 * difference is whether the component comes from DataBindingUtil's default or is passed in
 * explicitly.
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

public abstract class LoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadMore;

  protected LoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMore = loadMore;
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so binding adapters supplied through a component apply without
    // the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false a non-null root only
    // supplies layout params.
    return ViewDataBinding.<LoadMoreBinding>inflateInternal(inflater, R.layout.load_more, root, attachToRoot, component);
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the view gets no parent layout params and the caller
    // must add it somewhere.
    return ViewDataBinding.<LoadMoreBinding>inflateInternal(inflater, R.layout.load_more, null, false, component);
  }

  public static LoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from load_more; the cast expects the binding registered for
    // that layout.
    return (LoadMoreBinding)bind(component, view, R.layout.load_more);
  }
}
