/*
 * Copies sixteen child views of the question detail header into the QuestionDetailHeaderView's
 * fields and nulls them again on unbind. bind handles each field the same way: findRequiredView
 * locates the id in the source, failing with the quoted field description if the layout lacks it.
 * castView then checks the view against the field's declared type, which includes third-party
 * widgets such as CircleIndicator, CircleImageView and FlowLayout. The source here is the header
 * layout that the view inflates itself, not the header view.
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

import me.relex.circleindicator.CircleIndicator;

/**
 * Serves QuestionDetailHeaderView and its subclasses. It is reached when initialize calls
 * ButterKnife.bind(this, view) with the inflated layout as source.
 */
public class QuestionDetailHeaderView$$ViewBinder<T extends QuestionDetailHeaderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // question_subject_text and question_grade_text are the same ids the list row uses, so the
    // header layout must define them too.
    view = finder.findRequiredView(source, R.id.question_subject_text, "field 'subjectTextView'");
    target.subjectTextView = finder.<TextView>castView(view, R.id.question_subject_text, "field 'subjectTextView'");
    view = finder.findRequiredView(source, R.id.question_grade_text, "field 'gradeTextView'");
    target.gradeTextView = finder.<TextView>castView(view, R.id.question_grade_text, "field 'gradeTextView'");
    // The image pager must resolve to DynamicViewPager; initialize gives it an adapter right after
    // binding, so a failure here stops setup before the adapter is attached.
    view = finder.findRequiredView(source, R.id.question_image_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.<DynamicViewPager>castView(view, R.id.question_image_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.question_image_viewpager_indicator, "field 'mCircleIndicator'");
    target.mCircleIndicator = finder.<CircleIndicator>castView(view, R.id.question_image_viewpager_indicator, "field 'mCircleIndicator'");
    // question_image is bound next to the pager. It shows a single image, and loadImage drives it
    // separately from the pager.
    view = finder.findRequiredView(source, R.id.question_image, "field 'mQuestionImage'");
    target.mQuestionImage = finder.<RoundImageView>castView(view, R.id.question_image, "field 'mQuestionImage'");
    view = finder.findRequiredView(source, R.id.question_author_thumbnail, "field 'mAuthorThumbnail'");
    target.mAuthorThumbnail = finder.<CircleImageView>castView(view, R.id.question_author_thumbnail, "field 'mAuthorThumbnail'");
    view = finder.findRequiredView(source, R.id.question_author_name, "field 'mAuthorName'");
    target.mAuthorName = finder.<TextView>castView(view, R.id.question_author_name, "field 'mAuthorName'");
    view = finder.findRequiredView(source, R.id.question_is_solved_label, "field 'mQuestionIsSolvedLabel'");
    target.mQuestionIsSolvedLabel = finder.<TextView>castView(view, R.id.question_is_solved_label, "field 'mQuestionIsSolvedLabel'");
    view = finder.findRequiredView(source, R.id.question_detail_description, "field 'mQuestionDescription'");
    target.mQuestionDescription = finder.<TextView>castView(view, R.id.question_detail_description, "field 'mQuestionDescription'");
    view = finder.findRequiredView(source, R.id.question_created_at, "field 'mQuestionCreatedAt'");
    target.mQuestionCreatedAt = finder.<TextView>castView(view, R.id.question_created_at, "field 'mQuestionCreatedAt'");
    view = finder.findRequiredView(source, R.id.question_divide_answer_title, "field 'questionDivideAnswerTitle'");
    target.questionDivideAnswerTitle = finder.<TextView>castView(view, R.id.question_divide_answer_title, "field 'questionDivideAnswerTitle'");
    // The like area, like button, like count and misc button are bound as plain widgets; click
    // handling is not set up here.
    view = finder.findRequiredView(source, R.id.question_like_area, "field 'likeArea'");
    target.likeArea = finder.<LinearLayout>castView(view, R.id.question_like_area, "field 'likeArea'");
    view = finder.findRequiredView(source, R.id.qa_like_button, "field 'qaLikeButton'");
    target.qaLikeButton = finder.<Button>castView(view, R.id.qa_like_button, "field 'qaLikeButton'");
    view = finder.findRequiredView(source, R.id.like_question_counts, "field 'likeCounts'");
    target.likeCounts = finder.<TextView>castView(view, R.id.like_question_counts, "field 'likeCounts'");
    view = finder.findRequiredView(source, R.id.qa_misc_button, "field 'qaMiscButton'");
    target.qaMiscButton = finder.<Button>castView(view, R.id.qa_misc_button, "field 'qaMiscButton'");
    // FlowLayout wraps tag views onto new lines; insertTags fills it.
    view = finder.findRequiredView(source, R.id.tag_layout, "field 'tagsLayout'");
    target.tagsLayout = finder.<FlowLayout>castView(view, R.id.tag_layout, "field 'tagsLayout'");
  }

  /**
   * Nulls all sixteen fields that bind set, so the view no longer holds the inflated children;
   * they must be bound again before use.
   */
  @Override public void unbind(T target) {
    target.subjectTextView = null;
    target.gradeTextView = null;
    target.mViewPager = null;
    target.mCircleIndicator = null;
    target.mQuestionImage = null;
    target.mAuthorThumbnail = null;
    target.mAuthorName = null;
    target.mQuestionIsSolvedLabel = null;
    target.mQuestionDescription = null;
    target.mQuestionCreatedAt = null;
    target.questionDivideAnswerTitle = null;
    target.likeArea = null;
    target.qaLikeButton = null;
    target.likeCounts = null;
    target.qaMiscButton = null;
    target.tagsLayout = null;
  }
}
