/*
 * Holds the five views of the notebook_gallery_detail_last_page_layout_clear_ad layout that code
 * reaches by id: a ConstraintLayout, two LinearLayouts, an ImageView and a TextView. Every shown
 * static method goes through ViewDataBinding. The inflate overloads inflate the layout resource,
 * and the bind overloads take a view that is already inflated. Each overload lacking a component
 * argument supplies DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;

public abstract class NotebookGalleryDetailLastPageLayoutClearAdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ad;

  @NonNull
  public final ImageView adImage;

  /**
   * In the subclass shown here this is slot 0 of the mapped views, which is the layout's root.
   */
  @NonNull
  public final ConstraintLayout clearAd;

  @NonNull
  public final LinearLayout container;

  /**
   * TextView with id hide_ad. The clear-video-ad binding has its own field of the same name.
   */
  @NonNull
  public final TextView hideAd;

  /**
   * Views arrive in alphabetical field order, not in the slot order used by mapBindings.
   */
  protected NotebookGalleryDetailLastPageLayoutClearAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ad, ImageView adImage, ConstraintLayout clearAd,
      LinearLayout container, TextView hideAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad = ad;
    this.adImage = adImage;
    this.clearAd = clearAd;
    this.container = container;
    this.hideAd = hideAd;
  }

  @NonNull
  public static NotebookGalleryDetailLastPageLayoutClearAdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes root's layout parameters, and adds the view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookGalleryDetailLastPageLayoutClearAdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NotebookGalleryDetailLastPageLayoutClearAdBinding>inflateInternal(inflater, R.layout.notebook_gallery_detail_last_page_layout_clear_ad, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookGalleryDetailLastPageLayoutClearAdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result has no parent, because null and false go down to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookGalleryDetailLastPageLayoutClearAdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotebookGalleryDetailLastPageLayoutClearAdBinding>inflateInternal(inflater, R.layout.notebook_gallery_detail_last_page_layout_clear_ad, null, false, component);
  }

  public static NotebookGalleryDetailLastPageLayoutClearAdBinding bind(@NonNull View view) {
    // Wraps a view that was inflated earlier from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotebookGalleryDetailLastPageLayoutClearAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to create for view.
    return (NotebookGalleryDetailLastPageLayoutClearAdBinding)bind(component, view, R.layout.notebook_gallery_detail_last_page_layout_clear_ad);
  }
}
