/*
 * Holds the single image view of the cell_explore_teaser_notebook_content layout for direct use by
 * callers. The holder comes from inflating that layout or from wrapping a view that already shows
 * it. Every public entry without a component argument supplies DataBindingUtil's default component
 * and delegates to its component-taking twin. Each path shares the same layout id.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

public abstract class CellExploreTeaserNotebookContentBinding extends ViewDataBinding {
  /**
   * Final and filled by the constructor, so it points at the same image view for the whole life of
   * this binding.
   */
  @NonNull
  public final ImageView cellTeaserNotebook;

  protected CellExploreTeaserNotebookContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cellTeaserNotebook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellTeaserNotebook = cellTeaserNotebook;
  }

  @NonNull
  public static CellExploreTeaserNotebookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation funnels through this helper with the notebook teaser layout id; the component
   * may be null, which is what the shorter overloads pass on when no default component has been
   * set.
   */
  @NonNull
  @Deprecated
  public static CellExploreTeaserNotebookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellExploreTeaserNotebookContentBinding>inflateInternal(inflater, R.layout.cell_explore_teaser_notebook_content, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is not attached anywhere and must be added by the
   * caller.
   */
  @NonNull
  public static CellExploreTeaserNotebookContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellExploreTeaserNotebookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellExploreTeaserNotebookContentBinding>inflateInternal(inflater, R.layout.cell_explore_teaser_notebook_content, null, false, component);
  }

  /**
   * Reuses views already inflated from cell_explore_teaser_notebook_content; the returned binding
   * is cast to this type.
   */
  public static CellExploreTeaserNotebookContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellExploreTeaserNotebookContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellExploreTeaserNotebookContentBinding)bind(component, view, R.layout.cell_explore_teaser_notebook_content);
  }
}
