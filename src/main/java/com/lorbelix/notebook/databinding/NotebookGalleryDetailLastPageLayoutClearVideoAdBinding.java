/*
 * Exposes the two id-bearing views of the notebook_gallery_detail_last_page_layout_clear_video_ad
 * layout: an ExoPlayer PlayerView and a hideAd TextView. The inflate overloads create the view
 * tree and the bind overloads wrap one that already exists. Each overload lacking a component
 * argument hands DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls
 * ViewDataBinding. No field refers to the root view itself, so callers reach it through getRoot().
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class NotebookGalleryDetailLastPageLayoutClearVideoAdBinding extends ViewDataBinding {
  /**
   * ExoPlayer's PlayerView with id ad_video. This binding only holds the reference and assigns no
   * player to it.
   */
  @NonNull
  public final PlayerView adVideo;

  @NonNull
  public final TextView hideAd;

  /**
   * Stores the two views a subclass has found, while the parent class keeps the root.
   */
  protected NotebookGalleryDetailLastPageLayoutClearVideoAdBinding(Object _bindingComponent,
      View _root, int _localFieldCount, PlayerView adVideo, TextView hideAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adVideo = adVideo;
    this.hideAd = hideAd;
  }

  @NonNull
  public static NotebookGalleryDetailLastPageLayoutClearVideoAdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is also added to root. Otherwise root only
    // gives layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookGalleryDetailLastPageLayoutClearVideoAdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NotebookGalleryDetailLastPageLayoutClearVideoAdBinding>inflateInternal(inflater, R.layout.notebook_gallery_detail_last_page_layout_clear_video_ad, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookGalleryDetailLastPageLayoutClearVideoAdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookGalleryDetailLastPageLayoutClearVideoAdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotebookGalleryDetailLastPageLayoutClearVideoAdBinding>inflateInternal(inflater, R.layout.notebook_gallery_detail_last_page_layout_clear_video_ad, null, false, component);
  }

  public static NotebookGalleryDetailLastPageLayoutClearVideoAdBinding bind(@NonNull View view) {
    // Returns the binding for a view that was inflated earlier from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotebookGalleryDetailLastPageLayoutClearVideoAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding type is built for view.
    return (NotebookGalleryDetailLastPageLayoutClearVideoAdBinding)bind(component, view, R.layout.notebook_gallery_detail_last_page_layout_clear_video_ad);
  }
}
