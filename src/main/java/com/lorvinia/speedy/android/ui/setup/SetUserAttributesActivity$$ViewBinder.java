/*
 * Wires the views of a SetUserAttributesActivity to its fields. bind looks up each of five views
 * by id in the source, casts it to the type of its field and assigns it, and unbind sets the same
 * five fields back to null. The activity's init uses these fields, which is why onCreate calls
 * ButterKnife.bind before init.
 */
package com.lorvinia.speedy.android.ui.setup;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

public class SetUserAttributesActivity$$ViewBinder<T extends com.lorvinia.speedy.android.ui.setup.SetUserAttributesActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required: findRequiredView throws, naming the field in its message, if the id
    // is absent from the layout, so a missing id fails at bind time instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.user_attributes_navigation_bar, "field 'flatNavigationBar'");
    target.flatNavigationBar = finder.castView(view, R.id.user_attributes_navigation_bar, "field 'flatNavigationBar'");
    view = finder.findRequiredView(source, R.id.user_attributes_counrty_row, "field 'userAttributesCountryRow'");
    target.userAttributesCountryRow = finder.castView(view, R.id.user_attributes_counrty_row, "field 'userAttributesCountryRow'");
    view = finder.findRequiredView(source, R.id.user_attributes_counrty_row_label, "field 'userAttributesCounrtyRowLabel'");
    target.userAttributesCounrtyRowLabel = finder.castView(view, R.id.user_attributes_counrty_row_label, "field 'userAttributesCounrtyRowLabel'");
    view = finder.findRequiredView(source, R.id.grade_choice_list, "field 'gradeChoiceList'");
    target.gradeChoiceList = finder.castView(view, R.id.grade_choice_list, "field 'gradeChoiceList'");
    view = finder.findRequiredView(source, R.id.user_attributes_progress, "field 'userAttributesProgress'");
    target.userAttributesProgress = finder.castView(view, R.id.user_attributes_progress, "field 'userAttributesProgress'");
  }

  @Override 
  public void unbind(T target) {
    target.flatNavigationBar = null;
    target.userAttributesCountryRow = null;
    target.userAttributesCounrtyRowLabel = null;
    target.gradeChoiceList = null;
    target.userAttributesProgress = null;
  }
}
