/*
 * Exposes the id-bearing views of the notebook_gallery_layout layout: two RecyclerViews, arrow
 * images, a page counter with its container, loading indicators and the enclosing containers. The
 * fields are final and assigned once in the constructor from views a subclass finds. The inflate
 * overloads create the view tree and the bind overloads attach to one that is already inflated.
 * Each overload without a component argument hands DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, which calls ViewDataBinding.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.notebook.R;

public abstract class NotebookGalleryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final RelativeLayout notebookContainer;

  /**
   * An ImageView, separate from the progress ProgressBar below.
   */
  @NonNull
  public final ImageView notebookLoading;

  /**
   * Both RecyclerViews are bare references here; this binding sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView notebooksGallery;

  @NonNull
  public final RecyclerView notebooksPager;

  @NonNull
  public final TextView pageCounter;

  @NonNull
  public final RelativeLayout pageCounterContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView rightArrow;

  /**
   * The RelativeLayout with id root. It is set from its own constructor argument, separate from
   * _root, which the parent class keeps for getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Eleven views come after the local field count, in alphabetical field order. Same-typed views,
   * such as notebooksGallery and notebooksPager, the three ImageViews or the three
   * RelativeLayouts, would compile if swapped but bind the wrong views.
   */
  protected NotebookGalleryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, ImageView leftArrow,
      RelativeLayout notebookContainer, ImageView notebookLoading, RecyclerView notebooksGallery,
      RecyclerView notebooksPager, TextView pageCounter, RelativeLayout pageCounterContainer,
      ProgressBar progress, ImageView rightArrow, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.leftArrow = leftArrow;
    this.notebookContainer = notebookContainer;
    this.notebookLoading = notebookLoading;
    this.notebooksGallery = notebooksGallery;
    this.notebooksPager = notebooksPager;
    this.pageCounter = pageCounter;
    this.pageCounterContainer = pageCounterContainer;
    this.progress = progress;
    this.rightArrow = rightArrow;
    this.root = root;
  }

  @NonNull
  public static NotebookGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In this static method, root is the ViewGroup parameter, not the field of the same name. It
    // supplies layout params, and it receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.notebook_gallery_layout and passes component to the new binding.
    return ViewDataBinding.<NotebookGalleryLayoutBinding>inflateInternal(inflater, R.layout.notebook_gallery_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotebookGalleryLayoutBinding>inflateInternal(inflater, R.layout.notebook_gallery_layout, null, false, component);
  }

  public static NotebookGalleryLayoutBinding bind(@NonNull View view) {
    // Returns the binding for a view that was inflated earlier from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotebookGalleryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type ViewDataBinding produces.
    return (NotebookGalleryLayoutBinding)bind(component, view, R.layout.notebook_gallery_layout);
  }
}
