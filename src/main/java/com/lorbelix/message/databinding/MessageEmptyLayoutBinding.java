package com.lorbelix.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.message.R;

/**
 * Typed view holder for message_empty_layout, whose only view is a TextView. There is no bindable
 * variable, so there are no setters.
 */
public abstract class MessageEmptyLayoutBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, not a child.
   */
  @NonNull
  public final TextView notebookEmpty;

  protected MessageEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notebookEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notebookEmpty = notebookEmpty;
  }

  @NonNull
  public static MessageEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static MessageEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates message_empty_layout. The caller decides through attachToRoot whether the
    // result is added to root.
    return ViewDataBinding.<MessageEmptyLayoutBinding>inflateInternal(inflater, R.layout.message_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MessageEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static MessageEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root comes back detached for the caller to place.
    return ViewDataBinding.<MessageEmptyLayoutBinding>inflateInternal(inflater, R.layout.message_empty_layout, null, false, component);
  }

  @NonNull
  public static MessageEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static MessageEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from message_empty_layout for the cast to hold.
    return (MessageEmptyLayoutBinding)bind(component, view, R.layout.message_empty_layout);
  }
}
