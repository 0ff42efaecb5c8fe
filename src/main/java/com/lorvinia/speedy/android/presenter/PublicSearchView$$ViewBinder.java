/*
 * Fills PublicSearchView's six @Bind fields from a root view and clears them on unbind. bind looks
 * up each view by resource id through ButterKnife's Finder, treating each one as required, and
 * casts it to the field's type. The quoted field names are used in the error raised when an id is
 * missing or a cast fails. unbind nulls the same fields so the target stops holding the views.
 */
package com.lorvinia.speedy.android.presenter;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

public class PublicSearchView$$ViewBinder<T extends com.lorvinia.speedy.android.presenter.PublicSearchView> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.public_content_search_result, "field 'publicContentReslutsView'");
    target.publicContentReslutsView = finder.castView(view, R.id.public_content_search_result, "field 'publicContentReslutsView'");
    view = finder.findRequiredView(source, R.id.public_subject_tabs_container, "field 'pagerSlidingTabStripContainer'");
    target.pagerSlidingTabStripContainer = finder.castView(view, R.id.public_subject_tabs_container, "field 'pagerSlidingTabStripContainer'");
    view = finder.findRequiredView(source, R.id.appbar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appbar_layout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.public_pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.public_pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.public_content_empty_title, "field 'publicContentEmptyTitle'");
    target.publicContentEmptyTitle = finder.castView(view, R.id.public_content_empty_title, "field 'publicContentEmptyTitle'");
    view = finder.findRequiredView(source, R.id.public_content_center_progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.public_content_center_progress, "field 'progressBar'");
  }

  /**
   * Must mirror bind: a field added there needs clearing here too.
   */
  @Override public void unbind(T target) {
    target.publicContentReslutsView = null;
    target.pagerSlidingTabStripContainer = null;
    target.appBarLayout = null;
    target.pager = null;
    target.publicContentEmptyTitle = null;
    target.progressBar = null;
  }
}
