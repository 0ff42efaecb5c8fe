/*
 * Connects seven views from an inflated layout to fields of an ArticleCommentsActivity, and
 * releases them again. bind looks each view up by its resource id in the given source and casts it
 * to the field's declared type. unbind sets the same seven fields back to null, so the two methods
 * must change together whenever a field is added or removed.
 */
package com.lorvinia.speedy.android.alliance.ui.asahi;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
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
public class ArticleCommentsActivity$$ViewBinder<T extends ArticleCommentsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched. Each lookup is required, so a layout lacking any of
   * these ids makes bind throw, naming the quoted field in its message, and no later field is
   * assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view variable is reused for every lookup; castView converts it to the target
    // field's type, so a view of an unexpected class fails at bind time.
    view = finder.findRequiredView(source, R.id.article_comments_navigation_bar, "field 'flatNavigationBar'");
    target.flatNavigationBar = finder.castView(view, R.id.article_comments_navigation_bar, "field 'flatNavigationBar'");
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
    view = finder.findRequiredView(source, R.id.refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh, "field 'refreshLayout'");
  }

  /**
   * Clears only the fields that bind set, dropping the activity's references to its views; the
   * views themselves are not touched.
   */
  @Override public void unbind(T target) {
    target.flatNavigationBar = null;
    target.articleCommentListWrapper = null;
    target.articleCommentListView = null;
    target.loadingProgressLayout = null;
    target.reloadLayout = null;
    target.reloadButton = null;
    target.refreshLayout = null;
  }
}
