/*
 * Holds final references to the views of edit_notebook_layout: save and delete buttons, a scroll
 * container, a settings RecyclerView, a share container with a value TextView, a title, and two
 * app-specific views typed MakeNoteInfoConstraintLayout and EditPagerView. Static factories
 * inflate that layout or bind a root view that already exists. The overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads, which hand
 * the layout id to ViewDataBinding. Fields are assigned once in the protected constructor, which a
 * subclass calls with the views it has found.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.notebook.R;
import com.lorbelix.ui.create.info.MakeNoteInfoConstraintLayout;
import com.lorbelix.ui.create.page.EditPagerView;
import com.google.android.material.button.MaterialButton;

public abstract class EditNotebookLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton delete;

  /**
   * Typed as MakeNoteInfoConstraintLayout rather than a plain layout, so callers reach its own
   * methods without a cast.
   */
  @NonNull
  public final MakeNoteInfoConstraintLayout info;

  @NonNull
  public final EditPagerView pager;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RecyclerView settings;

  @NonNull
  public final ConstraintLayout share;

  @NonNull
  public final TextView shareValue;

  @NonNull
  public final TextView title;

  /**
   * delete and save are both MaterialButton, and shareValue and title are both TextView. Fields
   * are tied to views only by argument order, so a swapped pair compiles but misroutes them.
   */
  protected EditNotebookLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton delete, MakeNoteInfoConstraintLayout info, EditPagerView pager,
      ImageView rightArrow, MaterialButton save, NestedScrollView scroll, RecyclerView settings,
      ConstraintLayout share, TextView shareValue, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.info = info;
    this.pager = pager;
    this.rightArrow = rightArrow;
    this.save = save;
    this.scroll = scroll;
    this.settings = settings;
    this.share = share;
    this.shareValue = shareValue;
    this.title = title;
  }

  @NonNull
  public static EditNotebookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditNotebookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only inflation path that takes a parent; the null-parent variant below mirrors
    // it.
    return ViewDataBinding.<EditNotebookLayoutBinding>inflateInternal(inflater, R.layout.edit_notebook_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EditNotebookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditNotebookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and no parent layout parameters until the caller adds it.
    return ViewDataBinding.<EditNotebookLayoutBinding>inflateInternal(inflater, R.layout.edit_notebook_layout, null, false, component);
  }

  public static EditNotebookLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditNotebookLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an edit_notebook_layout inflation.
    return (EditNotebookLayoutBinding)bind(component, view, R.layout.edit_notebook_layout);
  }
}
