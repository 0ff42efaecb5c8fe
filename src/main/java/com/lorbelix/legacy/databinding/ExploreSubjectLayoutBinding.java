/*
 * Gives typed access to four views of the explore_subject_layout layout: a label, a RecyclerView,
 * a SwipeRefreshLayout and a Button. The class declares no variables, so it only carries
 * references, and the caller does all wiring, such as adapters and listeners. Instances come from
 * the static inflate or bind methods, which resolve the layout through ViewDataBinding with either
 * a given or the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorbelix.legacy.R;

public abstract class ExploreSubjectLayoutBinding extends ViewDataBinding {
  /**
   * Final reference to the TextView; nothing here changes its visibility or text.
   */
  @NonNull
  public final TextView emptyNotebooksLabel;

  @NonNull
  public final RecyclerView notebooksRecyclerView;

  /**
   * Exposed directly, so callers reach its refresh state and listener without any wrapper from
   * this class.
   */
  @NonNull
  public final SwipeRefreshLayout notebooksRefreshLayout;

  /**
   * Held as a Button, which is a TextView subtype.
   */
  @NonNull
  public final Button reloadButton;

  /**
   * Argument order is the only link between the views and the fields. A Button can be passed where
   * a TextView is expected, so the compiler alone cannot catch a reload button passed as
   * emptyNotebooksLabel.
   */
  protected ExploreSubjectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyNotebooksLabel, RecyclerView notebooksRecyclerView,
      SwipeRefreshLayout notebooksRefreshLayout, Button reloadButton) {
    // Must run first, as Java requires, so ViewDataBinding has the root before the final fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyNotebooksLabel = emptyNotebooksLabel;
    this.notebooksRecyclerView = notebooksRecyclerView;
    this.notebooksRefreshLayout = notebooksRefreshLayout;
    this.reloadButton = reloadButton;
  }

  @NonNull
  public static ExploreSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated views come back already wrapped in this binding's concrete type.
    return ViewDataBinding.<ExploreSubjectLayoutBinding>inflateInternal(inflater, R.layout.explore_subject_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreSubjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<ExploreSubjectLayoutBinding>inflateInternal(inflater, R.layout.explore_subject_layout, null, false, component);
  }

  public static ExploreSubjectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreSubjectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from explore_subject_layout and casts the result to this type.
    return (ExploreSubjectLayoutBinding)bind(component, view, R.layout.explore_subject_layout);
  }
}
