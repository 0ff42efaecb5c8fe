/*
 * Exposes views of edit_page_view as final fields: a pages RecyclerView, a swap container, a
 * pages-count container, left and right arrow images, and count and total-pages texts. Static
 * factories inflate the layout or bind a root view that already exists. Overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass the layout id to ViewDataBinding. The protected constructor sets each field once from
 * views that a subclass supplies.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.notebook.R;

public abstract class EditPageViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final RecyclerView pages;

  @NonNull
  public final LinearLayout pagesCountContainer;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final LinearLayout swap;

  @NonNull
  public final TextView totalPagesCount;

  /**
   * The list has two TextViews, two ImageViews and two LinearLayouts, so only argument order ties
   * count, leftArrow and the others to the right view; a swap compiles silently.
   */
  protected EditPageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, ImageView leftArrow, RecyclerView pages, LinearLayout pagesCountContainer,
      ImageView rightArrow, LinearLayout swap, TextView totalPagesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.leftArrow = leftArrow;
    this.pages = pages;
    this.pagesCountContainer = pagesCountContainer;
    this.rightArrow = rightArrow;
    this.swap = swap;
    this.totalPagesCount = totalPagesCount;
  }

  @NonNull
  public static EditPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Used whenever a parent is passed, including when it is consulted only for layout parameters.
    return ViewDataBinding.<EditPageViewBinding>inflateInternal(inflater, R.layout.edit_page_view, root, attachToRoot, component);
  }

  @NonNull
  public static EditPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, adding the returned root to a hierarchy is left to the
    // caller.
    return ViewDataBinding.<EditPageViewBinding>inflateInternal(inflater, R.layout.edit_page_view, null, false, component);
  }

  public static EditPageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an edit_page_view inflation.
    return (EditPageViewBinding)bind(component, view, R.layout.edit_page_view);
  }
}
