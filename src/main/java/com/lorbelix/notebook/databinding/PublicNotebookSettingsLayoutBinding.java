/*
 * Exposes three views of public_notebook_settings_layout as final fields: a MaterialButton, the
 * FrameLayout named buttonContainer and a RecyclerView. Static inflate overloads build them from
 * the layout resource, and bind overloads wrap an existing root view. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to deprecated forms that call
 * ViewDataBinding with R.layout.public_notebook_settings_layout. A subclass must resolve each view
 * under the same root and pass it to the protected constructor already cast.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.notebook.R;
import com.google.android.material.button.MaterialButton;

public abstract class PublicNotebookSettingsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final RecyclerView list;

  /**
   * Each argument has its own type, so a misplaced view fails to compile; the constructor stores
   * references and performs no lookup.
   */
  protected PublicNotebookSettingsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, FrameLayout buttonContainer,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.list = list;
  }

  @NonNull
  public static PublicNotebookSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the returned root is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicNotebookSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.public_notebook_settings_layout fixes both the resource inflated and the binding
    // type that comes back.
    return ViewDataBinding.<PublicNotebookSettingsLayoutBinding>inflateInternal(inflater, R.layout.public_notebook_settings_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PublicNotebookSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component stays null unless one was installed through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicNotebookSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the result is unattached.
    return ViewDataBinding.<PublicNotebookSettingsLayoutBinding>inflateInternal(inflater, R.layout.public_notebook_settings_layout, null, false, component);
  }

  public static PublicNotebookSettingsLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, without creating any new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicNotebookSettingsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of public_notebook_settings_layout, whose layout id
    // picks the binding built for it.
    return (PublicNotebookSettingsLayoutBinding)bind(component, view, R.layout.public_notebook_settings_layout);
  }
}
