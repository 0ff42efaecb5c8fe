/*
 * Gives typed access to the thirteen views of the content_public_cell_for_grid layout used for a
 * public content grid cell. These include the thumbnail, the name and label texts, the author name
 * and round avatar, like, view and comment counters, and a play icon. Callers get the holder by
 * inflating the layout or by binding an existing view. Overloads without a component use
 * DataBindingUtil's default one. All of them end in the ViewDataBinding helpers with this layout
 * id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContentPublicCellForGridBinding extends ViewDataBinding {
  /**
   * Text view for the comment total; like every field here it is final and set only by the
   * constructor.
   */
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView contentAuthorName;

  /**
   * Author avatar, drawn as a round image by the CircleImageView library widget.
   */
  @NonNull
  public final CircleImageView contentAuthorThumb;

  @NonNull
  public final RelativeLayout contentInfoArea;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final TextView contentName;

  /**
   * Like control of the cell as an image view; the like total is shown separately in
   * contentPublicCellLikeCount, and both sit in the contentPublicCellLikeWp layout.
   */
  @NonNull
  public final ImageView contentPublicCellLikeButton;

  @NonNull
  public final TextView contentPublicCellLikeCount;

  @NonNull
  public final LinearLayout contentPublicCellLikeWp;

  @NonNull
  public final ImageView contentThumb;

  /**
   * Linear layout named count, distinct from the individual counter text views declared around it.
   */
  @NonNull
  public final LinearLayout count;

  /**
   * Play icon shown over the thumbnail by the code that fills this cell.
   */
  @NonNull
  public final ImageView moviePlayIcon;

  @NonNull
  public final TextView pvCount;

  /**
   * Parameters follow the alphabetical field order; any subclass must pass the thirteen views in
   * exactly this sequence, or fields receive the wrong views.
   */
  protected ContentPublicCellForGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentCount, TextView contentAuthorName,
      CircleImageView contentAuthorThumb, RelativeLayout contentInfoArea, TextView contentLabel,
      TextView contentName, ImageView contentPublicCellLikeButton,
      TextView contentPublicCellLikeCount, LinearLayout contentPublicCellLikeWp,
      ImageView contentThumb, LinearLayout count, ImageView moviePlayIcon, TextView pvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.contentAuthorName = contentAuthorName;
    this.contentAuthorThumb = contentAuthorThumb;
    this.contentInfoArea = contentInfoArea;
    this.contentLabel = contentLabel;
    this.contentName = contentName;
    this.contentPublicCellLikeButton = contentPublicCellLikeButton;
    this.contentPublicCellLikeCount = contentPublicCellLikeCount;
    this.contentPublicCellLikeWp = contentPublicCellLikeWp;
    this.contentThumb = contentThumb;
    this.count = count;
    this.moviePlayIcon = moviePlayIcon;
    this.pvCount = pvCount;
  }

  @NonNull
  public static ContentPublicCellForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPublicCellForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentPublicCellForGridBinding>inflateInternal(inflater, R.layout.content_public_cell_for_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ContentPublicCellForGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, equal to a null root with attachToRoot false; the caller adds the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPublicCellForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentPublicCellForGridBinding>inflateInternal(inflater, R.layout.content_public_cell_for_grid, null, false, component);
  }

  /**
   * The given view must have been inflated from content_public_cell_for_grid, because the result
   * is cast to this type.
   */
  public static ContentPublicCellForGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPublicCellForGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentPublicCellForGridBinding)bind(component, view, R.layout.content_public_cell_for_grid);
  }
}
