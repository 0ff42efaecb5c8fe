/*
 * Fills a QuestionViewHolder's fields from an inflated question row and clears them again on
 * unbind. bind looks up each of the nine ids in the source with findRequiredView, which fails with
 * the quoted field description if the id is absent. castView then checks the found view against
 * the field's declared type. unbind nulls the same nine fields.
 */
package com.lorvinia.speedy.android.qatab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.RoundImageView;

/**
 * Accepts any QuestionViewHolder subtype as target. ButterKnife.bind(this, view) in the holder's
 * constructor reaches this binder through the holder's class name.
 */
public class QuestionAdapter$QuestionViewHolder$$ViewBinder<T extends QuestionAdapter.QuestionViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup runs against the same source view in turn, so a missing id stops binding at that
    // field and leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.qa_question_container, "field 'questionContainer'");
    target.questionContainer = finder.<LinearLayout>castView(view, R.id.qa_question_container, "field 'questionContainer'");
    view = finder.findRequiredView(source, R.id.question_cell_head, "field 'questionHead'");
    // questionHead is declared as a plain View, so the found view is assigned directly and needs
    // no castView type check.
    target.questionHead = view;
    view = finder.findRequiredView(source, R.id.question_subject_text, "field 'questionSubjectText'");
    target.questionSubjectText = finder.<TextView>castView(view, R.id.question_subject_text, "field 'questionSubjectText'");
    view = finder.findRequiredView(source, R.id.question_grade_text, "field 'questionGradeText'");
    target.questionGradeText = finder.<TextView>castView(view, R.id.question_grade_text, "field 'questionGradeText'");
    view = finder.findRequiredView(source, R.id.question_title, "field 'questionTitle'");
    target.questionTitle = finder.<TextView>castView(view, R.id.question_title, "field 'questionTitle'");
    view = finder.findRequiredView(source, R.id.question_image, "field 'questionImage'");
    target.questionImage = finder.<RoundImageView>castView(view, R.id.question_image, "field 'questionImage'");
    view = finder.findRequiredView(source, R.id.question_status_text, "field 'questionStatusText'");
    target.questionStatusText = finder.<TextView>castView(view, R.id.question_status_text, "field 'questionStatusText'");
    view = finder.findRequiredView(source, R.id.question_comment_count_value, "field 'questionCommentCount'");
    target.questionCommentCount = finder.<TextView>castView(view, R.id.question_comment_count_value, "field 'questionCommentCount'");
    view = finder.findRequiredView(source, R.id.question_created_at, "field 'questionCreatedAt'");
    target.questionCreatedAt = finder.<TextView>castView(view, R.id.question_created_at, "field 'questionCreatedAt'");
  }

  /**
   * Nulls every field that bind set, so the holder stops referencing the row's views; they must
   * not be used again until the holder is bound again.
   */
  @Override public void unbind(T target) {
    target.questionContainer = null;
    target.questionHead = null;
    target.questionSubjectText = null;
    target.questionGradeText = null;
    target.questionTitle = null;
    target.questionImage = null;
    target.questionStatusText = null;
    target.questionCommentCount = null;
    target.questionCreatedAt = null;
  }
}
