/*
 * Declares the binding for the ranking_title layout: the rankingTitle TextView plus one bindable
 * title string. RankingTitleBindingImpl implements setTitle by storing the value and requesting a
 * rebind, while getTitle here reads the stored field. The static overloads inflate or bind the
 * layout, with the default component or one passed in.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

public abstract class RankingTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView rankingTitle;

  /**
   * Holds the last value given to setTitle; null until set, and it can be set back to null.
   */
  @Bindable
  protected String mTitle;

  protected RankingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankingTitle = rankingTitle;
  }

  /**
   * RankingTitleBindingImpl stores the value in mTitle, marks it dirty and requests a rebind, so
   * the text changes on the next binding pass rather than immediately.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored value even before the view has been rebound, so it can be ahead of what
    // the TextView shows.
    return mTitle;
  }

  @NonNull
  public static RankingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ranking_title; with attachToRoot false and a non-null root, root only
    // supplies layout params.
    return ViewDataBinding.<RankingTitleBinding>inflateInternal(inflater, R.layout.ranking_title, root, attachToRoot, component);
  }

  @NonNull
  public static RankingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is created without parent layout params.
    return ViewDataBinding.<RankingTitleBinding>inflateInternal(inflater, R.layout.ranking_title, null, false, component);
  }

  public static RankingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from ranking_title.
    return (RankingTitleBinding)bind(component, view, R.layout.ranking_title);
  }
}
