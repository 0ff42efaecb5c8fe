/*
 * Copies fourteen views from the inflated answer header layout into the package-private fields of
 * a QAResponseDetailHeaderView, and clears them again. bind looks up each id and casts the result
 * to the field's declared type. unbind sets the same fourteen fields back to null.
 * ButterKnife.bind(this, headerView), called from the header view's initialize, reaches this
 * binder, so the target's fields are filled before that call returns.
 */
package com.lorvinia.speedy.android.qatab;

import androidx.viewpager.widget.ViewPager;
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

public class QAResponseDetailHeaderView$$ViewBinder<T extends QAResponseDetailHeaderView> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the header layout passed to ButterKnife.bind, not the target itself.
   * findRequiredView fails with an error naming the field when an id is missing from that layout,
   * and castView fails when the found view is not of the field's type. The quoted "field '...'"
   * strings serve only those error messages. Every lookup is independent, so the order of the
   * pairs carries no meaning.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for each lookup, and each found view is cast and stored before
    // the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.answer_image_viewpager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.answer_image_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.answer_image_viewpager_indicator, "field 'mCircleIndicator'");
    target.mCircleIndicator = (CircleIndicator) finder.castView(view, R.id.answer_image_viewpager_indicator, "field 'mCircleIndicator'");
    view = finder.findRequiredView(source, R.id.answer_image, "field 'mAnswerImage'");
    target.mAnswerImage = (RoundImageView) finder.castView(view, R.id.answer_image, "field 'mAnswerImage'");
    view = finder.findRequiredView(source, R.id.answer_author_thumbnail, "field 'mAnswerAuthorThumbnail'");
    target.mAnswerAuthorThumbnail = (CircleImageView) finder.castView(view, R.id.answer_author_thumbnail, "field 'mAnswerAuthorThumbnail'");
    view = finder.findRequiredView(source, R.id.answer_author_name, "field 'mAnswerAuthorName'");
    target.mAnswerAuthorName = (TextView) finder.castView(view, R.id.answer_author_name, "field 'mAnswerAuthorName'");
    view = finder.findRequiredView(source, R.id.best_answer_label, "field 'mBestAnswerLabel'");
    target.mBestAnswerLabel = (TextView) finder.castView(view, R.id.best_answer_label, "field 'mBestAnswerLabel'");
    view = finder.findRequiredView(source, R.id.answer_description, "field 'mAnswerDescription'");
    target.mAnswerDescription = (TextView) finder.castView(view, R.id.answer_description, "field 'mAnswerDescription'");
    view = finder.findRequiredView(source, R.id.answer_created_at, "field 'mAnswerCreatedAt'");
    target.mAnswerCreatedAt = (TextView) finder.castView(view, R.id.answer_created_at, "field 'mAnswerCreatedAt'");
    view = finder.findRequiredView(source, R.id.best_answer, "field 'mBestAnsweerButton'");
    target.mBestAnsweerButton = (Button) finder.castView(view, R.id.best_answer, "field 'mBestAnsweerButton'");
    view = finder.findRequiredView(source, R.id.answer_like_area, "field 'answerLikeArea'");
    target.answerLikeArea = (LinearLayout) finder.castView(view, R.id.answer_like_area, "field 'answerLikeArea'");
    view = finder.findRequiredView(source, R.id.qa_like_answer_button, "field 'qaLikeButton'");
    target.qaLikeButton = (Button) finder.castView(view, R.id.qa_like_answer_button, "field 'qaLikeButton'");
    view = finder.findRequiredView(source, R.id.like_answer_counts, "field 'favoriteCounts'");
    target.favoriteCounts = (TextView) finder.castView(view, R.id.like_answer_counts, "field 'favoriteCounts'");
    view = finder.findRequiredView(source, R.id.qa_misc_answer_button, "field 'qaMiscButton'");
    target.qaMiscButton = (Button) finder.castView(view, R.id.qa_misc_answer_button, "field 'qaMiscButton'");
    view = finder.findRequiredView(source, R.id.tag_layout, "field 'tagsLayout'");
    target.tagsLayout = (FlowLayout) finder.castView(view, R.id.tag_layout, "field 'tagsLayout'");
  }

  /**
   * Drops the target's references to the views. Afterwards, any header method that touches these
   * fields without a null check would throw a NullPointerException. animateLikeButton is the only
   * shown method that checks for null first.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mCircleIndicator = null;
    target.mAnswerImage = null;
    target.mAnswerAuthorThumbnail = null;
    target.mAnswerAuthorName = null;
    target.mBestAnswerLabel = null;
    target.mAnswerDescription = null;
    target.mAnswerCreatedAt = null;
    target.mBestAnsweerButton = null;
    target.answerLikeArea = null;
    target.qaLikeButton = null;
    target.favoriteCounts = null;
    target.qaMiscButton = null;
    target.tagsLayout = null;
  }
}
