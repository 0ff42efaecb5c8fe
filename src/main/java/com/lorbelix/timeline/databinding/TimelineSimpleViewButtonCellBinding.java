/*
 * Holds references to the views of the simple view-with-button timeline cell: a card with name,
 * thumbnail, description, a MaterialButton, user and container layouts, a footer view and the
 * included header binding. Static factories inflate timeline_simple_view_button_cell or attach to
 * a view already inflated from it. They fill in the default binding component when none is given.
 * The deprecated overloads taking a component work through ViewDataBinding.
 */
package com.lorbelix.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.timeline.R;
import com.lorbelix.ui.ContentLinkTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TimelineSimpleViewButtonCellBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout basicStudyTalkContainer;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView card;

  /**
   * Typed as ContentLinkTextView rather than TextView, so that class's own methods are available
   * without a cast.
   */
  @NonNull
  public final ContentLinkTextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView thumbnail;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View timelineCellFooter;

  /**
   * Binding of the included header layout rather than a view.
   */
  @NonNull
  public final TimelineCellHeaderBinding timelineCellHeader;

  @NonNull
  public final LinearLayout timelineLikedNotebook;

  @NonNull
  public final LinearLayout user;

  /**
   * Ten references come from the subclass in this order and are stored as final fields; reordering
   * parameters must be mirrored where the subclass calls this constructor.
   */
  protected TimelineSimpleViewButtonCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout basicStudyTalkContainer, MaterialButton button,
      MaterialCardView card, ContentLinkTextView description, TextView name,
      CircleImageView thumbnail, View timelineCellFooter, TimelineCellHeaderBinding timelineCellHeader,
      LinearLayout timelineLikedNotebook, LinearLayout user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicStudyTalkContainer = basicStudyTalkContainer;
    this.button = button;
    this.card = card;
    this.description = description;
    this.name = name;
    this.thumbnail = thumbnail;
    this.timelineCellFooter = timelineCellFooter;
    this.timelineCellHeader = timelineCellHeader;
    this.timelineLikedNotebook = timelineLikedNotebook;
    this.user = user;
  }

  @NonNull
  public static TimelineSimpleViewButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineSimpleViewButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the cell layout; attachToRoot decides whether it is added to root.
    return ViewDataBinding.<TimelineSimpleViewButtonCellBinding>inflateInternal(inflater, R.layout.timeline_simple_view_button_cell, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineSimpleViewButtonCellBinding inflate(@NonNull LayoutInflater inflate) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflate, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineSimpleViewButtonCellBinding inflate(@NonNull LayoutInflater inflate,
      @Nullable Object component) {
    // Null parent and attaching off; the caller places the returned view.
    return ViewDataBinding.<TimelineSimpleViewButtonCellBinding>inflateInternal(inflate, R.layout.timeline_simple_view_button_cell, null, false, component);
  }

  @NonNull
  public static TimelineSimpleViewButtonCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineSimpleViewButtonCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding of a view already inflated from this layout, cast to this class.
    return (TimelineSimpleViewButtonCellBinding)bind(component, view, R.layout.timeline_simple_view_button_cell);
  }
}
