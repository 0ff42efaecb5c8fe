/*
 * Holds final references to the seven widgets of the fragment_timeline_tab layout, and offers two
 * ways to get them: inflate a new view tree, or bind one that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_timeline_tab. Both bind
 * overloads pass that same layout id to ViewDataBinding.bind, so the id decides which concrete
 * binding is built. The subclass looks up the views and hands them to the constructor, so the
 * fields can be used as soon as inflate or bind returns.
 */
package com.lorbelix.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorbelix.timeline.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTimelineTabBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton menuButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final FloatingActionButton studyTalk;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores views the subclass has already found; _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected FragmentTimelineTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton menuButton, ViewPager2 pager, ContentLoadingProgressBar progress,
      MaterialButton searchButton, FloatingActionButton studyTalk, TabLayout tabLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuButton = menuButton;
    this.pager = pager;
    this.progress = progress;
    this.searchButton = searchButton;
    this.studyTalk = studyTalk;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set earlier. root
   * supplies layout parameters, and when attachToRoot is true the inflated tree is also added to
   * it as a child.
   */
  @NonNull
  public static FragmentTimelineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimelineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimelineTabBinding>inflateInternal(inflater, R.layout.fragment_timeline_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-based LayoutParams until the
   * caller adds it to a container.
   */
  @NonNull
  public static FragmentTimelineTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimelineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimelineTabBinding>inflateInternal(inflater, R.layout.fragment_timeline_tab, null, false, component);
  }

  /**
   * view should be the root of a fragment_timeline_tab tree; the layout id passed on selects the
   * binding class built for it.
   */
  public static FragmentTimelineTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimelineTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTimelineTabBinding)bind(component, view, R.layout.fragment_timeline_tab);
  }
}
