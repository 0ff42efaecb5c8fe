/*
 * Wires the six view fields of ArticleDetailActivity to the views in its layout, and releases them
 * again. bind looks up each view by resource id, casts it and stores it on the target. If a view
 * is missing, the failure names the quoted field. unbind nulls the same fields, so it pairs with
 * one earlier bind.
 */
package com.lorvinia.speedy.android.alliance.ui.asahi;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.LastItemNotifiedListView;

// Generated code from Butter Knife. Do not modify!
public class ArticleDetailActivity$$ViewBinder<T extends ArticleDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout that lacks any of these ids makes
   * binding throw with the field name in its message instead of leaving a null field. castView
   * then converts the found view to the field's declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.article_detail_navigation_bar, "field 'flatNavigationBar'");
    target.flatNavigationBar = finder.castView(view, R.id.article_detail_navigation_bar, "field 'flatNavigationBar'");
    view = finder.findRequiredView(source, R.id.article_comment_list_wrapper, "field 'articleCommentListWrapper'");
    target.articleCommentListWrapper = finder.castView(view, R.id.article_comment_list_wrapper, "field 'articleCommentListWrapper'");
    view = finder.findRequiredView(source, R.id.article_comment_list, "field 'articleCommentListView'");
    target.articleCommentListView = finder.castView(view, R.id.article_comment_list, "field 'articleCommentListView'");
    view = finder.findRequiredView(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'");
    target.loadingProgressLayout = finder.castView(view, R.id.loading_progress_layout, "field 'loadingProgressLayout'");
    view = finder.findRequiredView(source, R.id.reload_layout, "field 'reloadLayout'");
    target.reloadLayout = finder.castView(view, R.id.reload_layout, "field 'reloadLayout'");
    view = finder.findRequiredView(source, R.id.reload_button, "field 'reloadButton'");
    target.reloadButton = finder.castView(view, R.id.reload_button, "field 'reloadButton'");
  }

  /**
   * Clears exactly the fields that bind set, which drops the activity's references to its views.
   */
  @Override
  public void unbind(T target) {
    target.flatNavigationBar = null;
    target.articleCommentListWrapper = null;
    target.articleCommentListView = null;
    target.loadingProgressLayout = null;
    target.reloadLayout = null;
    target.reloadButton = null;
  }
}
