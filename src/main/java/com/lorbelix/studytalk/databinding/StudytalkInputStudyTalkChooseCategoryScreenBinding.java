/*
 * Declares typed, non-null references to four views of
 * studytalk_input_study_talk_choose_category_screen (the container, progress bar, toolbar and its
 * AppBarLayout), plus static inflate and bind entry points. Every entry point hands this layout's
 * id to ViewDataBinding, which goes through the registered mappers. For this layout, the studytalk
 * DataBinderMapperImpl checks the root tag and builds the Impl subclass, whose constructor
 * supplies the four views.
 */
package com.lorbelix.studytalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.studytalk.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Typed holder for the views of studytalk_input_study_talk_choose_category_screen, written by hand in
 * the shape of the generated bindings (its Impl was in the tree, this base class was not).
 */
public abstract class StudytalkInputStudyTalkChooseCategoryScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  protected StudytalkInputStudyTalkChooseCategoryScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ProgressBar progress, Toolbar toolbar,
      AppBarLayout toolbarLayout) {
    // The local field count is passed on unchanged, and because the fields are final, each is
    // assigned exactly once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progress = progress;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static StudytalkInputStudyTalkChooseCategoryScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers without one reach the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudytalkInputStudyTalkChooseCategoryScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<StudytalkInputStudyTalkChooseCategoryScreenBinding>inflateInternal(inflater, R.layout.studytalk_input_study_talk_choose_category_screen, root, attachToRoot, component);
  }

  @NonNull
  public static StudytalkInputStudyTalkChooseCategoryScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudytalkInputStudyTalkChooseCategoryScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<StudytalkInputStudyTalkChooseCategoryScreenBinding>inflateInternal(inflater, R.layout.studytalk_input_study_talk_choose_category_screen, null, false, component);
  }

  public static StudytalkInputStudyTalkChooseCategoryScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudytalkInputStudyTalkChooseCategoryScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper builds a binding for this layout only when the view's tag
    // matches it; any other tag makes the mapper throw before anything is returned.
    return (StudytalkInputStudyTalkChooseCategoryScreenBinding)bind(component, view, R.layout.studytalk_input_study_talk_choose_category_screen);
  }
}
