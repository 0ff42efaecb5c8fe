/*
 * Holds the views of the notebook result cell as final fields and keeps the notebook and pro-label
 * values behind bindable getters. Its inflate and bind entry points tie the class to one layout
 * resource. Subclasses supply the setters and the binding pass. The static methods return whatever
 * subclass the data binding runtime creates for that layout.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.common.domain.entity.Notebook;
import com.lorbelix.legacy.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SearchExploreNotebookResultListCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentCountThumbanil;

  @NonNull
  public final LinearLayout countDataContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeCountThumbanil;

  @NonNull
  public final RoundedImageView noteThumbnail;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView pvCount;

  @NonNull
  public final ImageView pvCountThumbanil;

  @NonNull
  public final RelativeLayout root;

  /**
   * Read by the subclass binding pass and written through the abstract setNotebook.
   */
  @Bindable
  protected Notebook mNotebook;

  @Bindable
  protected Boolean mHasProNotebookLabel;

  /**
   * Each view reference is stored once. The fields are final, so the views cannot be replaced
   * after construction.
   */
  protected SearchExploreNotebookResultListCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorName, TextView commentCount,
      ImageView commentCountThumbanil, LinearLayout countDataContainer, TextView label,
      TextView likeCount, ImageView likeCountThumbanil, RoundedImageView noteThumbnail,
      TextView noteTitle, TextView pvCount, ImageView pvCountThumbanil, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.commentCount = commentCount;
    this.commentCountThumbanil = commentCountThumbanil;
    this.countDataContainer = countDataContainer;
    this.label = label;
    this.likeCount = likeCount;
    this.likeCountThumbanil = likeCountThumbanil;
    this.noteThumbnail = noteThumbnail;
    this.noteTitle = noteTitle;
    this.pvCount = pvCount;
    this.pvCountThumbanil = pvCountThumbanil;
    this.root = root;
  }

  /**
   * Abstract so that each subclass decides how a new notebook marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setNotebook(@Nullable Notebook notebook);

  @Nullable
  public Notebook getNotebook() {
    return mNotebook;
  }

  public abstract void setHasProNotebookLabel(@Nullable Boolean hasProNotebookLabel);

  @Nullable
  public Boolean getHasProNotebookLabel() {
    return mHasProNotebookLabel;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null when none was set.
   */
  @NonNull
  public static SearchExploreNotebookResultListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchExploreNotebookResultListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and returns its binding. With attachToRoot true the view is added
    // to root; with false, root only supplies layout params.
    return ViewDataBinding.<SearchExploreNotebookResultListCellBinding>inflateInternal(inflater, R.layout.search_explore_notebook_result_list_cell, root, attachToRoot, component);
  }

  @NonNull
  public static SearchExploreNotebookResultListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchExploreNotebookResultListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root is not attached and receives no layout params from a
    // container.
    return ViewDataBinding.<SearchExploreNotebookResultListCellBinding>inflateInternal(inflater, R.layout.search_explore_notebook_result_list_cell, null, false, component);
  }

  public static SearchExploreNotebookResultListCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchExploreNotebookResultListCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must have been inflated from this same layout.
    return (SearchExploreNotebookResultListCellBinding)bind(component, view, R.layout.search_explore_notebook_result_list_cell);
  }
}
