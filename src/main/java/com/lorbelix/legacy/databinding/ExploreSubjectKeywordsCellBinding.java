/*
 * Binds the explore_subject_keywords_cell layout and exposes its single RecyclerView as
 * keywordsRecyclerView. The static inflate overloads create the views, and the bind overloads
 * attach to views that already exist. Both paths go through ViewDataBinding with the layout id and
 * a binding component, which is the default one when the caller gives none.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.legacy.R;

public abstract class ExploreSubjectKeywordsCellBinding extends ViewDataBinding {
  /**
   * Final and non-null, so a holder can keep this binding and reuse the same list view for each
   * new item.
   */
  @NonNull
  public final RecyclerView keywordsRecyclerView;

  protected ExploreSubjectKeywordsCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView keywordsRecyclerView) {
    // The binding component, the root and the local field count pass straight to ViewDataBinding
    // before the view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordsRecyclerView = keywordsRecyclerView;
  }

  @NonNull
  public static ExploreSubjectKeywordsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so these overloads behave alike unless
    // a default component has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreSubjectKeywordsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that still does the real inflation; the non-deprecated three-argument
    // form ends up here.
    return ViewDataBinding.<ExploreSubjectKeywordsCellBinding>inflateInternal(inflater, R.layout.explore_subject_keywords_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreSubjectKeywordsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreSubjectKeywordsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root; the caller decides where
    // it goes.
    return ViewDataBinding.<ExploreSubjectKeywordsCellBinding>inflateInternal(inflater, R.layout.explore_subject_keywords_cell, null, false, component);
  }

  public static ExploreSubjectKeywordsCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreSubjectKeywordsCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have come from explore_subject_keywords_cell, because the layout id passed
    // here is used to bind it before the cast.
    return (ExploreSubjectKeywordsCellBinding)bind(component, view, R.layout.explore_subject_keywords_cell);
  }
}
