/*
 * Gives typed access to the views of the studytalk_search_result_study_talk_content layout: a
 * nested BasicStudyTalkContentBinding and a time TextView. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind attaches to a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * and otherwise behave the same. The class is abstract, so the data binding library picks the
 * concrete binding for the layout id, and that binding fills both fields through the protected
 * constructor.
 */
package com.lorbelix.studytalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevo.common.ui.databinding.BasicStudyTalkContentBinding;
import com.lorbelix.studytalk.R;

public abstract class StudytalkSearchResultStudyTalkContentBinding extends ViewDataBinding {
  @NonNull
  public final BasicStudyTalkContentBinding studyTalkContainer;

  @NonNull
  public final TextView time;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; subclasses pass in
   * views they have already found.
   */
  protected StudytalkSearchResultStudyTalkContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BasicStudyTalkContentBinding studyTalkContainer, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studyTalkContainer = studyTalkContainer;
    this.time = time;
  }

  @NonNull
  public static StudytalkSearchResultStudyTalkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudytalkSearchResultStudyTalkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the inflater still uses root to build layout
    // params but does not add the view to it.
    return ViewDataBinding.<StudytalkSearchResultStudyTalkContentBinding>inflateInternal(inflater, R.layout.studytalk_search_result_study_talk_content, root, attachToRoot, component);
  }

  @NonNull
  public static StudytalkSearchResultStudyTalkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudytalkSearchResultStudyTalkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<StudytalkSearchResultStudyTalkContentBinding>inflateInternal(inflater, R.layout.studytalk_search_result_study_talk_content, null, false, component);
  }

  public static StudytalkSearchResultStudyTalkContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudytalkSearchResultStudyTalkContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, because the lookup uses the
    // layout id given here.
    return (StudytalkSearchResultStudyTalkContentBinding)bind(component, view, R.layout.studytalk_search_result_study_talk_content);
  }
}
