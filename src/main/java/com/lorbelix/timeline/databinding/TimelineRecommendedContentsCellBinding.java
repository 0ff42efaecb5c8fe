/*
 * Wraps the recommended-contents timeline cell, which holds the included header binding and a
 * LinearLayout container. Static factories inflate timeline_recommended_contents_cell or bind a
 * view already inflated from it, adding the default binding component when none is passed. The
 * deprecated overloads taking a component route through ViewDataBinding.
 */
package com.lorbelix.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.timeline.R;

public abstract class TimelineRecommendedContentsCellBinding extends ViewDataBinding {
  /**
   * Binding of the included header; its views are read through this nested object.
   */
  @NonNull
  public final TimelineCellHeaderBinding timelineCellHeader;

  /**
   * Container LinearLayout; the binding only exposes it, and nothing here adds children to it.
   */
  @NonNull
  public final LinearLayout timelineRecommendedContentsItemContainer;

  /**
   * Stores the two references supplied by the subclass after ViewDataBinding has recorded the root
   * and field count.
   */
  protected TimelineRecommendedContentsCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TimelineCellHeaderBinding timelineCellHeader,
      LinearLayout timelineRecommendedContentsItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timelineCellHeader = timelineCellHeader;
    this.timelineRecommendedContentsItemContainer = timelineRecommendedContentsItemContainer;
  }

  @NonNull
  public static TimelineRecommendedContentsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands off to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineRecommendedContentsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the cell layout, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<TimelineRecommendedContentsCellBinding>inflateInternal(inflater, R.layout.timeline_recommended_contents_cell, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineRecommendedContentsCellBinding inflate(@NonNull LayoutInflater inflate) {
    // Inflates without a parent, so the view is detached and lacks parent layout parameters.
    return inflate(inflate, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineRecommendedContentsCellBinding inflate(@NonNull LayoutInflater inflate,
      @Nullable Object component) {
    // Null parent and no attaching; the caller is responsible for adding the root view.
    return ViewDataBinding.<TimelineRecommendedContentsCellBinding>inflateInternal(inflate, R.layout.timeline_recommended_contents_cell, null, false, component);
  }

  @NonNull
  public static TimelineRecommendedContentsCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineRecommendedContentsCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (TimelineRecommendedContentsCellBinding)bind(component, view, R.layout.timeline_recommended_contents_cell);
  }
}
