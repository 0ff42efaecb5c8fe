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
 * Epoxy model for a RankingTitleView built in code: the ranking heading, spanning the whole row.
 * Written by hand in the shape of the models Epoxy generates for programmatic views (annotation processing is off).
 */
public class RankingTitleViewModel_ extends EpoxyModel<RankingTitleView>
    implements GeneratedModel<RankingTitleView>, RankingTitleViewModelBuilder {
  private OnModelBoundListener<RankingTitleViewModel_, RankingTitleView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RankingTitleViewModel_, RankingTitleView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RankingTitleViewModel_, RankingTitleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RankingTitleViewModel_, RankingTitleView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private boolean staggeredGidManagerLayoutParams_Boolean = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public RankingTitleView buildView(ViewGroup parent) {
    RankingTitleView rankingTitleView = new RankingTitleView(parent.getContext());
    rankingTitleView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return rankingTitleView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RankingTitleView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final RankingTitleView object) {
    super.bind(object);
    object.setStaggeredGidManagerLayoutParams(staggeredGidManagerLayoutParams_Boolean);
  }

  @Override
  public void bind(final RankingTitleView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof RankingTitleViewModel_)) {
      bind(object);
      return;
    }
    RankingTitleViewModel_ that = (RankingTitleViewModel_) previousModel;
    super.bind(object);
    if (staggeredGidManagerLayoutParams_Boolean != that.staggeredGidManagerLayoutParams_Boolean) {
      object.setStaggeredGidManagerLayoutParams(staggeredGidManagerLayoutParams_Boolean);
    }
  }

  @Override
  public void handlePostBind(final RankingTitleView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RankingTitleViewModel_ onBind(
      OnModelBoundListener<RankingTitleViewModel_, RankingTitleView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RankingTitleView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RankingTitleViewModel_ onUnbind(
      OnModelUnboundListener<RankingTitleViewModel_, RankingTitleView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RankingTitleView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RankingTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RankingTitleViewModel_, RankingTitleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RankingTitleView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RankingTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RankingTitleViewModel_, RankingTitleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RankingTitleViewModel_ staggeredGidManagerLayoutParams(boolean staggeredGidManagerLayoutParams) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.staggeredGidManagerLayoutParams_Boolean = staggeredGidManagerLayoutParams;
    return this;
  }

  public boolean staggeredGidManagerLayoutParams() {
    return staggeredGidManagerLayoutParams_Boolean;
  }

  @Override
  public RankingTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RankingTitleViewModel_ id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public RankingTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RankingTitleViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RankingTitleViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RankingTitleViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RankingTitleViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RankingTitleViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RankingTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RankingTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RankingTitleViewModel_ hide() {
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
  public RankingTitleViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.staggeredGidManagerLayoutParams_Boolean = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RankingTitleViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RankingTitleViewModel_ that = (RankingTitleViewModel_) o;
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
    if (staggeredGidManagerLayoutParams_Boolean != that.staggeredGidManagerLayoutParams_Boolean) {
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
    result = 31 * result + (staggeredGidManagerLayoutParams_Boolean ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RankingTitleViewModel_{" +
        "staggeredGidManagerLayoutParams_Boolean=" + staggeredGidManagerLayoutParams_Boolean +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
