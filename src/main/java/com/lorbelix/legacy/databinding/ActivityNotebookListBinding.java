/*
 * Exposes the views of the activity_notebook_list layout as final fields. These are a centre
 * progress bar, an empty-state title, the notebook RecyclerView, the project's SwipeRefreshLayout,
 * an inner LinearLayout and an included toolbar binding. The inflate overloads and bind pass
 * through to ViewDataBinding with the layout id. The component-free forms supply DataBindingUtil's
 * default component.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevo.common.ui.databinding.ToolbarBinding;
import com.lorbelix.legacy.R;
import com.lorbelix.ui.SwipeRefreshLayout;

public abstract class ActivityNotebookListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar centerProgress;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final RecyclerView notebooksRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * This field named root is a LinearLayout inside the layout, separate from the binding's
   * getRoot(). Whether the two are the same view depends on the layout itself.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The included toolbar's binding; its views are reached through that object.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Only stores the six references in the order they are given.
   */
  protected ActivityNotebookListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar centerProgress, TextView emptyTitle,
      RecyclerView notebooksRecyclerView, SwipeRefreshLayout refresh, LinearLayout root,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerProgress = centerProgress;
    this.emptyTitle = emptyTitle;
    this.notebooksRecyclerView = notebooksRecyclerView;
    this.refresh = refresh;
    this.root = root;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityNotebookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The static inflate parameter also named root is the optional parent container, not the root
    // field, because static code cannot see instance fields.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotebookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotebookListBinding>inflateInternal(inflater, R.layout.activity_notebook_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotebookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotebookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotebookListBinding>inflateInternal(inflater, R.layout.activity_notebook_list, null, false, component);
  }

  public static ActivityNotebookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotebookListBinding bind(@NonNull View view, @Nullable Object component) {
    // Because bind selects the class from the layout id, the cast holds only for a view inflated
    // from activity_notebook_list.
    return (ActivityNotebookListBinding)bind(component, view, R.layout.activity_notebook_list);
  }
}
