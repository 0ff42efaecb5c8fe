/*
 * Wraps the explore_ranking_section_layout layout, whose only exposed view is a RecyclerView, in a
 * typed binding. Two inflate overloads and one bind overload take an explicit binding component
 * and do the work through ViewDataBinding. The other three forward to them, adding
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.legacy.R;

public abstract class ExploreRankingSectionLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; nothing in this class gives it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView ranking;

  protected ExploreRankingSectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ranking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ranking = ranking;
  }

  @NonNull
  public static ExploreRankingSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated entry point; it adds the default component and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRankingSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ExploreRankingSectionLayoutBinding>inflateInternal(inflater, R.layout.explore_ranking_section_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreRankingSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRankingSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflate(inflater, null, false, component): the view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ExploreRankingSectionLayoutBinding>inflateInternal(inflater, R.layout.explore_ranking_section_layout, null, false, component);
  }

  public static ExploreRankingSectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRankingSectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view from explore_ranking_section_layout and casts the result to this
    // type.
    return (ExploreRankingSectionLayoutBinding)bind(component, view, R.layout.explore_ranking_section_layout);
  }
}
