/*
 * Holds direct references to the views of the liked-notebook timeline cell, including the binding
 * of its included header. Static factories either inflate timeline_liked_notebook or wrap a view
 * already inflated from it. The overloads without a component fill in the default binding
 * component. The deprecated overloads that take one do the work through ViewDataBinding.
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

public abstract class TimelineLikedNotebookBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView authorThumbnail;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView likedNotebookTitle;

  /**
   * Binding of the included header layout rather than a view; the header's own views are reached
   * through it.
   */
  @NonNull
  public final TimelineCellHeaderBinding timelineCellHeader;

  @NonNull
  public final LinearLayout timelineContainer;

  @NonNull
  public final LinearLayout timelineLikedNotebook;

  /**
   * The subclass passes views it has already located; each goes into a final field, so the binding
   * keeps pointing at the same views for its whole life.
   */
  protected TimelineLikedNotebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView authorThumbnail, MaterialCardView card, TextView likedNotebookTitle,
      TimelineCellHeaderBinding timelineCellHeader, LinearLayout timelineContainer,
      LinearLayout timelineLikedNotebook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorThumbnail = authorThumbnail;
    this.card = card;
    this.likedNotebookTitle = likedNotebookTitle;
    this.timelineCellHeader = timelineCellHeader;
    this.timelineContainer = timelineContainer;
    this.timelineLikedNotebook = timelineLikedNotebook;
  }

  @NonNull
  public static TimelineLikedNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, then inflates through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineLikedNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding made for it; attachToRoot decides whether the
    // new view is added to root or root only supplies layout parameters.
    return ViewDataBinding.<TimelineLikedNotebookBinding>inflateInternal(inflater, R.layout.timeline_liked_notebook, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineLikedNotebookBinding inflate(@NonNull LayoutInflater inflate) {
    return inflate(inflate, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineLikedNotebookBinding inflate(@NonNull LayoutInflater inflate,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<TimelineLikedNotebookBinding>inflateInternal(inflate, R.layout.timeline_liked_notebook, null, false, component);
  }

  @NonNull
  public static TimelineLikedNotebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineLikedNotebookBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout instead of inflating a new one; the result
    // is cast to this type.
    return (TimelineLikedNotebookBinding)bind(component, view, R.layout.timeline_liked_notebook);
  }
}
