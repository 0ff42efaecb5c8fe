/*
 * Connects a NoResultHolder to its layout: bind finds the view with id holder_no_result in the
 * source, casts it and stores it in noResultText, and unbind clears that field again.
 */
package com.lorvinia.speedy.android.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

public class NoResultHolder$$ViewBinder<T extends com.lorvinia.speedy.android.ui.holder.NoResultHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.holder_no_result, "field 'noResultText'");
    target.noResultText = finder.castView(view, R.id.holder_no_result, "field 'noResultText'");
  }

  @Override 
  public void unbind(T target) {
    target.noResultText = null;
  }
}
