/*
 * Gives typed access to the notebook_add_page_layout resource, which holds two frames: the
 * add-page frame and its container. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the concrete binding and feeds both frames into the protected
 * constructor. Overloads without a component take DataBindingUtil's default one and forward to the
 * deprecated variants.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;

public abstract class NotebookAddPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addPage;

  /**
   * The concrete binding fills this from slot 0, the layout's root, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout cardviewContainer;

  protected NotebookAddPageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addPage, FrameLayout cardviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPage = addPage;
    this.cardviewContainer = cardviewContainer;
  }

  @NonNull
  public static NotebookAddPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookAddPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotebookAddPageLayoutBinding>inflateInternal(inflater, R.layout.notebook_add_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookAddPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookAddPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree without parent layout parameters.
    return ViewDataBinding.<NotebookAddPageLayoutBinding>inflateInternal(inflater, R.layout.notebook_add_page_layout, null, false, component);
  }

  @NonNull
  public static NotebookAddPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookAddPageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view passed in is the root of the add-page layout, since the lookup
    // uses that layout id.
    return (NotebookAddPageLayoutBinding)bind(component, view, R.layout.notebook_add_page_layout);
  }
}
