/*
 * Gives typed access to the views of the search_note_box_result_list layout: an empty-state
 * FrameLayout, the result RecyclerView and a ProgressBar. A caller gets an instance in one of two
 * ways. It can inflate the layout with an inflate overload, or it can attach to a view that was
 * already inflated with bind. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the Object-typed variants, which do the
 * work through ViewDataBinding.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.legacy.R;

public abstract class SearchNoteBoxResultListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyNotebooksLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  /**
   * Stores the three views exactly as the subclass resolved them. _localFieldCount goes unchanged
   * to ViewDataBinding, and the subclass in this package passes 0.
   */
  protected SearchNoteBoxResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyNotebooksLayout, RecyclerView list, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyNotebooksLayout = emptyNotebooksLayout;
    this.list = list;
    this.progress = progress;
  }

  @NonNull
  public static SearchNoteBoxResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater rules apply: when attachToRoot is false, root only supplies layout params and
    // the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchNoteBoxResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.search_note_box_result_list and returns its binding, typed
    // by the explicit type argument.
    return ViewDataBinding.<SearchNoteBoxResultListBinding>inflateInternal(inflater, R.layout.search_note_box_result_list, root, attachToRoot, component);
  }

  @NonNull
  public static SearchNoteBoxResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchNoteBoxResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached with no parent layout
    // params, and the caller must add it to a hierarchy.
    return ViewDataBinding.<SearchNoteBoxResultListBinding>inflateInternal(inflater, R.layout.search_note_box_result_list, null, false, component);
  }

  public static SearchNoteBoxResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchNoteBoxResultListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated search_note_box_result_list layout, because the
    // lookup uses that layout id and the result is cast to this type.
    return (SearchNoteBoxResultListBinding)bind(component, view, R.layout.search_note_box_result_list);
  }
}
