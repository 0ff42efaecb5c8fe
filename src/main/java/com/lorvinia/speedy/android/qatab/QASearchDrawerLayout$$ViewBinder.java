/*
 * Copies ten views from the inflated search drawer layout into the package-private fields of a
 * QASearchDrawerLayout, and clears them again. bind pairs a required lookup with a typed cast for
 * each field. unbind sets the same ten fields to null. ButterKnife.bind(this, mainTabView), called
 * from the drawer's initialize, reaches this binder.
 */
package com.lorvinia.speedy.android.qatab;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

public class QASearchDrawerLayout$$ViewBinder<T extends QASearchDrawerLayout> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated drawer layout, not the target. A missing id or a view of the wrong type
   * stops binding with an error that names the field from the quoted string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local variable holds each found view just long enough to cast and store it.
    View view;
    view = finder.findRequiredView(source, R.id.question_drawer_list_search_input, "field 'mQuestionDrawerListSearchInput'");
    target.mQuestionDrawerListSearchInput = (EditText) finder.castView(view, R.id.question_drawer_list_search_input, "field 'mQuestionDrawerListSearchInput'");
    view = finder.findRequiredView(source, R.id.qa_search_status_row, "field 'mQasearchStatusRow'");
    target.mQasearchStatusRow = (RelativeLayout) finder.castView(view, R.id.qa_search_status_row, "field 'mQasearchStatusRow'");
    view = finder.findRequiredView(source, R.id.qa_search_status_row_label, "field 'mQasearcgStatusRowLabel'");
    target.mQasearcgStatusRowLabel = (TextView) finder.castView(view, R.id.qa_search_status_row_label, "field 'mQasearcgStatusRowLabel'");
    view = finder.findRequiredView(source, R.id.qa_search_language_row, "field 'mQasearchLanguageRow'");
    target.mQasearchLanguageRow = (RelativeLayout) finder.castView(view, R.id.qa_search_language_row, "field 'mQasearchLanguageRow'");
    view = finder.findRequiredView(source, R.id.qa_search_language_row_label, "field 'mQasearcgLauguageRowLabel'");
    target.mQasearcgLauguageRowLabel = (TextView) finder.castView(view, R.id.qa_search_language_row_label, "field 'mQasearcgLauguageRowLabel'");
    view = finder.findRequiredView(source, R.id.qa_search_grade_row, "field 'mQasearchGradeRow'");
    target.mQasearchGradeRow = (RelativeLayout) finder.castView(view, R.id.qa_search_grade_row, "field 'mQasearchGradeRow'");
    view = finder.findRequiredView(source, R.id.qa_search_grade_row_label, "field 'mQasearchGradeRowLabel'");
    target.mQasearchGradeRowLabel = (TextView) finder.castView(view, R.id.qa_search_grade_row_label, "field 'mQasearchGradeRowLabel'");
    view = finder.findRequiredView(source, R.id.search_result_number, "field 'mSearchResultNumberView'");
    target.mSearchResultNumberView = (TextView) finder.castView(view, R.id.search_result_number, "field 'mSearchResultNumberView'");
    view = finder.findRequiredView(source, R.id.search_button, "field 'searchButton'");
    target.searchButton = (Button) finder.castView(view, R.id.search_button, "field 'searchButton'");
    view = finder.findRequiredView(source, R.id.search_clear_button, "field 'searchClearButton'");
    target.searchClearButton = (Button) finder.castView(view, R.id.search_clear_button, "field 'searchClearButton'");
  }

  /**
   * After this runs, the drawer's getters return null, and clearSearchInput would throw because it
   * uses the search input without a null check.
   */
  @Override public void unbind(T target) {
    target.mQuestionDrawerListSearchInput = null;
    target.mQasearchStatusRow = null;
    target.mQasearcgStatusRowLabel = null;
    target.mQasearchLanguageRow = null;
    target.mQasearcgLauguageRowLabel = null;
    target.mQasearchGradeRow = null;
    target.mQasearchGradeRowLabel = null;
    target.mSearchResultNumberView = null;
    target.searchButton = null;
    target.searchClearButton = null;
  }
}
