/*
 * Adapts a Banner entity to a full-size EpoxyBannerView inside an Epoxy list. The caller sets the
 * required banner and, optionally, an id and listeners through chained setters that each return
 * this model; addTo rejects the model if banner(...) was never called. Binding pushes the banner
 * into the view; a rebind against a previous model of the same type pushes it only when the
 * banners differ. equals and hashCode cover the banner and whether each listener is set, and the
 * pre- and post-bind checks compare them to catch changes made after the model was added.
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
import com.lorbelix.common.domain.entity.Banner;

import java.util.BitSet;

public class EpoxyBannerViewModel_ extends EpoxyModel<EpoxyBannerView> implements GeneratedModel<EpoxyBannerView>, EpoxyBannerViewModelBuilder {
  /**
   * Tracks required attributes: bit 0 is set by banner(...) and cleared by reset(), and addTo
   * reads it to decide whether to throw.
   */
  private final BitSet assignedAttributes$$ = new BitSet(1);

  private OnModelBoundListener<EpoxyBannerViewModel_, EpoxyBannerView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EpoxyBannerViewModel_, EpoxyBannerView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EpoxyBannerViewModel_, EpoxyBannerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EpoxyBannerViewModel_, EpoxyBannerView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Non-null once banner(...) succeeds; null only before the first call or after reset().
   */
  private Banner banner;

  public EpoxyBannerViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs only after super.addTo and the debug validation, so the missing-banner
    // exception is raised from inside the add call itself.
    if (!assignedAttributes$$.get(0)) {
      throw new IllegalStateException("A value is required for setBanner");
    }
  }

  @Override
  public EpoxyBannerView buildView(final ViewGroup parent) {
    EpoxyBannerView epoxyBannerView = new EpoxyBannerView(parent.getContext());
    // The view fills its parent in both directions, so the banner takes the whole cell that the
    // list gives it.
    epoxyBannerView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return epoxyBannerView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyBannerView view,
      final int position) {
    // Epoxy compares the model's current hashCode with the one recorded at add time, which here
    // includes the banner and listener presence.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void bind(final EpoxyBannerView view) {
    super.bind(view);
    view.setBanner(banner);
  }

  @Override
  public void bind(final EpoxyBannerView view, EpoxyModel previousModel) {
    // A null previous model or one of another type fails instanceof, so the view gets a full bind
    // with no diffing.
    if (!(previousModel instanceof EpoxyBannerViewModel_)) {
      bind(view);
      return;
    }
    EpoxyBannerViewModel_ that = (EpoxyBannerViewModel_) previousModel;
    super.bind(view);
    // Null-safe diff: if the previous model held a Banner equal to this one, setBanner is skipped;
    // if it held a different one, the new banner is applied.
    if ((banner != null ? !banner.equals(that.banner) : that.banner != null)) {
      view.setBanner(banner);
    }
  }

  @Override
  public void handlePostBind(final EpoxyBannerView view, int position) {
    // The bound listener runs before the validation, so a listener that mutates this model makes
    // the "during the bind call" check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyBannerViewModel_ onBind(
      OnModelBoundListener<EpoxyBannerViewModel_, EpoxyBannerView> listener) {
    // onMutation runs before the field changes, so changing a model that is already added is
    // reported before any state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyBannerView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public EpoxyBannerViewModel_ onUnbind(
      OnModelUnboundListener<EpoxyBannerViewModel_, EpoxyBannerView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final EpoxyBannerView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public EpoxyBannerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyBannerViewModel_, EpoxyBannerView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final EpoxyBannerView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public EpoxyBannerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyBannerViewModel_, EpoxyBannerView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyBannerViewModel_ banner(Banner banner) {
    // A null argument is rejected before the bit is set, so a failed call leaves the model as it
    // was.
    if (banner == null) {
      throw new IllegalArgumentException("banner cannot be null");
    }
    assignedAttributes$$.set(0);
    onMutation();
    this.banner = banner;
    return this;
  }

  public Banner banner() {
    return banner;
  }

  @Override
  public EpoxyBannerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyBannerViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyBannerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyBannerViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyBannerViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyBannerViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyBannerViewModel_ layout(int layoutRes) {
    // The view is built in code by buildView, so a layout resource has no use here and is refused
    // outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyBannerViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EpoxyBannerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyBannerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyBannerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row: in a 3-column grid this returns 3 for every position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public EpoxyBannerViewModel_ reset() {
    // reset() clears every listener, the required bit and the banner, so addTo throws again until
    // banner(...) is called.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes$$.clear();
    banner = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyBannerViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyBannerViewModel_ that = (EpoxyBannerViewModel_) o;
    // Listeners count only by presence, not identity, so swapping one lambda for another does not
    // make two models unequal or trigger a rebind.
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
    if ((banner != null ? !banner.equals(that.banner) : that.banner != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0. With only the bound listener set and base hash h,
    // the result starts at 31*h+1 and is then multiplied by 31 for each later term.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (banner != null ? banner.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the banner is printed, followed by the base model's own description.
    return "EpoxyBannerViewModel_{" +
        "banner_Banner=" + banner +
        "}" + super.toString();
  }
}
