/*
 * Connects the question detail screen's layout views to the activity's fields and later clears
 * them. bind finds each of five views by resource id through the ButterKnife finder. It casts each
 * view to the field's declared type and stores it on the target, and passes the quoted field name
 * so a missing or mistyped view can be reported by name. unbind nulls the same five fields, so
 * bind must run before the activity reads any of them.
 */
package com.lorvinia.speedy.android.qatab;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.LastItemNotifiedAnswerListView;

public class QuestionDetailActivity$$ViewBinder<T extends QuestionDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.question_detail_tab_header, "field 'mFlatNavigationBar'");
    target.mFlatNavigationBar = (FlatNavigationBar) finder.castView(view, R.id.question_detail_tab_header, "field 'mFlatNavigationBar'");
    view = finder.findRequiredView(source, R.id.answer_list, "field 'mAnswerList'");
    target.mAnswerList = (LastItemNotifiedAnswerListView) finder.castView(view, R.id.answer_list, "field 'mAnswerList'");
    view = finder.findRequiredView(source, R.id.qa_question_detail_progress, "field 'qaQuestionDetailProgressLayout'");
    target.qaQuestionDetailProgressLayout = (FrameLayout) finder.castView(view, R.id.qa_question_detail_progress, "field 'qaQuestionDetailProgressLayout'");
    view = finder.findRequiredView(source, R.id.qa_question_detail_reload, "field 'qaQuestionDetailReloadLayout'");
    target.qaQuestionDetailReloadLayout = (RelativeLayout) finder.castView(view, R.id.qa_question_detail_reload, "field 'qaQuestionDetailReloadLayout'");
    view = finder.findRequiredView(source, R.id.qa_question_detail_reload_button, "field 'qaDetailReloadButton'");
    target.qaDetailReloadButton = (Button) finder.castView(view, R.id.qa_question_detail_reload_button, "field 'qaDetailReloadButton'");
  }

  /**
   * Resets every field that bind filled to null, so the target no longer holds the views. The
   * fields must not be read again until bind runs.
   */
  @Override public void unbind(T target) {
    target.mFlatNavigationBar = null;
    target.mAnswerList = null;
    target.qaQuestionDetailProgressLayout = null;
    target.qaQuestionDetailReloadLayout = null;
    target.qaDetailReloadButton = null;
  }
}
