/*
 * Connects the seven view fields of a CommentAdapetr.CommentHolder to the views of one comment
 * row. bind finds each id in the row view, casts the view to the field's type and stores it. It
 * fails with the quoted field description when a view is missing or has the wrong type, so every
 * comment row layout must contain all seven ids. unbind sets the same seven fields back to null.
 */
package com.lorvinia.speedy.android.alliance.ui.asahi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentAdapetr$CommentHolder$$ViewBinder<T extends CommentAdapetr.CommentHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * CommentHolder's constructor passes the inflated row as the source, so these lookups search
   * only that row's view tree.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading_progress_layout, "field 'loadingIndicatorLayout'");
    target.loadingIndicatorLayout = (FrameLayout) finder.castView(view, R.id.loading_progress_layout, "field 'loadingIndicatorLayout'");
    view = finder.findRequiredView(source, R.id.comment_author_thumbnail, "field 'circleAuthorImage'");
    target.circleAuthorImage = (CircleImageView) finder.castView(view, R.id.comment_author_thumbnail, "field 'circleAuthorImage'");
    view = finder.findRequiredView(source, R.id.comment_author_name, "field 'commentAuthorName'");
    target.commentAuthorName = (TextView) finder.castView(view, R.id.comment_author_name, "field 'commentAuthorName'");
    view = finder.findRequiredView(source, R.id.comment_content, "field 'commentContent'");
    target.commentContent = (TextView) finder.castView(view, R.id.comment_content, "field 'commentContent'");
    view = finder.findRequiredView(source, R.id.comment_header_createdat, "field 'commentHeaderCreatedAt'");
    target.commentHeaderCreatedAt = (TextView) finder.castView(view, R.id.comment_header_createdat, "field 'commentHeaderCreatedAt'");
    view = finder.findRequiredView(source, R.id.comment_tumbnail, "field 'commentThumbnail'");
    target.commentThumbnail = (RoundImageView) finder.castView(view, R.id.comment_tumbnail, "field 'commentThumbnail'");
    view = finder.findRequiredView(source, R.id.comment_container, "field 'commentContainer'");
    target.commentContainer = (LinearLayout) finder.castView(view, R.id.comment_container, "field 'commentContainer'");
  }

  /**
   * Clears the references filled by bind, so the holder no longer keeps the row's views alive.
   */
  @Override public void unbind(T target) {
    target.loadingIndicatorLayout = null;
    target.circleAuthorImage = null;
    target.commentAuthorName = null;
    target.commentContent = null;
    target.commentHeaderCreatedAt = null;
    target.commentThumbnail = null;
    target.commentContainer = null;
  }
}
