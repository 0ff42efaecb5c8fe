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
import com.lorbelix.common.domain.entity.NotebookItem;

import java.util.BitSet;

/**
 * Epoxy model for a NativeAdGridCellView built in code: one native ad in the notebook grid.
 * Written by hand in the shape of the models Epoxy generates for programmatic views (annotation processing is off).
 */
public class NativeAdGridCellViewModel_ extends EpoxyModel<NativeAdGridCellView>
    implements GeneratedModel<NativeAdGridCellView>, NativeAdGridCellViewModelBuilder {
  private OnModelBoundListener<NativeAdGridCellViewModel_, NativeAdGridCellView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NativeAdGridCellViewModel_, NativeAdGridCellView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NativeAdGridCellViewModel_, NativeAdGridCellView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NativeAdGridCellViewModel_, NativeAdGridCellView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private NotebookItem.AdMobBanner ad_AdMobBanner = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for ad");
    }
  }

  @Override
  public NativeAdGridCellView buildView(ViewGroup parent) {
    NativeAdGridCellView nativeAdGridCellView = new NativeAdGridCellView(parent.getContext());
    nativeAdGridCellView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return nativeAdGridCellView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NativeAdGridCellView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final NativeAdGridCellView object) {
    super.bind(object);
    object.setAd(ad_AdMobBanner);
  }

  @Override
  public void bind(final NativeAdGridCellView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof NativeAdGridCellViewModel_)) {
      bind(object);
      return;
    }
    NativeAdGridCellViewModel_ that = (NativeAdGridCellViewModel_) previousModel;
    super.bind(object);
    if ((ad_AdMobBanner != null ? !ad_AdMobBanner.equals(that.ad_AdMobBanner) : that.ad_AdMobBanner != null)) {
      object.setAd(ad_AdMobBanner);
    }
  }

  @Override
  public void handlePostBind(final NativeAdGridCellView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NativeAdGridCellViewModel_ onBind(
      OnModelBoundListener<NativeAdGridCellViewModel_, NativeAdGridCellView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NativeAdGridCellView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NativeAdGridCellViewModel_ onUnbind(
      OnModelUnboundListener<NativeAdGridCellViewModel_, NativeAdGridCellView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final NativeAdGridCellView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NativeAdGridCellViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NativeAdGridCellViewModel_, NativeAdGridCellView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final NativeAdGridCellView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NativeAdGridCellViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NativeAdGridCellViewModel_, NativeAdGridCellView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NativeAdGridCellViewModel_ ad(NotebookItem.AdMobBanner ad) {
    if (ad == null) {
      throw new IllegalArgumentException("ad cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.ad_AdMobBanner = ad;
    return this;
  }

  public NotebookItem.AdMobBanner ad() {
    return ad_AdMobBanner;
  }

  @Override
  public NativeAdGridCellViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NativeAdGridCellViewModel_ id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public NativeAdGridCellViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NativeAdGridCellViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NativeAdGridCellViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NativeAdGridCellViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NativeAdGridCellViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NativeAdGridCellViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NativeAdGridCellViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NativeAdGridCellViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NativeAdGridCellViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public NativeAdGridCellViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.ad_AdMobBanner = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NativeAdGridCellViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NativeAdGridCellViewModel_ that = (NativeAdGridCellViewModel_) o;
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
    if ((ad_AdMobBanner != null ? !ad_AdMobBanner.equals(that.ad_AdMobBanner) : that.ad_AdMobBanner != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (ad_AdMobBanner != null ? ad_AdMobBanner.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NativeAdGridCellViewModel_{" +
        "ad_AdMobBanner=" + ad_AdMobBanner +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
