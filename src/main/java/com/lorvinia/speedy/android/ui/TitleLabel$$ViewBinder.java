/*
 * Butter Knife binder for TitleLabel: bind finds the required title and value text views by id and
 * stores them in the target, and unbind sets both back to null, which turns the target's setters
 * into no-ops.
 */
package com.lorvinia.speedy.android.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

// Generated code from Butter Knife. Do not modify!
public class TitleLabel$$ViewBinder<T extends com.lorvinia.speedy.android.ui.TitleLabel> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_label, "field 'title'");
    target.title = finder.castView(view, R.id.title_label, "field 'title'");
    view = finder.findRequiredView(source, R.id.value_label, "field 'value'");
    target.value = finder.castView(view, R.id.value_label, "field 'value'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.value = null;
  }
}
