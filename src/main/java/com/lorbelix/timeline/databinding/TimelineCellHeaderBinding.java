/*
 * Binds the timeline_cell_header layout, whose only referenced view is the timelineTime TextView.
 * TimelineDefaultCellBinding and TimelineHintCellBinding each hold an instance as
 * timelineCellHeader, so this header is shared by those cells. The inflate overloads pass
 * R.layout.timeline_cell_header to ViewDataBinding.inflateInternal. bind passes the same id to
 * ViewDataBinding.bind, which decides the concrete class returned.
 */
package com.lorbelix.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.timeline.R;

public abstract class TimelineCellHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView timelineTime;

  /**
   * timelineTime is resolved by the subclass from its mapped bindings array before reaching this
   * constructor.
   */
  protected TimelineCellHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timelineTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timelineTime = timelineTime;
  }

  @NonNull
  public static TimelineCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null; attachToRoot true also adds the new tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineCellHeaderBinding>inflateInternal(inflater, R.layout.timeline_cell_header, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineCellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so root-based layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimelineCellHeaderBinding>inflateInternal(inflater, R.layout.timeline_cell_header, null, false, component);
  }

  /**
   * view should be the root of a timeline_cell_header tree.
   */
  public static TimelineCellHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineCellHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimelineCellHeaderBinding)bind(component, view, R.layout.timeline_cell_header);
  }
}
