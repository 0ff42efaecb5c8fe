/*
 * Declares the binding for the search_explore_notebook_result_list_cell_alt layout. It holds final
 * references to nineteen views from that layout and two bindable variables: a Notebook and a
 * nullable Boolean for a pro label. Both setters are abstract, so a subclass decides how the
 * variables reach the views, and the getters only return the last stored values. The static
 * overloads inflate or bind the layout with DataBindingUtil's default component unless one is
 * passed.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.lorbelix.common.view.notebook.NotebookTagsView;
import com.lorbelix.legacy.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SearchExploreNotebookResultListCellAltBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView bookmarkCount;

  @NonNull
  public final ImageView bookmarkCountThumbnail;

  @NonNull
  public final LinearLayout countDataContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeCountThumbnail;

  @NonNull
  public final RoundedImageView noteThumbnail;

  @NonNull
  public final RelativeLayout noteThumbnailContainer;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView pageCount;

  @NonNull
  public final FrameLayout pageCountContainer;

  @NonNull
  public final TextView publishedAt;

  @NonNull
  public final TextView pvCount;

  @NonNull
  public final ImageView pvCountThumbnail;

  /**
   * Set from its own constructor argument, not from _root; getRoot() returns the _root view, so
   * use this field when this specific RelativeLayout is meant.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final NotebookTagsView tags;

  @NonNull
  public final RelativeLayout thumbnailContainer;

  /**
   * Null until setNotebook is called; getNotebook returns this last stored value.
   */
  @Bindable
  protected Notebook mNotebook;

  /**
   * Boxed so it can be null, which is distinct from false; unboxing a null value throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mHasProNotebookLabel;

  /**
   * The views arrive in alphabetical order of their field names and are assigned by position, so a
   * subclass must pass them in exactly this order or fields will point at the wrong views.
   */
  protected SearchExploreNotebookResultListCellAltBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorName, TextView bookmarkCount,
      ImageView bookmarkCountThumbnail, LinearLayout countDataContainer, TextView description,
      TextView label, TextView likeCount, ImageView likeCountThumbnail,
      RoundedImageView noteThumbnail, RelativeLayout noteThumbnailContainer, TextView noteTitle,
      TextView pageCount, FrameLayout pageCountContainer, TextView publishedAt, TextView pvCount,
      ImageView pvCountThumbnail, RelativeLayout root, NotebookTagsView tags,
      RelativeLayout thumbnailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.bookmarkCount = bookmarkCount;
    this.bookmarkCountThumbnail = bookmarkCountThumbnail;
    this.countDataContainer = countDataContainer;
    this.description = description;
    this.label = label;
    this.likeCount = likeCount;
    this.likeCountThumbnail = likeCountThumbnail;
    this.noteThumbnail = noteThumbnail;
    this.noteThumbnailContainer = noteThumbnailContainer;
    this.noteTitle = noteTitle;
    this.pageCount = pageCount;
    this.pageCountContainer = pageCountContainer;
    this.publishedAt = publishedAt;
    this.pvCount = pvCount;
    this.pvCountThumbnail = pvCountThumbnail;
    this.root = root;
    this.tags = tags;
    this.thumbnailContainer = thumbnailContainer;
  }

  /**
   * Abstract; the implementing subclass decides how the notebook is stored and applied to the
   * views.
   */
  public abstract void setNotebook(@Nullable Notebook notebook);

  @Nullable
  public Notebook getNotebook() {
    return mNotebook;
  }

  /**
   * Abstract like setNotebook; callers may pass null, so implementations cannot assume a primitive
   * value.
   */
  public abstract void setHasProNotebookLabel(@Nullable Boolean hasProNotebookLabel);

  @Nullable
  public Boolean getHasProNotebookLabel() {
    return mHasProNotebookLabel;
  }

  @NonNull
  public static SearchExploreNotebookResultListCellAltBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchExploreNotebookResultListCellAltBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by layout id; for list rows, passing the parent with attachToRoot false gives the
    // cell its layout params without adding it.
    return ViewDataBinding.<SearchExploreNotebookResultListCellAltBinding>inflateInternal(inflater, R.layout.search_explore_notebook_result_list_cell_alt, root, attachToRoot, component);
  }

  @NonNull
  public static SearchExploreNotebookResultListCellAltBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchExploreNotebookResultListCellAltBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the cell is inflated without parent layout params.
    return ViewDataBinding.<SearchExploreNotebookResultListCellAltBinding>inflateInternal(inflater, R.layout.search_explore_notebook_result_list_cell_alt, null, false, component);
  }

  public static SearchExploreNotebookResultListCellAltBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchExploreNotebookResultListCellAltBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from search_explore_notebook_result_list_cell_alt.
    return (SearchExploreNotebookResultListCellAltBinding)bind(component, view, R.layout.search_explore_notebook_result_list_cell_alt);
  }
}
