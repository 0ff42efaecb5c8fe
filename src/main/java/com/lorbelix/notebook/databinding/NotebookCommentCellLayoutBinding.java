/*
 * Wraps the notebook_comment_cell_layout resource and, unlike a view-only binding, carries one
 * bindable variable, a Comment. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete binding and supplies twelve views to the protected
 * constructor, among them a ComposeView and three RoundedImageView thumbnails. Callers attach data
 * through setComment, which the concrete subclass implements, and read it back through getComment.
 */
package com.lorbelix.notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;
import com.lorbelix.notebook.domain.entity.Comment;
import com.lorbelix.ui.ContentLinkTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NotebookCommentCellLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final ContentLinkTextView comment;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView name;

  /**
   * A ComposeView hosts Jetpack Compose content inside a classic view hierarchy. This class only
   * holds the reference.
   */
  @NonNull
  public final ComposeView notebookCommentReactionsComposeView;

  @NonNull
  public final RoundedImageView thumbnail1;

  @NonNull
  public final RoundedImageView thumbnail2;

  @NonNull
  public final RoundedImageView thumbnail3;

  @NonNull
  public final LinearLayout thumbnails;

  @NonNull
  public final TextView time;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final ImageView violationReport;

  @Bindable
  protected Comment mComment;

  /**
   * The twelve views arrive in field-name order. The binding component and local field count pass
   * straight to ViewDataBinding.
   */
  protected NotebookCommentCellLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView badge, ContentLinkTextView comment, RelativeLayout container,
      TextView name, ComposeView notebookCommentReactionsComposeView, RoundedImageView thumbnail1,
      RoundedImageView thumbnail2, RoundedImageView thumbnail3, LinearLayout thumbnails,
      TextView time, CircleImageView userIcon, ImageView violationReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.comment = comment;
    this.container = container;
    this.name = name;
    this.notebookCommentReactionsComposeView = notebookCommentReactionsComposeView;
    this.thumbnail1 = thumbnail1;
    this.thumbnail2 = thumbnail2;
    this.thumbnail3 = thumbnail3;
    this.thumbnails = thumbnails;
    this.time = time;
    this.userIcon = userIcon;
    this.violationReport = violationReport;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    // Returns the last stored comment, or null if none has been set.
    return mComment;
  }

  @NonNull
  public static NotebookCommentCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookCommentCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotebookCommentCellLayoutBinding>inflateInternal(inflater, R.layout.notebook_comment_cell_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookCommentCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookCommentCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: there is no parent to supply layout parameters, and nothing is attached.
    return ViewDataBinding.<NotebookCommentCellLayoutBinding>inflateInternal(inflater, R.layout.notebook_comment_cell_layout, null, false, component);
  }

  @NonNull
  public static NotebookCommentCellLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookCommentCellLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root view of this comment cell layout.
    return (NotebookCommentCellLayoutBinding)bind(component, view, R.layout.notebook_comment_cell_layout);
  }
}
