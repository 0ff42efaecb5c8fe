/*
 * Wires the six view fields of ArticleListActivity to the views in its layout and clears them
 * again. bind finds each id in the source, casts the view to the field's type and stores it on the
 * target. unbind sets the same fields back to null, so bind must run before the activity touches
 * any of them.
 */
package com.lorvinia.speedy.android.alliance.ui.asahi;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.ui.LastItemNotifiedListView;

public class ArticleListActivity$$ViewBinder<T extends ArticleListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. When an id is missing from the source, or the view has the wrong
   * type, the finder fails with the quoted field description instead of leaving the field null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.article_list_navigation_bar, "field 'flatNavigationBar'");
    target.flatNavigationBar = (FlatNavigationBar) finder.castView(view, R.id.article_list_navigation_bar, "field 'flatNavigationBar'");
    view = finder.findRequiredView(source, R.id.article_list, "field 'articleList'");
    target.articleList = (LastItemNotifiedListView) finder.castView(view, R.id.article_list, "field 'articleList'");
    view = finder.findRequiredView(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'");
    target.loadingProgressLayout = (FrameLayout) finder.castView(view, R.id.loading_progress_layout, "field 'loadingProgressLayout'");
    view = finder.findRequiredView(source, R.id.reload_layout, "field 'reloadLayout'");
    target.reloadLayout = (RelativeLayout) finder.castView(view, R.id.reload_layout, "field 'reloadLayout'");
    view = finder.findRequiredView(source, R.id.reload_button, "field 'reloadButton'");
    target.reloadButton = (Button) finder.castView(view, R.id.reload_button, "field 'reloadButton'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refreshLayout'");
    target.refreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.refresh, "field 'refreshLayout'");
  }

  /**
   * Drops the same six references that bind filled, so the target no longer holds on to the old
   * view tree.
   */
  @Override public void unbind(T target) {
    target.flatNavigationBar = null;
    target.articleList = null;
    target.loadingProgressLayout = null;
    target.reloadLayout = null;
    target.reloadButton = null;
    target.refreshLayout = null;
  }
}
