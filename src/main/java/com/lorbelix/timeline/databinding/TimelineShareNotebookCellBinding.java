/*
 * Gives typed access to the views of the share-notebook timeline cell: author thumbnail, notebook
 * thumbnail and title, a share title, an action button, their containers and the included header
 * binding. Callers obtain it through inflate, which builds a tree from
 * timeline_share_notebook_cell, or bind, which wraps an existing one. The short overloads add the
 * default binding component. The deprecated overloads taking a component pass it to
 * ViewDataBinding.
 */
package com.lorbelix.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.timeline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TimelineShareNotebookCellBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView authorThumbnail;

  @NonNull
  public final FrameLayout notebookContainer;

  @NonNull
  public final ImageView notebookThumbnail;

  @NonNull
  public final TextView notebookTitle;

  /**
   * Button in the cell; no listener is set here, so any click handling has to be attached by
   * whoever holds the binding.
   */
  @NonNull
  public final Button shareNotebookActionBtn;

  @NonNull
  public final TextView shareNotebookTitle;

  @NonNull
  public final RelativeLayout timelineArticleContainer;

  @NonNull
  public final LinearLayout timelineArticleLayout;

  /**
   * Nested binding for the included header, through which its views are reached.
   */
  @NonNull
  public final TimelineCellHeaderBinding timelineCellHeader;

  /**
   * Receives the located views from the subclass and stores them in order; fields are final, so
   * they are fixed once construction ends.
   */
  protected TimelineShareNotebookCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView authorThumbnail, FrameLayout notebookContainer,
      ImageView notebookThumbnail, TextView notebookTitle, Button shareNotebookActionBtn,
      TextView shareNotebookTitle, RelativeLayout timelineArticleContainer,
      LinearLayout timelineArticleLayout, TimelineCellHeaderBinding timelineCellHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorThumbnail = authorThumbnail;
    this.notebookContainer = notebookContainer;
    this.notebookThumbnail = notebookThumbnail;
    this.notebookTitle = notebookTitle;
    this.shareNotebookActionBtn = shareNotebookActionBtn;
    this.shareNotebookTitle = shareNotebookTitle;
    this.timelineArticleContainer = timelineArticleContainer;
    this.timelineArticleLayout = timelineArticleLayout;
    this.timelineCellHeader = timelineCellHeader;
  }

  @NonNull
  public static TimelineShareNotebookCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineShareNotebookCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the share-notebook layout; the view joins root only when attachToRoot is true.
    return ViewDataBinding.<TimelineShareNotebookCellBinding>inflateInternal(inflater, R.layout.timeline_share_notebook_cell, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineShareNotebookCellBinding inflate(@NonNull LayoutInflater inflate) {
    // Shortcut with no parent, returning a detached view tree.
    return inflate(inflate, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineShareNotebookCellBinding inflate(@NonNull LayoutInflater inflate,
      @Nullable Object component) {
    // Null parent and no attaching, so layout parameters from a container are not applied.
    return ViewDataBinding.<TimelineShareNotebookCellBinding>inflateInternal(inflate, R.layout.timeline_share_notebook_cell, null, false, component);
  }

  @NonNull
  public static TimelineShareNotebookCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineShareNotebookCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view from this layout and casts the binding to this class.
    return (TimelineShareNotebookCellBinding)bind(component, view, R.layout.timeline_share_notebook_cell);
  }
}
