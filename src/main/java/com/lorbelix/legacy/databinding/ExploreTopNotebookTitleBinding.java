/*
 * Abstract binding for explore_top_notebook_title: one AppCompatTextView, noteTitle, and a
 * bindable title String. ExploreTopNotebookTitleBindingImpl implements setTitle: it stores the
 * value, sets a dirty bit and schedules a rebind. Its executeBindings then copies mTitle into
 * noteTitle. getTitle here just reads the stored value, and instances come from the static inflate
 * and bind overloads, which pass the layout id to ViewDataBinding.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

public abstract class ExploreTopNotebookTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView noteTitle;

  /**
   * ExploreTopNotebookTitleBindingImpl writes this field before it sets its dirty bit, so a rebind
   * reads the latest value.
   */
  @Bindable
  protected String mTitle;

  protected ExploreTopNotebookTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView noteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteTitle = noteTitle;
  }

  /**
   * Also reached through setVariable(BR.title, value) in ExploreTopNotebookTitleBindingImpl, which
   * casts the Object to String first.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    // Returns what was last stored, even if the text view has not been updated yet because the
    // rebind is still pending.
    return mTitle;
  }

  @NonNull
  public static ExploreTopNotebookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant; same result as passing DataBindingUtil.getDefaultComponent()
    // yourself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreTopNotebookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the concrete binding, which already holds noteTitle.
    return ViewDataBinding.<ExploreTopNotebookTitleBinding>inflateInternal(inflater, R.layout.explore_top_notebook_title, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreTopNotebookTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreTopNotebookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, as inflate(inflater, null, false, component) does.
    return ViewDataBinding.<ExploreTopNotebookTitleBinding>inflateInternal(inflater, R.layout.explore_top_notebook_title, null, false, component);
  }

  public static ExploreTopNotebookTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreTopNotebookTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against explore_top_notebook_title, so a view from a different layout should not be
    // passed.
    return (ExploreTopNotebookTitleBinding)bind(component, view, R.layout.explore_top_notebook_title);
  }
}
