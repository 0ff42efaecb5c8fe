/*
 * Exposes the CardView of the how_to_create_notebook_cell_for_grid layout through one final field.
 * Factory methods either inflate the layout or bind to an existing view, and each passes
 * R.layout.how_to_create_notebook_cell_for_grid to ViewDataBinding; the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

public abstract class HowToCreateNotebookCellForGridBinding extends ViewDataBinding {
  /**
   * The only view reference this binding keeps, so any other view in the cell has to be found
   * through it or through the root.
   */
  @NonNull
  public final CardView cardview;

  /**
   * Hands the component, root and _localFieldCount to the base class before storing cardview.
   */
  protected HowToCreateNotebookCellForGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
  }

  @NonNull
  public static HowToCreateNotebookCellForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link DataBindingComponent} 
   */
  @Deprecated
  @NonNull
  public static HowToCreateNotebookCellForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent as root with attachToRoot false gives the cell layout parameters for that
    // parent and leaves adding the view to the caller.
    return ViewDataBinding.<HowToCreateNotebookCellForGridBinding>inflateInternal(inflater, R.layout.how_to_create_notebook_cell_for_grid, root, attachToRoot, component);
  }

  @NonNull
  public static HowToCreateNotebookCellForGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with {@link DataBindingComponent} 
   */
  @Deprecated
  @NonNull
  public static HowToCreateNotebookCellForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HowToCreateNotebookCellForGridBinding>inflateInternal(inflater, R.layout.how_to_create_notebook_cell_for_grid, null, false, component);
  }

  public static HowToCreateNotebookCellForGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with {@link DataBindingComponent} 
   */
  @Deprecated
  public static HowToCreateNotebookCellForGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from how_to_create_notebook_cell_for_grid, because the cast
    // depends on it.
    return (HowToCreateNotebookCellForGridBinding)bind(component, view, R.layout.how_to_create_notebook_cell_for_grid);
  }
}
