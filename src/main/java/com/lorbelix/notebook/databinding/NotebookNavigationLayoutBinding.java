/*
 * Exposes the four views of notebook_navigation_layout as final fields: a FrameLayout, a
 * FragmentContainerView, a MaterialToolbar and an AppBarLayout. Static inflate and bind overloads
 * build an instance from a fresh inflation or from an existing view. Those without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms,
 * which call ViewDataBinding with R.layout.notebook_navigation_layout. A subclass must find each
 * view and pass it to the protected constructor already cast to its declared type.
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
import androidx.fragment.app.FragmentContainerView;

import com.lorbelix.notebook.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class NotebookNavigationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout detailNotebook;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Only assigns; it does no lookup, so every argument must come from the same root view as _root.
   */
  protected NotebookNavigationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout detailNotebook, FragmentContainerView navHostFragment,
      MaterialToolbar toolbar, AppBarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailNotebook = detailNotebook;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static NotebookNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the returned binding's root is already a child of root when this
    // returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.notebook_navigation_layout picks the resource to inflate and therefore the concrete
    // binding that comes back.
    return ViewDataBinding.<NotebookNavigationLayoutBinding>inflateInternal(inflater, R.layout.notebook_navigation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<NotebookNavigationLayoutBinding>inflateInternal(inflater, R.layout.notebook_navigation_layout, null, false, component);
  }

  public static NotebookNavigationLayoutBinding bind(@NonNull View view) {
    // The default component stays null unless one was installed through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotebookNavigationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for view, and the cast expects
    // this type.
    return (NotebookNavigationLayoutBinding)bind(component, view, R.layout.notebook_navigation_layout);
  }
}
