/*
 * Binds the timeline_image_cell layout, exposing its MaterialCardView and main ImageView as final
 * fields. The inflate overloads pass R.layout.timeline_image_cell to
 * ViewDataBinding.inflateInternal. bind passes the same id to ViewDataBinding.bind, and that
 * layout id decides which concrete binding is created. Both views are looked up by the subclass
 * before the constructor stores them.
 */
package com.lorbelix.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.timeline.R;
import com.google.android.material.card.MaterialCardView;

public abstract class TimelineImageCellBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView timelineMainImage;

  /**
   * card and timelineMainImage come in already found and cast by the subclass.
   */
  protected TimelineImageCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ImageView timelineMainImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.timelineMainImage = timelineMainImage;
  }

  @NonNull
  public static TimelineImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null. root provides layout
    // parameters, and attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineImageCellBinding>inflateInternal(inflater, R.layout.timeline_image_cell, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so parent-based layout parameters are left for whoever adds the
    // view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimelineImageCellBinding>inflateInternal(inflater, R.layout.timeline_image_cell, null, false, component);
  }

  /**
   * view should be the root of a timeline_image_cell tree; the layout id passed on selects the
   * binding class.
   */
  public static TimelineImageCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineImageCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimelineImageCellBinding)bind(component, view, R.layout.timeline_image_cell);
  }
}
