/*
 * Binds the timeline_layout layout: a ProgressBar, a SwipeRefreshLayout, and the RecyclerView
 * named timelineList. All inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.timeline_layout. bind hands that id to ViewDataBinding.bind, so the layout id picks the
 * concrete binding returned. The three views are resolved by the subclass and stored once by the
 * constructor.
 */
package com.lorbelix.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.timeline.R;
import com.lorbelix.ui.SwipeRefreshLayout;

public abstract class TimelineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  /**
   * This is the project's own SwipeRefreshLayout in com.lorbelix.ui, not the androidx class
   * of the same name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A RecyclerView; it shows nothing until the caller sets its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView timelineList;

  /**
   * The three views arrive already looked up and cast by the subclass.
   */
  protected TimelineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, SwipeRefreshLayout swipeRefresh, RecyclerView timelineList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.swipeRefresh = swipeRefresh;
    this.timelineList = timelineList;
  }

  @NonNull
  public static TimelineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null; when attachToRoot is true the
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineLayoutBinding>inflateInternal(inflater, R.layout.timeline_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so parent-based LayoutParams are not applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimelineLayoutBinding>inflateInternal(inflater, R.layout.timeline_layout, null, false, component);
  }

  /**
   * view should be the root of a timeline_layout tree; the layout id passed on decides which class
   * is built.
   */
  public static TimelineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimelineLayoutBinding)bind(component, view, R.layout.timeline_layout);
  }
}
