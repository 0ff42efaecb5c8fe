/*
 * Binds the views of one reply cell to the fields of an AnswerAdapter.ReplyAnswerViewHolder and
 * releases them. The holder's constructor calls ButterKnife.bind, which reaches bind with the
 * inflated reply layout as the source. Each field is resolved through findRequiredView, so each
 * reply layout must contain every listed id. unbind resets the same ten fields to null.
 */
package com.lorvinia.speedy.android.qatab;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnswerAdapter$ReplyAnswerViewHolder$$ViewBinder<T extends AnswerAdapter.ReplyAnswerViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The ids are reply-specific, such as qa_like_reply_button and like_reply_counts, while the
   * holder fields reuse the answer holder's names. A reply cell can therefore sit inside an answer
   * row without id clashes between the two sets of fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // authorInformationArea must be a RelativeLayout. populateResponse changes its padding
    // depending on whether the reply has an image.
    view = finder.findRequiredView(source, R.id.reply_author_information_are, "field 'authorInformationArea'");
    target.authorInformationArea = finder.castView(view, R.id.reply_author_information_are, "field 'authorInformationArea'");
    view = finder.findRequiredView(source, R.id.reply_author_thumbnail, "field 'replyAuthorThumbnail'");
    target.replyAuthorThumbnail = finder.castView(view, R.id.reply_author_thumbnail, "field 'replyAuthorThumbnail'");
    view = finder.findRequiredView(source, R.id.reply_author_name, "field 'replyAuthorName'");
    target.replyAuthorName = finder.castView(view, R.id.reply_author_name, "field 'replyAuthorName'");
    view = finder.findRequiredView(source, R.id.reply_content, "field 'replyContent'");
    target.replyContent = finder.castView(view, R.id.reply_content, "field 'replyContent'");
    // The id reply_tumbnail is bound to the field replyThumbnil, which populateResponse hides or
    // shows according to the reply's images.
    view = finder.findRequiredView(source, R.id.reply_tumbnail, "field 'replyThumbnil'");
    target.replyThumbnil = finder.castView(view, R.id.reply_tumbnail, "field 'replyThumbnil'");
    view = finder.findRequiredView(source, R.id.reply_footer_createdat, "field 'replyFooterCreated'");
    target.replyFooterCreated = finder.castView(view, R.id.reply_footer_createdat, "field 'replyFooterCreated'");
    view = finder.findRequiredView(source, R.id.reply_like_area, "field 'replyLikeArea'");
    target.replyLikeArea = finder.castView(view, R.id.reply_like_area, "field 'replyLikeArea'");
    view = finder.findRequiredView(source, R.id.qa_like_reply_button, "field 'qaLikeButton'");
    target.qaLikeButton = finder.castView(view, R.id.qa_like_reply_button, "field 'qaLikeButton'");
    view = finder.findRequiredView(source, R.id.like_reply_counts, "field 'likeCounts'");
    target.likeCounts = finder.castView(view, R.id.like_reply_counts, "field 'likeCounts'");
    view = finder.findRequiredView(source, R.id.qa_misc_reply_button, "field 'qaMiscButton'");
    target.qaMiscButton = finder.castView(view, R.id.qa_misc_reply_button, "field 'qaMiscButton'");
  }

  /**
   * Nulls every field set in bind, so a released holder keeps no reference to its reply cell's
   * views.
   */
  @Override public void unbind(T target) {
    target.authorInformationArea = null;
    target.replyAuthorThumbnail = null;
    target.replyAuthorName = null;
    target.replyContent = null;
    target.replyThumbnil = null;
    target.replyFooterCreated = null;
    target.replyLikeArea = null;
    target.qaLikeButton = null;
    target.likeCounts = null;
    target.qaMiscButton = null;
  }
}
