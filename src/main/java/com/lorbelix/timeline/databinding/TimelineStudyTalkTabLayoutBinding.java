/*
 * Holds typed references to the study-talk tab screen's views: the tabs, a divider, a
 * follow-filter spinner inside its layout, a text view and a ViewPager2. The concrete subclass
 * passes these to the constructor, which stores them once in final fields. The static factories
 * inflate R.layout.timeline_study_talk_tab_layout or bind to an existing view of it. The overloads
 * without a component use the default component.
 */
package com.lorbelix.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorbelix.timeline.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TimelineStudyTalkTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView narrow;

  /**
   * A ViewPager2 pages the content, and the tabs beside it are a Material TabLayout. Linking the
   * two happens outside this class.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout studytalkFollowFilterLayout;

  /**
   * The filter spinner sits inside studytalkFollowFilterLayout. The two are separate fields, so
   * the container can be shown or hidden as a whole.
   */
  @NonNull
  public final Spinner studytalkFollowFilterSpinner;

  @NonNull
  public final TabLayout tabs;

  /**
   * Each view argument is stored as it is received, so the fields are only as valid as what the
   * subclass passes.
   */
  protected TimelineStudyTalkTabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView narrow, ViewPager2 pager,
      RelativeLayout studytalkFollowFilterLayout, Spinner studytalkFollowFilterSpinner,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.narrow = narrow;
    this.pager = pager;
    this.studytalkFollowFilterLayout = studytalkFollowFilterLayout;
    this.studytalkFollowFilterSpinner = studytalkFollowFilterSpinner;
    this.tabs = tabs;
  }

  @NonNull
  public static TimelineStudyTalkTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineStudyTalkTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must attach the returned root view itself.
    return ViewDataBinding.<TimelineStudyTalkTabLayoutBinding>inflateInternal(inflater, R.layout.timeline_study_talk_tab_layout, null, false, component);
  }

  @NonNull
  public static TimelineStudyTalkTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. attachToRoot decides whether the
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineStudyTalkTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineStudyTalkTabLayoutBinding>inflateInternal(inflater, R.layout.timeline_study_talk_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineStudyTalkTabLayoutBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineStudyTalkTabLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if the view is the root of timeline_study_talk_tab_layout.
    return (TimelineStudyTalkTabLayoutBinding)bind(component, view, R.layout.timeline_study_talk_tab_layout);
  }
}
