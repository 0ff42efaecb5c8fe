/*
 * Holds the four views of the activity_user_ranking layout: the project's FullProgressView, a
 * TabLayout, a Toolbar and a ViewPager. The static factories inflate that layout or wrap an
 * existing view by handing the layout id to ViewDataBinding, which builds the concrete binding.
 * The protected constructor only keeps the references, so the fields cannot be swapped after
 * creation.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorbelix.legacy.R;
import com.lorbelix.ui.FullProgressView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityUserRankingBinding extends ViewDataBinding {
  @NonNull
  public final FullProgressView progressView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the views already found and cast. _localFieldCount gives the number of observed
   * fields the base class should track.
   */
  protected ActivityUserRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullProgressView progressView, TabLayout tabs, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null unless the app has set one, and defers to the
    // deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root, and the binding still
    // refers to the inflated layout.
    return ViewDataBinding.<ActivityUserRankingBinding>inflateInternal(inflater, R.layout.activity_user_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and is not measured against any
    // container.
    return ViewDataBinding.<ActivityUserRankingBinding>inflateInternal(inflater, R.layout.activity_user_ranking, null, false, component);
  }

  public static ActivityUserRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The binding class comes from activity_user_ranking's
    // id, and that is what the cast relies on.
    return (ActivityUserRankingBinding)bind(component, view, R.layout.activity_user_ranking);
  }
}
