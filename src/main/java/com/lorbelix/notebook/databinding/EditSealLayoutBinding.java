/*
 * Holds final references to views of edit_seal_layout: a ViewPager2, a bottom-sheet LinearLayout
 * with an arrow image, and three app-specific sticker and title-seal views. Static factories
 * inflate the layout or bind a root view that already exists. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * the layout id to ViewDataBinding. Fields are set once in the protected constructor from views
 * that a subclass supplies.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorbelix.notebook.R;
import com.lorbelix.ui.seal.StickerContainerView;
import com.lorbelix.ui.seal.StickerControllerView;
import com.lorbelix.ui.seal.TitleSealControllerView;

public abstract class EditSealLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * controller is typed StickerContainerView, while seal below is a StickerControllerView; pick
   * between them by type, not by name.
   */
  @NonNull
  public final StickerContainerView controller;

  @NonNull
  public final ViewPager2 notebookViewerPager;

  @NonNull
  public final StickerControllerView seal;

  @NonNull
  public final TitleSealControllerView titleSeal;

  /**
   * The app-specific view parameters differ in type, but the order must still match the field
   * names so each view lands where callers expect.
   */
  protected EditSealLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, LinearLayout bottomSheet, StickerContainerView controller,
      ViewPager2 notebookViewerPager, StickerControllerView seal,
      TitleSealControllerView titleSeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bottomSheet = bottomSheet;
    this.controller = controller;
    this.notebookViewerPager = notebookViewerPager;
    this.seal = seal;
    this.titleSeal = titleSeal;
  }

  @NonNull
  public static EditSealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditSealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only inflation path that is given a parent; the variant below uses none.
    return ViewDataBinding.<EditSealLayoutBinding>inflateInternal(inflater, R.layout.edit_seal_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EditSealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditSealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent and no parent layout parameters; the caller must attach
    // it.
    return ViewDataBinding.<EditSealLayoutBinding>inflateInternal(inflater, R.layout.edit_seal_layout, null, false, component);
  }

  public static EditSealLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditSealLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of an edit_seal_layout inflation.
    return (EditSealLayoutBinding)bind(component, view, R.layout.edit_seal_layout);
  }
}
