/*
 * Gives typed access to the single ComposeView of the fragment_user_ranking_category layout. The
 * inflate overloads build a fresh hierarchy from that layout, while the bind overloads wrap a view
 * that already exists; in both cases the methods without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

public abstract class FragmentUserRankingCategoryBinding extends ViewDataBinding {
  /**
   * Shows nothing until content is set on it with setContent; the binding only exposes the view.
   */
  @NonNull
  public final ComposeView userRankingCategoryComposeView;

  /**
   * _localFieldCount goes to the base class for observable tracking; the ComposeView is kept in a
   * final field.
   */
  protected FragmentUserRankingCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView userRankingCategoryComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userRankingCategoryComposeView = userRankingCategoryComposeView;
  }

  @NonNull
  public static FragmentUserRankingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, or nothing at all if root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link DataBindingComponent} 
   */
  @Deprecated
  @NonNull
  public static FragmentUserRankingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserRankingCategoryBinding>inflateInternal(inflater, R.layout.fragment_user_ranking_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserRankingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with {@link DataBindingComponent} 
   */
  @Deprecated
  @NonNull
  public static FragmentUserRankingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserRankingCategoryBinding>inflateInternal(inflater, R.layout.fragment_user_ranking_category, null, false, component);
  }

  public static FragmentUserRankingCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with {@link DataBindingComponent} 
   */
  @Deprecated
  public static FragmentUserRankingCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view against R.layout.fragment_user_ranking_category and casts the
    // result to this class.
    return (FragmentUserRankingCategoryBinding)bind(component, view, R.layout.fragment_user_ranking_category);
  }
}
