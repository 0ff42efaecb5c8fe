/*
 * Gives typed access to the views of the notebook_action_page_layout resource through Android data
 * binding. The static inflate and bind methods pass that resource id to ViewDataBinding, which
 * builds the concrete binding and hands the views it finds to the protected constructor. Callers
 * then read the card, its container, the progress bar, the select frame and the thumbnail from
 * final fields. Overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil's default component, so every path ends in inflateInternal or the base bind.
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

public abstract class NotebookActionPageLayoutBinding extends ViewDataBinding {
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
   * _localFieldCount goes straight to ViewDataBinding. The view references are set once here, and
   * the final fields can never be reassigned.
   */
  protected NotebookActionPageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, FrameLayout cardviewContainer, ProgressBar progress,
      FrameLayout select, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.cardviewContainer = cardviewContainer;
    this.progress = progress;
    this.select = select;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static NotebookActionPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookActionPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is not null, it supplies layout parameters, and attachToRoot decides whether the
    // inflated tree is also added to it.
    return ViewDataBinding.<NotebookActionPageLayoutBinding>inflateInternal(inflater, R.layout.notebook_action_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookActionPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookActionPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree comes back unattached and without parent
    // layout parameters.
    return ViewDataBinding.<NotebookActionPageLayoutBinding>inflateInternal(inflater, R.layout.notebook_action_page_layout, null, false, component);
  }

  @NonNull
  public static NotebookActionPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookActionPageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of this layout, since bind looks up the binding
    // through this layout id.
    return (NotebookActionPageLayoutBinding)bind(component, view, R.layout.notebook_action_page_layout);
  }
}
