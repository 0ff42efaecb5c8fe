/*
 * Binds the five view fields of ArticleDetailJBM2Activity to views looked up by id, and clears
 * them again. bind finds each required view in source and casts it into the target's field. unbind
 * sets the same five fields back to null.
 */
package com.lorvinia.speedy.android.alliance.ui.asahi;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

// Generated code from Butter Knife. Do not modify!
public class ArticleDetailJBM2Activity$$ViewBinder<T extends com.lorvinia.speedy.android.alliance.ui.asahi.ArticleDetailJBM2Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent, so the layout must be set before binding and must
   * contain all five ids. The quoted field name is used in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.article_detail_navigation_bar, "field 'flatNavigationBar'");
    target.flatNavigationBar = finder.castView(view, R.id.article_detail_navigation_bar, "field 'flatNavigationBar'");
    view = finder.findRequiredView(source, R.id.article_web_view, "field 'articleWebViewHeader'");
    target.articleWebViewHeader = finder.castView(view, R.id.article_web_view, "field 'articleWebViewHeader'");
    view = finder.findRequiredView(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'");
    target.loadingProgressLayout = finder.castView(view, R.id.loading_progress_layout, "field 'loadingProgressLayout'");
    view = finder.findRequiredView(source, R.id.reload_layout, "field 'reloadLayout'");
    target.reloadLayout = finder.castView(view, R.id.reload_layout, "field 'reloadLayout'");
    view = finder.findRequiredView(source, R.id.reload_button, "field 'reloadButton'");
    target.reloadButton = finder.castView(view, R.id.reload_button, "field 'reloadButton'");
  }

  /**
   * After unbind these fields are null, so later code in the activity that touches them has to
   * check for null first, as showReload and hideReload do.
   */
  @Override public void unbind(T target) {
    target.flatNavigationBar = null;
    target.articleWebViewHeader = null;
    target.loadingProgressLayout = null;
    target.reloadLayout = null;
    target.reloadButton = null;
  }
}
