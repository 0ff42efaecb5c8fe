/*
 * Gives typed access to the views of the activity_keywords layout: two text views, a submit
 * button, a TagGroup and an included toolbar. The factory methods inflate the layout or wrap an
 * existing view through ViewDataBinding, using DataBindingUtil's default component unless one is
 * supplied. The constructor only copies the references, so the fields are fixed for the life of
 * the binding.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevo.common.ui.databinding.ToolbarBinding;
import com.lorbelix.legacy.R;
import com.cysavio.library.TagGroup;

public abstract class ActivityKeywordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView keywordDescription;

  @NonNull
  public final Button submitKeywordButton;

  @NonNull
  public final TextView tagError;

  @NonNull
  public final TagGroup tagGroup;

  /**
   * Holds the included toolbar's own binding object, not a view. The views inside that toolbar are
   * reached through this object instead of being declared here.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * The tagError view is a separate field from tagGroup, so code that reports tag problems works
   * with both references.
   */
  protected ActivityKeywordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView keywordDescription, Button submitKeywordButton, TextView tagError,
      TagGroup tagGroup, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordDescription = keywordDescription;
    this.submitKeywordButton = submitKeywordButton;
    this.tagError = tagError;
    this.tagGroup = tagGroup;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the four-argument form called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKeywordsBinding>inflateInternal(inflater, R.layout.activity_keywords, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses null as the parent and false for attachment, so the result is a detached tree whose
    // layout parameters have not been resolved against a container.
    return ViewDataBinding.<ActivityKeywordsBinding>inflateInternal(inflater, R.layout.activity_keywords, null, false, component);
  }

  public static ActivityKeywordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeywordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class bind builds, and that is why the cast to
    // ActivityKeywordsBinding holds.
    return (ActivityKeywordsBinding)bind(component, view, R.layout.activity_keywords);
  }
}
