/*
 * Wires the three @Bind fields of ReplyAnswerActivity to views by id. bind finds each id in the
 * source view, casts it to the field's type and assigns it. unbind sets the same three fields back
 * to null.
 */
package com.lorvinia.speedy.android.qatab;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.LastItemNotifiedListView;

public class ReplyAnswerActivity$$ViewBinder<T extends com.lorvinia.speedy.android.qatab.ReplyAnswerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is absent, and the quoted field name goes into that error
   * message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.question_response_tab_header, "field 'mFlatNavigationBar'");
    target.mFlatNavigationBar = (FlatNavigationBar) finder.castView(view, R.id.question_response_tab_header, "field 'mFlatNavigationBar'");
    view = finder.findRequiredView(source, R.id.reply_list, "field 'mReplyList'");
    target.mReplyList = (LastItemNotifiedListView) finder.castView(view, R.id.reply_list, "field 'mReplyList'");
    view = finder.findRequiredView(source, R.id.qa_form_progress, "field 'baseFormProgress'");
    target.baseFormProgress = (FrameLayout) finder.castView(view, R.id.qa_form_progress, "field 'baseFormProgress'");
  }

  /**
   * Clearing the fields drops the activity's references to the views.
   */
  @Override public void unbind(T target) {
    target.mFlatNavigationBar = null;
    target.mReplyList = null;
    target.baseFormProgress = null;
  }
}
