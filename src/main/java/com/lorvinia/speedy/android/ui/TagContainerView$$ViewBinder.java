/*
 * Butter Knife binder for TagContainerView: bind looks up the two required child views by id in
 * the source and casts them into the target's package-visible fields; unbind clears those fields
 * again.
 */
package com.lorvinia.speedy.android.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

// Generated code from Butter Knife. Do not modify!
public class TagContainerView$$ViewBinder<T extends com.lorvinia.speedy.android.ui.TagContainerView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.qa_no_keywords_layout, "field 'noKeywordsLayout'");
    target.noKeywordsLayout = finder.castView(view, R.id.qa_no_keywords_layout, "field 'noKeywordsLayout'");
    view = finder.findRequiredView(source, R.id.tags, "field 'tagsLayout'");
    target.tagsLayout = finder.castView(view, R.id.tags, "field 'tagsLayout'");
  }

  /**
   * Drops the target's references to both child views.
   */
  @Override public void unbind(T target) {
    target.noKeywordsLayout = null;
    target.tagsLayout = null;
  }
}
