/*
 * Exposes the views of notebook_tab_title_seal_controller_view: two LinearLayouts and two
 * ImageButtons, plus two fields that hold TitleStyleViewCellBinding and TitleTextViewCellBinding
 * objects instead of views. Static inflate and bind overloads build an instance from a new
 * inflation or from an existing root view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated forms that pass
 * R.layout.notebook_tab_title_seal_controller_view to ViewDataBinding. A subclass must create or
 * find all six objects and hand them to the protected constructor.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;

public abstract class NotebookTabTitleSealControllerViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout notebookStickerListWp;

  @NonNull
  public final LinearLayout notebookTabStickersSubbar;

  @NonNull
  public final ImageButton style;

  @NonNull
  public final ImageButton text;

  /**
   * Typed as TitleStyleViewCellBinding rather than a View, so callers go through that object to
   * reach its views.
   */
  @NonNull
  public final TitleStyleViewCellBinding titleStyle;

  /**
   * Like titleStyle, this is a TitleTextViewCellBinding object, not a view.
   */
  @NonNull
  public final TitleTextViewCellBinding titleText;

  /**
   * style and text are both ImageButtons and the two LinearLayouts share a type, so swapped
   * arguments compile; the order of parameters must be kept.
   */
  protected NotebookTabTitleSealControllerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout notebookStickerListWp,
      LinearLayout notebookTabStickersSubbar, ImageButton style, ImageButton text,
      TitleStyleViewCellBinding titleStyle, TitleTextViewCellBinding titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notebookStickerListWp = notebookStickerListWp;
    this.notebookTabStickersSubbar = notebookTabStickersSubbar;
    this.style = style;
    this.text = text;
    this.titleStyle = titleStyle;
    this.titleText = titleText;
  }

  @NonNull
  public static NotebookTabTitleSealControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookTabTitleSealControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the resource and the binding class returned.
    return ViewDataBinding.<NotebookTabTitleSealControllerViewBinding>inflateInternal(inflater, R.layout.notebook_tab_title_seal_controller_view, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookTabTitleSealControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookTabTitleSealControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without parent layout
    // parameters.
    return ViewDataBinding.<NotebookTabTitleSealControllerViewBinding>inflateInternal(inflater, R.layout.notebook_tab_title_seal_controller_view, null, false, component);
  }

  public static NotebookTabTitleSealControllerViewBinding bind(@NonNull View view) {
    // The default component stays null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotebookTabTitleSealControllerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of notebook_tab_title_seal_controller_view.
    return (NotebookTabTitleSealControllerViewBinding)bind(component, view, R.layout.notebook_tab_title_seal_controller_view);
  }
}
