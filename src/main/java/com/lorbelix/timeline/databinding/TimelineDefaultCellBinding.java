/*
 * Binds the timeline_default_cell layout: a MaterialCardView, body text, a link Button, and the
 * binding of an included header layout. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.timeline_default_cell, and bind passes that id to
 * ViewDataBinding.bind. That id is how the concrete binding is chosen. The subclass resolves every
 * reference before the constructor stores it.
 */
package com.lorbelix.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.timeline.R;
import com.google.android.material.card.MaterialCardView;

public abstract class TimelineDefaultCellBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  /**
   * The included header's own binding; its time text is reached as
   * timelineCellHeader.timelineTime.
   */
  @NonNull
  public final TimelineCellHeaderBinding timelineCellHeader;

  @NonNull
  public final TextView timelineText;

  @NonNull
  public final Button timelineTextLinkButton;

  /**
   * Takes the header as a built TimelineCellHeaderBinding instead of a View, together with three
   * plain views.
   */
  protected TimelineDefaultCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, TimelineCellHeaderBinding timelineCellHeader, TextView timelineText,
      Button timelineTextLinkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.timelineCellHeader = timelineCellHeader;
    this.timelineText = timelineText;
    this.timelineTextLinkButton = timelineTextLinkButton;
  }

  @NonNull
  public static TimelineDefaultCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null. When attachToRoot is true, the
    // inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineDefaultCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineDefaultCellBinding>inflateInternal(inflater, R.layout.timeline_default_cell, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineDefaultCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent-derived LayoutParams until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineDefaultCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimelineDefaultCellBinding>inflateInternal(inflater, R.layout.timeline_default_cell, null, false, component);
  }

  /**
   * view should be the root of a timeline_default_cell tree; the layout id passed on selects the
   * class.
   */
  public static TimelineDefaultCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineDefaultCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimelineDefaultCellBinding)bind(component, view, R.layout.timeline_default_cell);
  }
}
