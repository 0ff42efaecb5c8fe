/*
 * Wraps the make_notebook_cover_bottom_sheet_menu_layout layout and exposes a title, a divider and
 * five option rows: template, camera, movie, gallery and PDF upload. The static inflate and bind
 * methods all go through ViewDataBinding with this layout's resource id, and the shorter ones
 * supply DataBindingUtil's default component. The concrete subclass that is returned passes the
 * resolved views to the protected constructor.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;

public abstract class MakeNotebookCoverBottomSheetMenuLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once, in the constructor.
   */
  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout gallery;

  @NonNull
  public final LinearLayout movie;

  @NonNull
  public final LinearLayout pdfUpload;

  @NonNull
  public final LinearLayout template;

  @NonNull
  public final TextView title;

  /**
   * Parameters run in field-name order. A subclass must pass each view in the matching position,
   * since all five rows share the LinearLayout type and a mix-up would still compile.
   */
  protected MakeNotebookCoverBottomSheetMenuLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout camera, View divider, LinearLayout gallery,
      LinearLayout movie, LinearLayout pdfUpload, LinearLayout template, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.divider = divider;
    this.gallery = gallery;
    this.movie = movie;
    this.pdfUpload = pdfUpload;
    this.template = template;
    this.title = title;
  }

  @NonNull
  public static MakeNotebookCoverBottomSheetMenuLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeNotebookCoverBottomSheetMenuLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the menu to root; false uses root only for layout parameters.
    return ViewDataBinding.<MakeNotebookCoverBottomSheetMenuLayoutBinding>inflateInternal(inflater, R.layout.make_notebook_cover_bottom_sheet_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MakeNotebookCoverBottomSheetMenuLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeNotebookCoverBottomSheetMenuLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the menu is returned detached.
    return ViewDataBinding.<MakeNotebookCoverBottomSheetMenuLayoutBinding>inflateInternal(inflater, R.layout.make_notebook_cover_bottom_sheet_menu_layout, null, false, component);
  }

  public static MakeNotebookCoverBottomSheetMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MakeNotebookCoverBottomSheetMenuLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the shared bind result for this layout's id to this type.
    return (MakeNotebookCoverBottomSheetMenuLayoutBinding)bind(component, view, R.layout.make_notebook_cover_bottom_sheet_menu_layout);
  }
}
