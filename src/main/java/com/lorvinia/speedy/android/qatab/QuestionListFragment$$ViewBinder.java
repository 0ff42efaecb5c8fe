/*
 * Connects the question list fragment's thirteen annotated view fields to the views in its
 * inflated layout, and clears them again. bind looks up each view by resource id in the given
 * source, casts it to the field's declared type and stores it on the target. unbind sets the same
 * thirteen fields back to null. The fragment relies on bind having run before it touches any of
 * these fields, and the two methods must cover the same set of fields.
 */
package com.lorvinia.speedy.android.qatab;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.LastItemNotifiedListView;

import org.angmarch.views.NiceSpinner;

/**
 * Holds no state of its own, so one instance can serve any number of targets of
 * QuestionListFragment or a subclass.
 */
public class QuestionListFragment$$ViewBinder<T extends QuestionListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through the Finder, so the same code works for whatever kind of source the
   * caller passes. findRequiredView fails with an exception that carries the quoted field
   * description when the id is absent from the layout, and castView fails the same way when the
   * view has another type. A layout change therefore shows up at bind time rather than as a null
   * later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.question_detail_tab_header, "field 'mFlatNavigationBar'");
    target.mFlatNavigationBar = (FlatNavigationBar) finder.castView(view, R.id.question_detail_tab_header, "field 'mFlatNavigationBar'");
    view = finder.findRequiredView(source, R.id.question_list, "field 'mQuestionListView'");
    target.mQuestionListView = (LastItemNotifiedListView) finder.castView(view, R.id.question_list, "field 'mQuestionListView'");
    view = finder.findRequiredView(source, R.id.fab, "field 'floatingActionButton'");
    target.floatingActionButton = (FloatingActionButton) finder.castView(view, R.id.fab, "field 'floatingActionButton'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.refresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.qa_status_spinner, "field 'statusSpinner'");
    target.statusSpinner = (NiceSpinner) finder.castView(view, R.id.qa_status_spinner, "field 'statusSpinner'");
    view = finder.findRequiredView(source, R.id.qa_subject_spinner, "field 'subjectSpinner'");
    target.subjectSpinner = (NiceSpinner) finder.castView(view, R.id.qa_subject_spinner, "field 'subjectSpinner'");
    view = finder.findRequiredView(source, R.id.qa_grade_spinner, "field 'gradeSpinner'");
    target.gradeSpinner = (NiceSpinner) finder.castView(view, R.id.qa_grade_spinner, "field 'gradeSpinner'");
    view = finder.findRequiredView(source, R.id.search_input_on_toolbar_layout, "field 'searchInputOnToolbarLayout'");
    target.searchInputOnToolbarLayout = (RelativeLayout) finder.castView(view, R.id.search_input_on_toolbar_layout, "field 'searchInputOnToolbarLayout'");
    view = finder.findRequiredView(source, R.id.question_search_input, "field 'questionSearchInput'");
    target.questionSearchInput = (EditText) finder.castView(view, R.id.question_search_input, "field 'questionSearchInput'");
    // The target field is assigned exactly as it is declared on the fragment; the quoted
    // description only labels the error message.
    view = finder.findRequiredView(source, R.id.search_clear_button, "field 'searchClearnButton'");
    target.searchClearnButton = (Button) finder.castView(view, R.id.search_clear_button, "field 'searchClearnButton'");
    view = finder.findRequiredView(source, R.id.qa_questions_progress, "field 'qaQuestionProgressLayout'");
    target.qaQuestionProgressLayout = (FrameLayout) finder.castView(view, R.id.qa_questions_progress, "field 'qaQuestionProgressLayout'");
    view = finder.findRequiredView(source, R.id.qa_questions_reload, "field 'qaQuestionReloadLayout'");
    target.qaQuestionReloadLayout = (RelativeLayout) finder.castView(view, R.id.qa_questions_reload, "field 'qaQuestionReloadLayout'");
    view = finder.findRequiredView(source, R.id.qa_questions_reload_button, "field 'qaQuestionReloadButton'");
    target.qaQuestionReloadButton = (Button) finder.castView(view, R.id.qa_questions_reload_button, "field 'qaQuestionReloadButton'");
  }

  /**
   * Drops every view reference, so the target no longer holds the old view hierarchy; any use of
   * these fields sees null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mFlatNavigationBar = null;
    target.mQuestionListView = null;
    target.floatingActionButton = null;
    target.mSwipeRefreshLayout = null;
    target.statusSpinner = null;
    target.subjectSpinner = null;
    target.gradeSpinner = null;
    target.searchInputOnToolbarLayout = null;
    target.questionSearchInput = null;
    target.searchClearnButton = null;
    target.qaQuestionProgressLayout = null;
    target.qaQuestionReloadLayout = null;
    target.qaQuestionReloadButton = null;
  }
}
