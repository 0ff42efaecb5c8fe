/*
 * Builds a LoadMoreView in code, with full-width, wrap-content layout params, and takes it through
 * bind, unbind and visibility callbacks as an Epoxy model. It has no attributes, so binding does
 * nothing beyond the superclass, and only four optional listeners add state. Each listener setter
 * calls onMutation before storing, so a model must be set up before it is added to a controller.
 * equals and hashCode look only at which listeners are present, so two models that differ only in
 * their listener objects count as equal.
 */
package com.lorbelix.main.ui.explore.top.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model for a LoadMoreView built in code. It carries no attributes, so its state is
 * only its id, visibility, span callback and which listeners are set.
 */
public class LoadMoreViewModel_ extends EpoxyModel<LoadMoreView> implements GeneratedModel<LoadMoreView>, LoadMoreViewModelBuilder {
  /**
   * Each listener is null until its setter runs and is cleared by reset; only its presence counts
   * toward equals and hashCode.
   */
  private OnModelBoundListener<LoadMoreViewModel_, LoadMoreView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoadMoreViewModel_, LoadMoreView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoadMoreViewModel_, LoadMoreView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoadMoreViewModel_, LoadMoreView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LoadMoreViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding with debug validation is what later lets handlePreBind and handlePostBind detect a
    // model that changed after it was added.
    addWithDebugValidation(controller);

  }

  @Override
  public LoadMoreView buildView(final ViewGroup parent) {
    // The view is made from the parent's context, so its theme is the parent's.
    LoadMoreView epoxyLoadMoreView = new LoadMoreView(parent.getContext());
    // MarginLayoutParams let a parent that reads margins use them; the width fills the parent and
    // the height follows the view's content.
    epoxyLoadMoreView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return epoxyLoadMoreView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoadMoreView view,
      final int position) {
    // Fails if the model's state differs from what it was when it was added to the controller, for
    // example a listener set in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void bind(final LoadMoreView view) {
    super.bind(view);
  }

  /**
   * With no attributes there is nothing to compare against the previous model, so both branches
   * end in a plain superclass bind.
   */
  @Override
  public void bind(final LoadMoreView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof LoadMoreViewModel_)) {
      bind(view);
      return;
    }
    LoadMoreViewModel_ that = (LoadMoreViewModel_) previousModel;
    super.bind(view);
  }

  @Override
  public void handlePostBind(final LoadMoreView view, int position) {
    // The bound listener runs after the view is bound and before the check that the bind call
    // changed nothing.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LoadMoreViewModel_ onBind(
      OnModelBoundListener<LoadMoreViewModel_, LoadMoreView> listener) {
    // onMutation runs before the field is written, so a model that may no longer change is caught
    // before its state moves.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LoadMoreView view) {
    // The unbound listener runs after the superclass has unbound the view.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public LoadMoreViewModel_ onUnbind(
      OnModelUnboundListener<LoadMoreViewModel_, LoadMoreView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LoadMoreView view) {
    // The listener sees the new visibility state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public LoadMoreViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadMoreViewModel_, LoadMoreView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LoadMoreView view) {
    // Percentages and pixel sizes are passed to the listener in the same order they arrive.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public LoadMoreViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadMoreViewModel_, LoadMoreView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadMoreViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadMoreViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadMoreViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadMoreViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadMoreViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoadMoreViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoadMoreViewModel_ layout(int layoutRes) {
    // There is no layout resource, since buildView creates the view itself.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoadMoreViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoadMoreViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadMoreViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadMoreViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout: the view is created in code, never inflated.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row: in a grid of 3 spans it returns 3, so the load-more view never shares a
    // row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, because the model has no layout resource.
    return 0;
  }

  /**
   * Listeners are cleared before the superclass reset, leaving the model with no listeners.
   */
  @Override
  public LoadMoreViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoadMoreViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoadMoreViewModel_ that = (LoadMoreViewModel_) o;
    // Compares only whether each listener is set, so models with different bound listeners but the
    // same ids are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, which keeps hashCode in line with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The empty braces mean the model has no attributes to print.
    return "LoadMoreViewModel_{}" + super.toString();
  }
}
