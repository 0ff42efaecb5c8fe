/*
 * Gives code typed access to the notebook_gallery_detail_last_page_layout layout. Its two fields
 * are themselves bindings of the clear-ad and clear-video-ad layouts, so their views are reached
 * through them, as in adContainer.hideAd. The inflate overloads build a fresh view tree and the
 * bind overloads wrap an existing one. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call ViewDataBinding.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;

public abstract class NotebookGalleryDetailLastPageLayoutBinding extends ViewDataBinding {
  /**
   * Binding for the clear-ad layout nested in this one. Its own fields expose ad, adImage,
   * container and hideAd.
   */
  @NonNull
  public final NotebookGalleryDetailLastPageLayoutClearAdBinding adContainer;

  /**
   * Binding for the clear-video-ad layout nested here, which exposes adVideo and hideAd.
   */
  @NonNull
  public final NotebookGalleryDetailLastPageLayoutClearVideoAdBinding videoAdContainer;

  /**
   * Subclasses must build both nested bindings before calling this constructor, which only stores
   * them.
   */
  protected NotebookGalleryDetailLastPageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NotebookGalleryDetailLastPageLayoutClearAdBinding adContainer,
      NotebookGalleryDetailLastPageLayoutClearVideoAdBinding videoAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.videoAdContainer = videoAdContainer;
  }

  @NonNull
  public static NotebookGalleryDetailLastPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookGalleryDetailLastPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotebookGalleryDetailLastPageLayoutBinding>inflateInternal(inflater, R.layout.notebook_gallery_detail_last_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookGalleryDetailLastPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookGalleryDetailLastPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotebookGalleryDetailLastPageLayoutBinding>inflateInternal(inflater, R.layout.notebook_gallery_detail_last_page_layout, null, false, component);
  }

  public static NotebookGalleryDetailLastPageLayoutBinding bind(@NonNull View view) {
    // Returns the binding for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotebookGalleryDetailLastPageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to produce for view.
    return (NotebookGalleryDetailLastPageLayoutBinding)bind(component, view, R.layout.notebook_gallery_detail_last_page_layout);
  }
}
