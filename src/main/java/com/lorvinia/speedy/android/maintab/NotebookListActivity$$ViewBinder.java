/*
 * Connects the fields of NotebookListActivity to views in its inflated layout: bind looks up each
 * view by resource id and casts it to the field's type, and unbind clears the same five fields.
 * NotebookListActivity calls ButterKnife.bind after setContentView, so the ids exist in the layout
 * when bind runs.
 */
package com.lorvinia.speedy.android.maintab;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;

// Generated code from Butter Knife. Do not modify!
public class NotebookListActivity$$ViewBinder<T extends NotebookListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings name the target field, so a failed lookup or cast can report which
   * field it was for.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.notebook_list_header, "field 'flatNavigationBar'");
    target.flatNavigationBar = (FlatNavigationBar) finder.castView(view, R.id.notebook_list_header, "field 'flatNavigationBar'");
    view = (View) finder.findRequiredView(source, R.id.notebooks_recycler_view, "field 'notebooksRecyclerView'");
    target.notebooksRecyclerView = (RecyclerView) finder.castView(view, R.id.notebooks_recycler_view, "field 'notebooksRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.refresh, "field 'refreshLayout'");
    target.refreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.refresh, "field 'refreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.center_progress, "field 'centerProgress'");
    target.centerProgress = (ProgressBar) finder.castView(view, R.id.center_progress, "field 'centerProgress'");
    view = (View) finder.findRequiredView(source, R.id.empty_title, "field 'emptyTitle'");
    target.emptyTitle = (TextView) finder.castView(view, R.id.empty_title, "field 'emptyTitle'");
  }

  /**
   * Setting each field to null drops the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.flatNavigationBar = null;
    target.notebooksRecyclerView = null;
    target.refreshLayout = null;
    target.centerProgress = null;
    target.emptyTitle = null;
  }
}
