/*
 * Exposes every view of the recommended-contents detail cell: note title, author, description,
 * label and thumbnail, plus page, like, bookmark and view counts with their icons and containers.
 * Static factories either inflate timeline_recommended_contents_detail_cell or wrap a view already
 * inflated from it. The overloads without a component use the default binding component. The
 * deprecated overloads taking one do the work through ViewDataBinding.
 */
package com.lorbelix.timeline.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.timeline.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TimelineRecommendedContentsDetailCellBinding extends ViewDataBinding {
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

  /**
   * Uses RoundedImageView, so callers needing its rounding API get that type directly rather than
   * a plain ImageView.
   */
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
  public final TextView pvCount;

  @NonNull
  public final ImageView pvCountThumbnail;

  /**
   * A RelativeLayout field named root; it is separate from the _root constructor argument and from
   * the root parent parameter of the static inflate methods.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout thumbnailContainer;

  /**
   * Seventeen views arrive in alphabetical order of field name and are stored unchanged; many
   * share TextView or ImageView, so a misordered argument would compile and still bind the wrong
   * view.
   */
  protected TimelineRecommendedContentsDetailCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorName, TextView bookmarkCount,
      ImageView bookmarkCountThumbnail, LinearLayout countDataContainer, TextView description,
      TextView label, TextView likeCount, ImageView likeCountThumbnail,
      RoundedImageView noteThumbnail, RelativeLayout noteThumbnailContainer, TextView noteTitle,
      TextView pageCount, FrameLayout pageCountContainer, TextView pvCount,
      ImageView pvCountThumbnail, RelativeLayout root, RelativeLayout thumbnailContainer) {
    // ViewDataBinding takes the layout's top view as _root; it is stored separately from the root
    // field below.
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
    this.pvCount = pvCount;
    this.pvCountThumbnail = pvCountThumbnail;
    this.root = root;
    this.thumbnailContainer = thumbnailContainer;
  }

  @NonNull
  public static TimelineRecommendedContentsDetailCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineRecommendedContentsDetailCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Here root is the parent ViewGroup, not the root field; the layout is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<TimelineRecommendedContentsDetailCellBinding>inflateInternal(inflater, R.layout.timeline_recommended_contents_detail_cell, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineRecommendedContentsDetailCellBinding inflate(
      @NonNull LayoutInflater inflate) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflate, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineRecommendedContentsDetailCellBinding inflate(
      @NonNull LayoutInflater inflate, @Nullable Object component) {
    // Passes null as parent and false for attaching, so the caller must insert the view into a
    // container.
    return ViewDataBinding.<TimelineRecommendedContentsDetailCellBinding>inflateInternal(inflate, R.layout.timeline_recommended_contents_detail_cell, null, false, component);
  }

  @NonNull
  public static TimelineRecommendedContentsDetailCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineRecommendedContentsDetailCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated detail cell view and casts the resulting binding to this class.
    return (TimelineRecommendedContentsDetailCellBinding)bind(component, view, R.layout.timeline_recommended_contents_detail_cell);
  }
}
