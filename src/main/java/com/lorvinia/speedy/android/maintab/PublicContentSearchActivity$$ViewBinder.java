/*
 * Fills PublicContentSearchActivity's searchView field with the view whose id is search_view, cast
 * to PublicTopSearchView, and unbind sets that field back to null.
 */
package com.lorvinia.speedy.android.maintab;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.search.PublicTopSearchView;

public class PublicContentSearchActivity$$ViewBinder<T extends PublicContentSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.search_view, "field 'searchView'");
    target.searchView = (PublicTopSearchView) finder.castView(view, R.id.search_view, "field 'searchView'");
  }

  @Override public void unbind(T target) {
    target.searchView = null;
  }
}
