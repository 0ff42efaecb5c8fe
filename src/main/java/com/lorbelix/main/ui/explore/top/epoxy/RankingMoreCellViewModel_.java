/*
 * Describes one full-width RankingMoreCellView row for an Epoxy controller. The model has no
 * attributes to set, so binding only runs the base class logic. Its state for equals and hashCode
 * is what EpoxyModel compares plus whether each of the four listeners is set. Each listener is
 * called around its matching lifecycle callback, and each listener setter goes through onMutation
 * before the field is written.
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

import java.util.BitSet;

/**
 * Epoxy model for a RankingMoreCellView built in code; it carries no attributes.
 * Written by hand in the shape of the models Epoxy generates for programmatic views (annotation processing is off).
 */
public class RankingMoreCellViewModel_ extends EpoxyModel<RankingMoreCellView>
    implements GeneratedModel<RankingMoreCellView>, RankingMoreCellViewModelBuilder {
  private OnModelBoundListener<RankingMoreCellViewModel_, RankingMoreCellView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RankingMoreCellViewModel_, RankingMoreCellView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RankingMoreCellViewModel_, RankingMoreCellView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RankingMoreCellViewModel_, RankingMoreCellView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // No attribute is required, so nothing is checked after the hash is recorded.
    addWithDebugValidation(controller);
  }

  @Override
  public RankingMoreCellView buildView(ViewGroup parent) {
    RankingMoreCellView rankingMoreCellView = new RankingMoreCellView(parent.getContext());
    // Full parent width and a height taken from the content; there is no layout resource to
    // inflate.
    rankingMoreCellView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return rankingMoreCellView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RankingMoreCellView object,
      final int position) {
    // Throws if this model's hash differs from the one recorded at addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final RankingMoreCellView object) {
    // Only the base binding applies; the view gets no values from this model.
    super.bind(object);
  }

  @Override
  public void bind(final RankingMoreCellView object, EpoxyModel previousModel) {
    // Either branch ends in the same base binding, since no attribute change would call for a
    // partial update.
    if (!(previousModel instanceof RankingMoreCellViewModel_)) {
      bind(object);
      return;
    }
    RankingMoreCellViewModel_ that = (RankingMoreCellViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(final RankingMoreCellView object, int position) {
    // The listener runs first, then the second hash check, which throws if anything done during
    // this bind changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RankingMoreCellViewModel_ onBind(
      OnModelBoundListener<RankingMoreCellViewModel_, RankingMoreCellView> listener) {
    // Setting a listener counts as a change, because equals and hashCode track whether it is null.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RankingMoreCellView object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RankingMoreCellViewModel_ onUnbind(
      OnModelUnboundListener<RankingMoreCellViewModel_, RankingMoreCellView> listener) {
    // Same ordering as onBind: onMutation first, then the field.
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RankingMoreCellView object) {
    // Both visibility callbacks notify the listener before handing the event to EpoxyModel.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RankingMoreCellViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RankingMoreCellViewModel_, RankingMoreCellView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RankingMoreCellView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RankingMoreCellViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RankingMoreCellViewModel_, RankingMoreCellView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RankingMoreCellViewModel_ id(long id) {
    // Each id overload forwards to EpoxyModel and returns this type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public RankingMoreCellViewModel_ id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public RankingMoreCellViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RankingMoreCellViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RankingMoreCellViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RankingMoreCellViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RankingMoreCellViewModel_ layout(int layoutRes) {
    // buildView is the only way a view is created here, so a layout id is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RankingMoreCellViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RankingMoreCellViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RankingMoreCellViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RankingMoreCellViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // getDefaultLayout refuses as well, as there is no layout to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Zero tells Epoxy to derive the view type from the model class.
    return 0;
  }

  @Override
  public RankingMoreCellViewModel_ reset() {
    // Dropping all four listeners returns this model's own part of equals and hashCode to that of
    // a fresh instance; super.reset handles the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RankingMoreCellViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RankingMoreCellViewModel_ that = (RankingMoreCellViewModel_) o;
    // Two models differ here only when one has a given listener and the other lacks it; which
    // listener object is set does not matter.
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
    // Matches equals: each set listener adds 1 at its position. With only a bound listener set,
    // the result is 29791 (31^3) more than with no listeners.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RankingMoreCellViewModel_{" +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full row: 4 spans out of 4, for example.
    return totalSpanCount;
  }
}
