/*
 * Binds the timeline_hint_cell layout: a card, two LinearLayouts, an ImageView, a message
 * TextView, and the included header's binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.timeline_hint_cell. bind gives the same id to
 * ViewDataBinding.bind, which decides the concrete class. The subclass resolves all six references
 * before the constructor stores them, so they are usable as soon as inflate or bind returns.
 */
package com.lorbelix.timeline.databinding;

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

import com.lorbelix.timeline.R;
import com.google.android.material.card.MaterialCardView;

public abstract class TimelineHintCellBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  /**
   * A nested binding, not a view; the header text is timelineCellHeader.timelineTime.
   */
  @NonNull
  public final TimelineCellHeaderBinding timelineCellHeader;

  /**
   * Typed as a LinearLayout, so code using it can add or read child views.
   */
  @NonNull
  public final LinearLayout timelineHintItem;

  @NonNull
  public final LinearLayout timelineHintReadMore;

  @NonNull
  public final ImageView timelineMainImage;

  @NonNull
  public final TextView timelineMainMessage;

  /**
   * The header arrives as a ready TimelineCellHeaderBinding; the other five parameters are plain
   * views.
   */
  protected TimelineHintCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, TimelineCellHeaderBinding timelineCellHeader,
      LinearLayout timelineHintItem, LinearLayout timelineHintReadMore, ImageView timelineMainImage,
      TextView timelineMainMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.timelineCellHeader = timelineCellHeader;
    this.timelineHintItem = timelineHintItem;
    this.timelineHintReadMore = timelineHintReadMore;
    this.timelineMainImage = timelineMainImage;
    this.timelineMainMessage = timelineMainMessage;
  }

  @NonNull
  public static TimelineHintCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null; attachToRoot true adds the inflated
    // tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineHintCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineHintCellBinding>inflateInternal(inflater, R.layout.timeline_hint_cell, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineHintCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved into LayoutParams until the
    // caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineHintCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimelineHintCellBinding>inflateInternal(inflater, R.layout.timeline_hint_cell, null, false, component);
  }

  /**
   * view should be the root of a timeline_hint_cell tree.
   */
  public static TimelineHintCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineHintCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimelineHintCellBinding)bind(component, view, R.layout.timeline_hint_cell);
  }
}
