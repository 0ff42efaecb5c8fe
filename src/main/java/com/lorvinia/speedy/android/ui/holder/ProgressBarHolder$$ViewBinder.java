/*
 * Connects a ProgressBarHolder to its layout: bind finds the view with id holder_progress in the
 * source, casts it and stores it in progressBar, and unbind sets that field back to null.
 */
package com.lorvinia.speedy.android.ui.holder;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

public class ProgressBarHolder$$ViewBinder<T extends com.lorvinia.speedy.android.ui.holder.ProgressBarHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.holder_progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.holder_progress, "field 'progressBar'");
  }

  @Override 
  public void unbind(T target) {
    target.progressBar = null;
  }
}
