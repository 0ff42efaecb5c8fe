/*
 * Binds the fragment_explore_top layout, which pairs a ComposeView with a reload button, and
 * provides inflate and bind factories that all go through ViewDataBinding with
 * R.layout.fragment_explore_top. Overloads without a component argument take it from
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

public abstract class FragmentExploreTopBinding extends ViewDataBinding {
  /**
   * Hosts Compose UI inside the view hierarchy; it shows nothing until a caller gives it content
   * through setContent.
   */
  @NonNull
  public final ComposeView exploreTopComposeView;

  @NonNull
  public final Button reloadButton;

  /**
   * Stores both views unchanged after the base class is set up with the component, root and
   * observable-field count.
   */
  protected FragmentExploreTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView exploreTopComposeView, Button reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreTopComposeView = exploreTopComposeView;
    this.reloadButton = reloadButton;
  }

  @NonNull
  public static FragmentExploreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link DataBindingComponent} 
   */
  @Deprecated
  @NonNull
  public static FragmentExploreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreTopBinding>inflateInternal(inflater, R.layout.fragment_explore_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with {@link DataBindingComponent} 
   */
  @Deprecated
  @NonNull
  public static FragmentExploreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false here, so the returned root view is detached, and the
    // caller has to add it to a parent.
    return ViewDataBinding.<FragmentExploreTopBinding>inflateInternal(inflater, R.layout.fragment_explore_top, null, false, component);
  }

  public static FragmentExploreTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with {@link DataBindingComponent} 
   */
  @Deprecated
  public static FragmentExploreTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose hierarchy came from fragment_explore_top.
    return (FragmentExploreTopBinding)bind(component, view, R.layout.fragment_explore_top);
  }
}
