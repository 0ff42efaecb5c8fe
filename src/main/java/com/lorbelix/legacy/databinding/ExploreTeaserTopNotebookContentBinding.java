/*
 * Gives typed access to four views of explore_teaser_top_notebook_content, plus one bindable
 * String variable, title, stored in mTitle. setTitle is abstract, so what happens to a new title,
 * such as view updates or change notices, is left to a subclass. getTitle only reads the field
 * back. The static inflate and bind overloads create instances through ViewDataBinding; those
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.legacy.R;

public abstract class ExploreTeaserTopNotebookContentBinding extends ViewDataBinding {
  /**
   * ImageView exposed as is; this class sets no image or visibility on it.
   */
  @NonNull
  public final ImageView diamond;

  @NonNull
  public final TextView teaserTitle;

  /**
   * The ConstraintLayout is exposed as its own field, separate from the RecyclerView that is also
   * passed to the constructor.
   */
  @NonNull
  public final ConstraintLayout teaserTopNoteContent;

  @NonNull
  public final RecyclerView teaserTopNoteContentRecyclerView;

  @Bindable
  protected String mTitle;

  /**
   * Stores the four views in the order the subclass passes them; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass watches.
   */
  protected ExploreTeaserTopNotebookContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView diamond, TextView teaserTitle,
      ConstraintLayout teaserTopNoteContent, RecyclerView teaserTopNoteContentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diamond = diamond;
    this.teaserTitle = teaserTitle;
    this.teaserTopNoteContent = teaserTopNoteContent;
    this.teaserTopNoteContentRecyclerView = teaserTopNoteContentRecyclerView;
  }

  /**
   * getTitle reads mTitle, so it shows a new title only if the implementation stores it there;
   * null is an accepted value.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    // Returns null until some code assigns mTitle; this method never triggers a rebind.
    return mTitle;
  }

  @NonNull
  public static ExploreTeaserTopNotebookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreTeaserTopNotebookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns it already wrapped in the concrete binding type.
    return ViewDataBinding.<ExploreTeaserTopNotebookContentBinding>inflateInternal(inflater, R.layout.explore_teaser_top_notebook_content, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreTeaserTopNotebookContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreTeaserTopNotebookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives the view no parent, so its layout parameters are set once it is added somewhere.
    return ViewDataBinding.<ExploreTeaserTopNotebookContentBinding>inflateInternal(inflater, R.layout.explore_teaser_top_notebook_content, null, false, component);
  }

  public static ExploreTeaserTopNotebookContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreTeaserTopNotebookContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from explore_teaser_top_notebook_content, because the layout id passed
    // here is used to bind it before the cast.
    return (ExploreTeaserTopNotebookContentBinding)bind(component, view, R.layout.explore_teaser_top_notebook_content);
  }
}
