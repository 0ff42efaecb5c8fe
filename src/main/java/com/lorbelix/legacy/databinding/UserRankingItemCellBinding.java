/*
 * Holds typed references to the six views of the user ranking list cell and creates that binding,
 * either by inflating the user_ranking_item_cell layout or by wrapping a view already inflated
 * from it. Each inflate or bind overload without a component passes DataBindingUtil's default
 * component to the deprecated counterpart that takes one. Those counterparts hand the work to
 * ViewDataBinding, which calls the protected constructor to fill in the view fields.
 */
package com.lorbelix.legacy.databinding;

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

import com.lorbelix.legacy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserRankingItemCellBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final, so callers read views
   * directly instead of looking them up by id.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView rankLabel;

  @NonNull
  public final CircleImageView thumbnailView;

  /**
   * Only called from within the data binding library or a subclass; the caller supplies the
   * already-found views in the order they are declared.
   */
  protected UserRankingItemCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerView, ImageView likeIcon, TextView likeLabel, TextView nameLabel,
      TextView rankLabel, CircleImageView thumbnailView) {
    // The base class needs the component, root view and count of observed fields before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.likeIcon = likeIcon;
    this.likeLabel = likeLabel;
    this.nameLabel = nameLabel;
    this.rankLabel = rankLabel;
    this.thumbnailView = thumbnailView;
  }

  @NonNull
  public static UserRankingItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned root to a parent later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRankingItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding in one step, typed as this class.
    return ViewDataBinding.<UserRankingItemCellBinding>inflateInternal(inflater, R.layout.user_ranking_item_cell, root, attachToRoot, component);
  }

  @NonNull
  public static UserRankingItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRankingItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<UserRankingItemCellBinding>inflateInternal(inflater, R.layout.user_ranking_item_cell, null, false, component);
  }

  @NonNull
  public static UserRankingItemCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRankingItemCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from user_ranking_item_cell, since that layout id is passed along and the
    // result is cast to this binding type.
    return (UserRankingItemCellBinding)bind(component, view, R.layout.user_ranking_item_cell);
  }
}
