/*
 * Gives typed access to the views of the Q&A timeline cell: card, title, sender name and
 * thumbnail, the two content labels, a read notice and the included header binding. Instances come
 * from inflate, which builds a fresh tree from timeline_qa_cell, or from bind, which wraps an
 * existing one. Overloads without a component use the default binding component. The deprecated
 * ones taking a component do the inflating or binding through ViewDataBinding.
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

public abstract class TimelineQaCellBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView qaMessageReadThisNotice;

  @NonNull
  public final TextView qaTimelineFromUserContentLabel;

  @NonNull
  public final LinearLayout qaTimelineLayout;

  @NonNull
  public final TextView qaTimelineToUserContentLabel;

  @NonNull
  public final TextView qaTitleLabel;

  /**
   * Holds the nested binding of the included header layout rather than a single view.
   */
  @NonNull
  public final TimelineCellHeaderBinding timelineCellHeader;

  @NonNull
  public final TextView timelineQaFromUserName;

  @NonNull
  public final CircleImageView timelineQaFromUserThumbnail;

  /**
   * The subclass finds the views and passes them in this order; a change to the parameter order
   * must be matched there, since several parameters share the TextView type and a swap would still
   * compile.
   */
  protected TimelineQaCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, TextView qaMessageReadThisNotice,
      TextView qaTimelineFromUserContentLabel, LinearLayout qaTimelineLayout,
      TextView qaTimelineToUserContentLabel, TextView qaTitleLabel,
      TimelineCellHeaderBinding timelineCellHeader, TextView timelineQaFromUserName,
      CircleImageView timelineQaFromUserThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.qaMessageReadThisNotice = qaMessageReadThisNotice;
    this.qaTimelineFromUserContentLabel = qaTimelineFromUserContentLabel;
    this.qaTimelineLayout = qaTimelineLayout;
    this.qaTimelineToUserContentLabel = qaTimelineToUserContentLabel;
    this.qaTitleLabel = qaTitleLabel;
    this.timelineCellHeader = timelineCellHeader;
    this.timelineQaFromUserName = timelineQaFromUserName;
    this.timelineQaFromUserThumbnail = timelineQaFromUserThumbnail;
  }

  @NonNull
  public static TimelineQaCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineQaCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates timeline_qa_cell; root may be null, and attachToRoot controls whether the new view
    // joins it.
    return ViewDataBinding.<TimelineQaCellBinding>inflateInternal(inflater, R.layout.timeline_qa_cell, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineQaCellBinding inflate(@NonNull LayoutInflater inflate) {
    // Convenience form with no parent, so the result is never attached anywhere.
    return inflate(inflate, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineQaCellBinding inflate(@NonNull LayoutInflater inflate,
      @Nullable Object component) {
    // Inflates with a null parent and attaching turned off; the caller places the returned root
    // view.
    return ViewDataBinding.<TimelineQaCellBinding>inflateInternal(inflate, R.layout.timeline_qa_cell, null, false, component);
  }

  @NonNull
  public static TimelineQaCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineQaCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree already inflated from this layout, returning its binding cast to this
    // class.
    return (TimelineQaCellBinding)bind(component, view, R.layout.timeline_qa_cell);
  }
}
