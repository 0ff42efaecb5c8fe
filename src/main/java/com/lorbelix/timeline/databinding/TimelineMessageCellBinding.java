/*
 * Exposes the views of the timeline message cell: a card, the included header binding, sender name
 * and thumbnail, and the message name and text. Callers get an instance from inflate, which builds
 * a new view tree, or from bind, which attaches to a view already inflated from
 * timeline_message_cell. The short overloads add the default binding component. The deprecated
 * overloads taking a component pass it to ViewDataBinding.
 */
package com.lorbelix.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.timeline.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TimelineMessageCellBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  /**
   * Binding of the included cell header, not a view; its root and child views hang off this
   * object.
   */
  @NonNull
  public final TimelineCellHeaderBinding timelineCellHeader;

  @NonNull
  public final TextView timelineContentMessage;

  @NonNull
  public final TextView timelineContentName;

  @NonNull
  public final LinearLayout timelineMessageItem;

  @NonNull
  public final TextView timelineUserName;

  @NonNull
  public final CircleImageView timelineUserThumb;

  /**
   * Stores the views handed over by the subclass in final public fields, so callers read them
   * directly without searching the view tree.
   */
  protected TimelineMessageCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, TimelineCellHeaderBinding timelineCellHeader,
      TextView timelineContentMessage, TextView timelineContentName,
      LinearLayout timelineMessageItem, TextView timelineUserName,
      CircleImageView timelineUserThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.timelineCellHeader = timelineCellHeader;
    this.timelineContentMessage = timelineContentMessage;
    this.timelineContentName = timelineContentName;
    this.timelineMessageItem = timelineMessageItem;
    this.timelineUserName = timelineUserName;
    this.timelineUserThumb = timelineUserThumb;
  }

  @NonNull
  public static TimelineMessageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineMessageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates timeline_message_cell under root; with attachToRoot false the view is returned
    // unattached and root only shapes its layout parameters.
    return ViewDataBinding.<TimelineMessageCellBinding>inflateInternal(inflater, R.layout.timeline_message_cell, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineMessageCellBinding inflate(@NonNull LayoutInflater inflate) {
    // No parent is given here, so the inflated view gets no layout parameters from a container.
    return inflate(inflate, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineMessageCellBinding inflate(@NonNull LayoutInflater inflate,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, leaving placement of the view to the caller.
    return ViewDataBinding.<TimelineMessageCellBinding>inflateInternal(inflate, R.layout.timeline_message_cell, null, false, component);
  }

  @NonNull
  public static TimelineMessageCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineMessageCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that already holds this layout, then casts it to
    // this class.
    return (TimelineMessageCellBinding)bind(component, view, R.layout.timeline_message_cell);
  }
}
