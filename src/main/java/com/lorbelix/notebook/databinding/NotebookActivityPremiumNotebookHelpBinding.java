/*
 * Exposes the notebook_activity_premium_notebook_help layout through data binding, where the only
 * named member is the included toolbar. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete binding and passes the toolbar's own binding to the
 * protected constructor. Overloads lacking a component argument fill in DataBindingUtil's default
 * component and defer to the deprecated ones.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevo.common.ui.databinding.ToolbarBinding;
import com.lorbelix.notebook.R;

public abstract class NotebookActivityPremiumNotebookHelpBinding extends ViewDataBinding {
  /**
   * The toolbar comes from an included layout, so it is held as its own ToolbarBinding rather than
   * as a view. Its views are reached through that object.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  protected NotebookActivityPremiumNotebookHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static NotebookActivityPremiumNotebookHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookActivityPremiumNotebookHelpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The constructor sets toolbarLayout while this call builds the binding, so the field is
    // already filled when the result is returned.
    return ViewDataBinding.<NotebookActivityPremiumNotebookHelpBinding>inflateInternal(inflater, R.layout.notebook_activity_premium_notebook_help, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookActivityPremiumNotebookHelpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookActivityPremiumNotebookHelpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotebookActivityPremiumNotebookHelpBinding>inflateInternal(inflater, R.layout.notebook_activity_premium_notebook_help, null, false, component);
  }

  @NonNull
  public static NotebookActivityPremiumNotebookHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookActivityPremiumNotebookHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this help layout, because the lookup is keyed on
    // this layout id.
    return (NotebookActivityPremiumNotebookHelpBinding)bind(component, view, R.layout.notebook_activity_premium_notebook_help);
  }
}
