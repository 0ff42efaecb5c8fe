/*
 * Exposes the five views of notebook_page_layout as final fields: a CardView, two FrameLayouts, a
 * ProgressBar and an ImageView. Static inflate and bind overloads create an instance from a new
 * inflation or from an existing root view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins, which pass
 * R.layout.notebook_page_layout to ViewDataBinding. A subclass supplies the views, already found
 * and cast, to the protected constructor.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;

public abstract class NotebookPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final FrameLayout cardviewContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout select;

  @NonNull
  public final ImageView thumbnail;

  /**
   * cardviewContainer and select share the type FrameLayout, so the compiler cannot catch them
   * being swapped; a caller must pass each one in its own position.
   */
  protected NotebookPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, FrameLayout cardviewContainer, ProgressBar progress, FrameLayout select,
      ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.cardviewContainer = cardviewContainer;
    this.progress = progress;
    this.select = select;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static NotebookPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are passed on unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the resource inflated and the binding class returned.
    return ViewDataBinding.<NotebookPageLayoutBinding>inflateInternal(inflater, R.layout.notebook_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached anywhere.
    return ViewDataBinding.<NotebookPageLayoutBinding>inflateInternal(inflater, R.layout.notebook_page_layout, null, false, component);
  }

  public static NotebookPageLayoutBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotebookPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of notebook_page_layout.
    return (NotebookPageLayoutBinding)bind(component, view, R.layout.notebook_page_layout);
  }
}
