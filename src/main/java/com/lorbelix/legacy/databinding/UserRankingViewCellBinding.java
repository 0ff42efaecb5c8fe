/*
 * Gives typed access to the views of one user_ranking_view_cell row. These are the outer
 * RelativeLayout container, a rank TextView, a circular user thumbnail, and a FrameLayout that
 * holds a rank ImageView. A caller gets an instance by inflating the layout with an inflate
 * overload, or by binding to a view already inflated from it. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the Object-typed versions. Those versions call
 * ViewDataBinding with R.layout.user_ranking_view_cell. The binding only holds view references,
 * and any rank text or images are set by callers through these fields.
 */
package com.lorbelix.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserRankingViewCellBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final RelativeLayout userRankingViewCellContainer;

  @NonNull
  public final TextView userRankingViewCellRank;

  @NonNull
  public final CircleImageView userRankingViewCellUserThumb;

  /**
   * Assigns the five views in the order the subclass passes them. That order must match the
   * parameter list, because several of them could be swapped without a type error, such as the two
   * layouts.
   */
  protected UserRankingViewCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout iconContainer, ImageView rankIcon, RelativeLayout userRankingViewCellContainer,
      TextView userRankingViewCellRank, CircleImageView userRankingViewCellUserThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconContainer = iconContainer;
    this.rankIcon = rankIcon;
    this.userRankingViewCellContainer = userRankingViewCellContainer;
    this.userRankingViewCellRank = userRankingViewCellRank;
    this.userRankingViewCellUserThumb = userRankingViewCellUserThumb;
  }

  @NonNull
  public static UserRankingViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params. For RecyclerView rows this is
    // the usual choice, since the adapter's container attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserRankingViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.user_ranking_view_cell and types the result through the
    // explicit type argument.
    return ViewDataBinding.<UserRankingViewCellBinding>inflateInternal(inflater, R.layout.user_ranking_view_cell, root, attachToRoot, component);
  }

  @NonNull
  public static UserRankingViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserRankingViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row root has no container layout
    // params until it is added somewhere.
    return ViewDataBinding.<UserRankingViewCellBinding>inflateInternal(inflater, R.layout.user_ranking_view_cell, null, false, component);
  }

  public static UserRankingViewCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserRankingViewCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated user_ranking_view_cell, since the lookup is keyed
    // by that layout id and the result is cast to this class.
    return (UserRankingViewCellBinding)bind(component, view, R.layout.user_ranking_view_cell);
  }
}
