/*
 * Holds typed references to the twelve views of notebook_tab_sticker_controller_view: six
 * ImageButtons, a RecyclerView, three LinearLayouts and two TextViews, each kept in a final field
 * that is set once in the constructor. Static inflate overloads create the views from the layout
 * resource, and bind overloads wrap a root view that is already inflated. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to deprecated forms
 * that pass R.layout.notebook_tab_sticker_controller_view to ViewDataBinding. The class is
 * abstract, so a subclass must find every view under the same root and pass it to the protected
 * constructor in parameter order.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.notebook.R;

public abstract class NotebookTabStickerControllerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton notebookSelectStickerCharacter;

  @NonNull
  public final ImageButton notebookSelectStickerFlash;

  @NonNull
  public final ImageButton notebookSelectStickerLink;

  @NonNull
  public final ImageButton notebookSelectStickerMarker;

  @NonNull
  public final ImageButton notebookSelectStickerSimple;

  @NonNull
  public final ImageButton notebookSelectStickerSticky;

  @NonNull
  public final RecyclerView notebookStickerList;

  @NonNull
  public final LinearLayout notebookStickerListWp;

  @NonNull
  public final LinearLayout notebookTabStickersDescription;

  @NonNull
  public final LinearLayout notebookTabStickersSubbar;

  @NonNull
  public final TextView stickerDescription;

  @NonNull
  public final TextView stickerTitle;

  /**
   * Six arguments share the type ImageButton and three share LinearLayout, so the compiler cannot
   * detect two of them being swapped; each must be given in the exact parameter position. The
   * constructor only stores references and looks nothing up.
   */
  protected NotebookTabStickerControllerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton notebookSelectStickerCharacter,
      ImageButton notebookSelectStickerFlash, ImageButton notebookSelectStickerLink,
      ImageButton notebookSelectStickerMarker, ImageButton notebookSelectStickerSimple,
      ImageButton notebookSelectStickerSticky, RecyclerView notebookStickerList,
      LinearLayout notebookStickerListWp, LinearLayout notebookTabStickersDescription,
      LinearLayout notebookTabStickersSubbar, TextView stickerDescription, TextView stickerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notebookSelectStickerCharacter = notebookSelectStickerCharacter;
    this.notebookSelectStickerFlash = notebookSelectStickerFlash;
    this.notebookSelectStickerLink = notebookSelectStickerLink;
    this.notebookSelectStickerMarker = notebookSelectStickerMarker;
    this.notebookSelectStickerSimple = notebookSelectStickerSimple;
    this.notebookSelectStickerSticky = notebookSelectStickerSticky;
    this.notebookStickerList = notebookStickerList;
    this.notebookStickerListWp = notebookStickerListWp;
    this.notebookTabStickersDescription = notebookTabStickersDescription;
    this.notebookTabStickersSubbar = notebookTabStickersSubbar;
    this.stickerDescription = stickerDescription;
    this.stickerTitle = stickerTitle;
  }

  @NonNull
  public static NotebookTabStickerControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given; when attachToRoot is true, the returned root is
    // already a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookTabStickerControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.notebook_tab_sticker_controller_view decides which resource is inflated and which
    // binding type returns.
    return ViewDataBinding.<NotebookTabStickerControllerViewBinding>inflateInternal(inflater, R.layout.notebook_tab_sticker_controller_view, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookTabStickerControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout parameters from a container and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookTabStickerControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are the same values the three-argument form takes when its root is
    // null and attachToRoot is false.
    return ViewDataBinding.<NotebookTabStickerControllerViewBinding>inflateInternal(inflater, R.layout.notebook_tab_sticker_controller_view, null, false, component);
  }

  public static NotebookTabStickerControllerViewBinding bind(@NonNull View view) {
    // The default component stays null unless one was installed through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotebookTabStickerControllerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for view; the cast expects that
    // view to be the root of this layout.
    return (NotebookTabStickerControllerViewBinding)bind(component, view, R.layout.notebook_tab_sticker_controller_view);
  }
}
