/*
 * Wraps the make_note_navigation_layout layout and exposes its app bar layout, toolbar and
 * fragment container as typed fields. The static inflate and bind methods all resolve to
 * ViewDataBinding with this layout's resource id, and the shorter overloads supply
 * DataBindingUtil's default component. The concrete subclass that comes back fills the fields
 * through the protected constructor.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorbelix.notebook.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class MakeNoteNavigationLayoutBinding extends ViewDataBinding {
  /**
   * The three view references are final and assigned once, in the constructor.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  protected MakeNoteNavigationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragment, MaterialToolbar toolbar,
      AppBarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static MakeNoteNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeNoteNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view; when
    // true, the view is also added to root.
    return ViewDataBinding.<MakeNoteNavigationLayoutBinding>inflateInternal(inflater, R.layout.make_note_navigation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MakeNoteNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeNoteNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left detached for the caller to place.
    return ViewDataBinding.<MakeNoteNavigationLayoutBinding>inflateInternal(inflater, R.layout.make_note_navigation_layout, null, false, component);
  }

  public static MakeNoteNavigationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MakeNoteNavigationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the shared bind helper keyed by this layout's id, then narrows the result to this
    // type.
    return (MakeNoteNavigationLayoutBinding)bind(component, view, R.layout.make_note_navigation_layout);
  }
}
