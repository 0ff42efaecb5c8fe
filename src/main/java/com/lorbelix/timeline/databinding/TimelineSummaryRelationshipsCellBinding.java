/*
 * Holds typed references to the summary-relationships cell: a card, the included header's binding,
 * and one relationship item. The item's views are a user thumbnail, a content cover, main text,
 * the app's FollowButton, and a read-more container. The concrete subclass supplies them once
 * through the constructor into final fields. The static factories inflate
 * R.layout.timeline_summary_relationships_cell or bind to an existing view of it. The overloads
 * without a component use the default component.
 */
package com.lorbelix.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.common.view.FollowButton;
import com.lorbelix.timeline.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TimelineSummaryRelationshipsCellBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  /**
   * This is a child binding for the included header, giving access to its views through its own
   * fields.
   */
  @NonNull
  public final TimelineCellHeaderBinding timelineCellHeader;

  /**
   * The single relationship item row. The five fields after it are views inside this row's layout.
   */
  @NonNull
  public final RelativeLayout timelineSummaryRelationshipsItem;

  @NonNull
  public final ImageView timelineSummaryRelationshipsItemContentCover;

  /**
   * FollowButton is the app's own view type, so its follow state and click handling are defined in
   * that class.
   */
  @NonNull
  public final FollowButton timelineSummaryRelationshipsItemFollowButton;

  @NonNull
  public final TextView timelineSummaryRelationshipsItemMainText;

  /**
   * The user thumbnail is a CircleImageView, and the content cover is a plain ImageView, so only
   * the thumbnail is drawn clipped to a circle.
   */
  @NonNull
  public final CircleImageView timelineSummaryRelationshipsItemUserThumb;

  /**
   * This LinearLayout wraps the read-more control.
   */
  @NonNull
  public final LinearLayout timelineSummaryRelationshipsReadMoreWp;

  /**
   * The views arrive in the order declared and are each stored once. _localFieldCount is passed
   * through to the base class.
   */
  protected TimelineSummaryRelationshipsCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView card, TimelineCellHeaderBinding timelineCellHeader,
      RelativeLayout timelineSummaryRelationshipsItem,
      ImageView timelineSummaryRelationshipsItemContentCover,
      FollowButton timelineSummaryRelationshipsItemFollowButton,
      TextView timelineSummaryRelationshipsItemMainText,
      CircleImageView timelineSummaryRelationshipsItemUserThumb,
      LinearLayout timelineSummaryRelationshipsReadMoreWp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.timelineCellHeader = timelineCellHeader;
    this.timelineSummaryRelationshipsItem = timelineSummaryRelationshipsItem;
    this.timelineSummaryRelationshipsItemContentCover = timelineSummaryRelationshipsItemContentCover;
    this.timelineSummaryRelationshipsItemFollowButton = timelineSummaryRelationshipsItemFollowButton;
    this.timelineSummaryRelationshipsItemMainText = timelineSummaryRelationshipsItemMainText;
    this.timelineSummaryRelationshipsItemUserThumb = timelineSummaryRelationshipsItemUserThumb;
    this.timelineSummaryRelationshipsReadMoreWp = timelineSummaryRelationshipsReadMoreWp;
  }

  @NonNull
  public static TimelineSummaryRelationshipsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineSummaryRelationshipsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params are not applied and the caller must attach the root.
    return ViewDataBinding.<TimelineSummaryRelationshipsCellBinding>inflateInternal(inflater, R.layout.timeline_summary_relationships_cell, null, false, component);
  }

  @NonNull
  public static TimelineSummaryRelationshipsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineSummaryRelationshipsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineSummaryRelationshipsCellBinding>inflateInternal(inflater, R.layout.timeline_summary_relationships_cell, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineSummaryRelationshipsCellBinding bind(@NonNull View view) {
    // Binds to a view that already exists, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineSummaryRelationshipsCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root of timeline_summary_relationships_cell.
    return (TimelineSummaryRelationshipsCellBinding)bind(component, view, R.layout.timeline_summary_relationships_cell);
  }
}
