/*
 * Holds typed references to the summary-comments cell: a Material card, the nested binding for the
 * included header, and a LinearLayout meant to hold comment items. The concrete subclass supplies
 * these once through the constructor. The static factories inflate
 * R.layout.timeline_summary_comments_cell or bind to an existing view of it. The overloads without
 * a component use the default component.
 */
package com.lorbelix.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.timeline.R;
import com.google.android.material.card.MaterialCardView;

public abstract class TimelineSummaryCommentsCellBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  /**
   * This is a child binding for the included header layout, exposed so that callers can reach the
   * header's own views.
   */
  @NonNull
  public final TimelineCellHeaderBinding timelineCellHeader;

  /**
   * An empty container at inflation. Any comment rows are added to it outside this class.
   */
  @NonNull
  public final LinearLayout timelineSummaryCommentsItemContainer;

  /**
   * The arguments are assigned in order to the final fields. _localFieldCount is passed through to
   * the base class.
   */
  protected TimelineSummaryCommentsCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView card, TimelineCellHeaderBinding timelineCellHeader,
      LinearLayout timelineSummaryCommentsItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.timelineCellHeader = timelineCellHeader;
    this.timelineSummaryCommentsItemContainer = timelineSummaryCommentsItemContainer;
  }

  @NonNull
  public static TimelineSummaryCommentsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, a null parent and no attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineSummaryCommentsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must attach the returned root.
    return ViewDataBinding.<TimelineSummaryCommentsCellBinding>inflateInternal(inflater, R.layout.timeline_summary_comments_cell, null, false, component);
  }

  @NonNull
  public static TimelineSummaryCommentsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the layout is added to root or root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineSummaryCommentsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineSummaryCommentsCellBinding>inflateInternal(inflater, R.layout.timeline_summary_comments_cell, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineSummaryCommentsCellBinding bind(@NonNull View view) {
    // Binds to a view that already exists, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineSummaryCommentsCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for the root of timeline_summary_comments_cell.
    return (TimelineSummaryCommentsCellBinding)bind(component, view, R.layout.timeline_summary_comments_cell);
  }
}
