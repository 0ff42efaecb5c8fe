/*
 * Binds SettingChoiceView's title and checkbox fields to the views with those ids in the source,
 * and clears them on unbind. findRequiredView throws when an id is absent and names the field from
 * the description string, so both views must exist in either layout.
 */
package com.lorvinia.speedy.android.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

public class SettingChoiceView$$ViewBinder<T extends SettingChoiceView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = (TextView) finder.castView(view, R.id.title, "field 'titleView'");
    view = (View) finder.findRequiredView(source, R.id.checkbox, "field 'checkBoxView'");
    target.checkBoxView = (CheckBox) finder.castView(view, R.id.checkbox, "field 'checkBoxView'");
  }

  @Override public void unbind(final T target) {
    target.titleView = null;
    target.checkBoxView = null;
  }
}
