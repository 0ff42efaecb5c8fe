/*
 * Binds the views of one answer row to the fields of an AnswerAdapter.AnswerViewHolder and clears
 * them again. ButterKnife.bind, called in the holder's constructor, hands the holder and its root
 * view to bind, which resolves each id under that root. unbind nulls the same fields, so the
 * holder stops referencing the row's views. A field added to AnswerViewHolder needs matching lines
 * in both methods.
 */
package com.lorvinia.speedy.android.qatab;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.RoundImageView;
import com.wefika.flowlayout.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnswerAdapter$AnswerViewHolder$$ViewBinder<T extends AnswerAdapter.AnswerViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView and then cast to the field's declared type by
   * castView. If a required id is missing, or its view has the wrong type, the lookup fails with
   * an error naming the field text passed as the last argument. Binding therefore has no
   * partial-success case for a missing view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id names the layout view, and the quoted field text is only used in error messages, so
    // the two can differ, as with answer_author_thumbnail and 'answerAuthorThumbail'.
    view = finder.findRequiredView(source, R.id.answer_cell_layout, "field 'answerCellLayout'");
    target.answerCellLayout = finder.castView(view, R.id.answer_cell_layout, "field 'answerCellLayout'");
    view = finder.findRequiredView(source, R.id.answer_image, "field 'answerImageView'");
    target.answerImageView = finder.castView(view, R.id.answer_image, "field 'answerImageView'");
    view = finder.findRequiredView(source, R.id.best_answer_label, "field 'bestAnswerLabel'");
    target.bestAnswerLabel = finder.castView(view, R.id.best_answer_label, "field 'bestAnswerLabel'");
    view = finder.findRequiredView(source, R.id.answer_author_thumbnail, "field 'answerAuthorThumbail'");
    target.answerAuthorThumbail = finder.castView(view, R.id.answer_author_thumbnail, "field 'answerAuthorThumbail'");
    view = finder.findRequiredView(source, R.id.answer_author_name, "field 'answerAuthorName'");
    target.answerAuthorName = finder.castView(view, R.id.answer_author_name, "field 'answerAuthorName'");
    view = finder.findRequiredView(source, R.id.answer_title, "field 'answerTitle'");
    target.answerTitle = finder.castView(view, R.id.answer_title, "field 'answerTitle'");
    view = finder.findRequiredView(source, R.id.answer_footer_createdat, "field 'answerFooterCreatedAt'");
    target.answerFooterCreatedAt = finder.castView(view, R.id.answer_footer_createdat, "field 'answerFooterCreatedAt'");
    view = finder.findRequiredView(source, R.id.response_list_in_answer, "field 'responseListInAnswerLayout'");
    target.responseListInAnswerLayout = finder.castView(view, R.id.response_list_in_answer, "field 'responseListInAnswerLayout'");
    view = finder.findRequiredView(source, R.id.response_button, "field 'responseButton'");
    target.responseButton = finder.castView(view, R.id.response_button, "field 'responseButton'");
    view = finder.findRequiredView(source, R.id.answer_like_area, "field 'answerLikeArea'");
    target.answerLikeArea = finder.castView(view, R.id.answer_like_area, "field 'answerLikeArea'");
    view = finder.findRequiredView(source, R.id.qa_like_answer_button, "field 'qaLikeButton'");
    target.qaLikeButton = finder.castView(view, R.id.qa_like_answer_button, "field 'qaLikeButton'");
    view = finder.findRequiredView(source, R.id.like_answer_counts, "field 'likeCounts'");
    target.likeCounts = finder.castView(view, R.id.like_answer_counts, "field 'likeCounts'");
    view = finder.findRequiredView(source, R.id.qa_misc_answer_button, "field 'qaMiscButton'");
    target.qaMiscButton = finder.castView(view, R.id.qa_misc_answer_button, "field 'qaMiscButton'");
    // tag_layout must be a FlowLayout, because insertTags adds tag chips to it with
    // FlowLayout.LayoutParams.
    view = finder.findRequiredView(source, R.id.tag_layout, "field 'tagsLayout'");
    target.tagsLayout = finder.castView(view, R.id.tag_layout, "field 'tagsLayout'");
  }

  /**
   * Clears exactly the fourteen fields assigned in bind, in the same order. The target object can
   * then outlive its row without holding its views.
   */
  @Override public void unbind(T target) {
    target.answerCellLayout = null;
    target.answerImageView = null;
    target.bestAnswerLabel = null;
    target.answerAuthorThumbail = null;
    target.answerAuthorName = null;
    target.answerTitle = null;
    target.answerFooterCreatedAt = null;
    target.responseListInAnswerLayout = null;
    target.responseButton = null;
    target.answerLikeArea = null;
    target.qaLikeButton = null;
    target.likeCounts = null;
    target.qaMiscButton = null;
    target.tagsLayout = null;
  }
}
