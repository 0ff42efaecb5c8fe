/*
 * Exposes the view with id add_page from the notebook_gallery_detail_add_layout layout to code.
 * The inflate overloads build a new view tree, and the bind overloads wrap a tree that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls ViewDataBinding to
 * build the concrete binding that fills addPage.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;

public abstract class NotebookGalleryDetailAddLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the add_page view found in the inflated tree.
   */
  @NonNull
  public final FrameLayout addPage;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and subclasses pass
   * in the view they have already found for addPage.
   */
  protected NotebookGalleryDetailAddLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPage = addPage;
  }

  @NonNull
  public static NotebookGalleryDetailAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only lends layout parameters. If it is true, the new view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookGalleryDetailAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.notebook_gallery_detail_add_layout through inflateInternal and hands
    // component on to the binding it creates.
    return ViewDataBinding.<NotebookGalleryDetailAddLayoutBinding>inflateInternal(inflater, R.layout.notebook_gallery_detail_add_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookGalleryDetailAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and gets no parent layout params, because null and false are passed down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookGalleryDetailAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotebookGalleryDetailAddLayoutBinding>inflateInternal(inflater, R.layout.notebook_gallery_detail_add_layout, null, false, component);
  }

  public static NotebookGalleryDetailAddLayoutBinding bind(@NonNull View view) {
    // Returns the binding for a view that was inflated earlier from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotebookGalleryDetailAddLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotebookGalleryDetailAddLayoutBinding)bind(component, view, R.layout.notebook_gallery_detail_add_layout);
  }
}
