/*
 * Describes one full-width horizontal carousel for an Epoxy controller and applies its settings to
 * a CustomCarouselView. Each setter records a bit in assignedAttributes_epoxyGeneratedModel, calls
 * onMutation and stores the value; addTo then registers the model and requires that models was
 * set. The first bind pushes every value to the view, while a rebind against an earlier model of
 * this class pushes only the values that differ. The three padding setters exclude each other, and
 * equals and hashCode cover every attribute so Epoxy can diff models and catch changes made after
 * adding.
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
import com.airbnb.epoxy.Carousel;

import java.util.BitSet;

/**
 * Epoxy model for a CustomCarouselView built in code: a horizontal carousel of other models.
 * Written by hand in the shape of the models Epoxy generates for programmatic views (annotation processing is off).
 */
public class CustomCarouselViewModel_ extends EpoxyModel<CustomCarouselView>
    implements GeneratedModel<CustomCarouselView>, CustomCarouselViewModelBuilder {
  private OnModelBoundListener<CustomCarouselViewModel_, CustomCarouselView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CustomCarouselViewModel_, CustomCarouselView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CustomCarouselViewModel_, CustomCarouselView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CustomCarouselViewModel_, CustomCarouselView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * One bit per setter: 0 models, 1 initialPrefetchItemCount, 2 staggeredGidManagerLayoutParams, 3
   * padding, 4 paddingDp, 5 paddingRes, 6 numViewsToShowOnScreen, 7 hasFixedSize. Only bit 0 is
   * required, and bits 3 to 5 decide which padding form bind applies.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  private java.util.List<? extends EpoxyModel<?>> models_List = null;

  private int initialPrefetchItemCount_Int = 0;

  private boolean staggeredGidManagerLayoutParams_Boolean = false;

  private Carousel.Padding padding_Padding = (Carousel.Padding) null;

  /**
   * -1 is the default that bind passes to setPaddingDp when no padding setter was called.
   */
  private int paddingDp_Int = -1;

  private int paddingRes_Int = 0;

  private float numViewsToShowOnScreen_Float = 0.0f;

  private boolean hasFixedSize_Boolean = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // models is the only required attribute; a model built without calling models fails here with
    // an IllegalStateException.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for models");
    }
  }

  @Override
  public CustomCarouselView buildView(ViewGroup parent) {
    CustomCarouselView customCarouselView = new CustomCarouselView(parent.getContext());
    // The carousel takes the parent's full width and wraps its height.
    customCarouselView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return customCarouselView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CustomCarouselView object,
      final int position) {
    // Epoxy compares the model's current hashCode with the one recorded in addTo, so a setter
    // called after adding is caught here before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final CustomCarouselView object) {
    super.bind(object);
    object.setModels(models_List);
    object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    object.setStaggeredGidManagerLayoutParams(staggeredGidManagerLayoutParams_Boolean);
    // At most one of bits 3 to 5 is set, because each padding setter clears the other two. With
    // none set, paddingDp_Int still holds its -1 default and goes to setPaddingDp.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPadding(padding_Padding);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPaddingDp(paddingDp_Int);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPaddingRes(paddingRes_Int);
    }
    else {
      object.setPaddingDp(paddingDp_Int);
    }
    object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    object.setHasFixedSize(hasFixedSize_Boolean);
  }

  @Override
  public void bind(final CustomCarouselView object, EpoxyModel previousModel) {
    // A previous model of another class gives no values to compare, so the full bind runs.
    if (!(previousModel instanceof CustomCarouselViewModel_)) {
      bind(object);
      return;
    }
    CustomCarouselViewModel_ that = (CustomCarouselViewModel_) previousModel;
    super.bind(object);
    // List equals compares element by element, so a new list holding equal models does not push
    // the models again.
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
      object.setModels(models_List);
    }
    if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    }
    if (staggeredGidManagerLayoutParams_Boolean != that.staggeredGidManagerLayoutParams_Boolean) {
      object.setStaggeredGidManagerLayoutParams(staggeredGidManagerLayoutParams_Boolean);
    }
    // Only the padding form chosen by this model is compared: previous paddingDp(8) and current
    // paddingDp(8) call nothing, while current paddingDp(12) calls setPaddingDp(12).
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if ((padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)) {
        object.setPadding(padding_Padding);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (paddingDp_Int != that.paddingDp_Int) {
        object.setPaddingDp(paddingDp_Int);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (paddingRes_Int != that.paddingRes_Int) {
        object.setPaddingRes(paddingRes_Int);
      }
    }
    else {
      // This model set no padding form. If the previous model did not set one either, the view
      // already has the default and nothing is called; if it did, the -1 default is applied again.
      if (that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        object.setPaddingDp(paddingDp_Int);
      }
    }
    // Float.compare tells -0.0f apart from 0.0f and treats NaN as equal to itself, unlike ==.
    if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      object.setHasFixedSize(hasFixedSize_Boolean);
    }
  }

  @Override
  public void handlePostBind(final CustomCarouselView object, int position) {
    // The hash check after the listener runs again, so setter calls made inside the listener
    // surface as an exception naming this bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CustomCarouselViewModel_ onBind(
      OnModelBoundListener<CustomCarouselViewModel_, CustomCarouselView> listener) {
    // onMutation lets Epoxy reject a change to a model that is already added. A listener counts as
    // state because equals and hashCode check whether it is set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CustomCarouselView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The unbound listener is called with the view before clear is called on it.
    object.clear();
  }

  @Override
  public CustomCarouselViewModel_ onUnbind(
      OnModelUnboundListener<CustomCarouselViewModel_, CustomCarouselView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CustomCarouselView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CustomCarouselViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CustomCarouselViewModel_, CustomCarouselView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CustomCarouselView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CustomCarouselViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CustomCarouselViewModel_, CustomCarouselView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A null list is refused here, since bind passes the list straight to setModels and addTo takes
   * bit 0 as proof that models were given.
   */
  @Override
  public CustomCarouselViewModel_ models(java.util.List<? extends EpoxyModel<?>> models) {
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.models_List = models;
    return this;
  }

  public java.util.List<? extends EpoxyModel<?>> models() {
    return models_List;
  }

  @Override
  public CustomCarouselViewModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
    return this;
  }

  public int initialPrefetchItemCount() {
    return initialPrefetchItemCount_Int;
  }

  @Override
  public CustomCarouselViewModel_ staggeredGidManagerLayoutParams(boolean staggeredGidManagerLayoutParams) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.staggeredGidManagerLayoutParams_Boolean = staggeredGidManagerLayoutParams;
    return this;
  }

  public boolean staggeredGidManagerLayoutParams() {
    return staggeredGidManagerLayoutParams_Boolean;
  }

  @Override
  public CustomCarouselViewModel_ padding(Carousel.Padding padding) {
    // Choosing the Padding form clears the dp and resource forms and restores their defaults, -1
    // and 0, so the last padding setter called wins. For example, paddingDp(8) then padding(p)
    // leaves only bit 3 set and paddingDp_Int back at -1.
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.paddingDp_Int = -1;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.paddingRes_Int = 0;
    onMutation();
    this.padding_Padding = padding;
    return this;
  }

  public Carousel.Padding padding() {
    return padding_Padding;
  }

  @Override
  public CustomCarouselViewModel_ paddingDp(int paddingDp) {
    // Same exclusion as padding: the object and resource forms are cleared to null and 0.
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.padding_Padding = (Carousel.Padding) null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.paddingRes_Int = 0;
    onMutation();
    this.paddingDp_Int = paddingDp;
    return this;
  }

  public int paddingDp() {
    return paddingDp_Int;
  }

  @Override
  public CustomCarouselViewModel_ paddingRes(int paddingRes) {
    // Same exclusion again: paddingRes(r) after paddingDp(8) binds through setPaddingRes(r), and
    // paddingDp_Int drops back to -1.
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.padding_Padding = (Carousel.Padding) null;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.paddingDp_Int = -1;
    onMutation();
    this.paddingRes_Int = paddingRes;
    return this;
  }

  public int paddingRes() {
    return paddingRes_Int;
  }

  @Override
  public CustomCarouselViewModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
    return this;
  }

  public float numViewsToShowOnScreen() {
    return numViewsToShowOnScreen_Float;
  }

  @Override
  public CustomCarouselViewModel_ hasFixedSize(boolean hasFixedSize) {
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.hasFixedSize_Boolean = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize_Boolean;
  }

  /**
   * The id overloads forward to EpoxyModel and return this type, so calls can be chained without
   * casts.
   */
  @Override
  public CustomCarouselViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CustomCarouselViewModel_ id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public CustomCarouselViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CustomCarouselViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CustomCarouselViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CustomCarouselViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CustomCarouselViewModel_ layout(int layoutRes) {
    // There is no inflation step here: buildView creates the view, so any layout id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CustomCarouselViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CustomCarouselViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CustomCarouselViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CustomCarouselViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Zero leaves the view type to Epoxy, which then derives one from the model class rather than
    // from a layout id.
    return 0;
  }

  @Override
  public CustomCarouselViewModel_ reset() {
    // Every field goes back to its declared default and all bits clear, so a reset model must get
    // models again before addTo passes.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.models_List = null;
    this.initialPrefetchItemCount_Int = 0;
    this.staggeredGidManagerLayoutParams_Boolean = false;
    this.padding_Padding = (Carousel.Padding) null;
    this.paddingDp_Int = -1;
    this.paddingRes_Int = 0;
    this.numViewsToShowOnScreen_Float = 0.0f;
    this.hasFixedSize_Boolean = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CustomCarouselViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CustomCarouselViewModel_ that = (CustomCarouselViewModel_) o;
    // Only whether each listener is null takes part, so a rebuilt model whose listeners are fresh
    // objects still compares equal to its predecessor.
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
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
      return false;
    }
    if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
      return false;
    }
    if (staggeredGidManagerLayoutParams_Boolean != that.staggeredGidManagerLayoutParams_Boolean) {
      return false;
    }
    if ((padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)) {
      return false;
    }
    // The unused padding forms always hold their defaults, since each padding setter resets them,
    // so comparing all three fields amounts to comparing the chosen form.
    if (paddingDp_Int != that.paddingDp_Int) {
      return false;
    }
    if (paddingRes_Int != that.paddingRes_Int) {
      return false;
    }
    if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
      return false;
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals. Every attribute field is folded in so that
    // a change after adding alters the hash that the validate checks compare.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + (staggeredGidManagerLayoutParams_Boolean ? 1 : 0);
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + paddingDp_Int;
    result = 31 * result + paddingRes_Int;
    // A value of 0.0f or -0.0f adds 0, since -0.0f == +0.0f; any other value adds its raw bits, so
    // 2.5f adds 1075838976 (0x40200000).
    result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CustomCarouselViewModel_{" +
        "models_List=" + models_List +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
        ", staggeredGidManagerLayoutParams_Boolean=" + staggeredGidManagerLayoutParams_Boolean +
        ", padding_Padding=" + padding_Padding +
        ", paddingDp_Int=" + paddingDp_Int +
        ", paddingRes_Int=" + paddingRes_Int +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
        ", hasFixedSize_Boolean=" + hasFixedSize_Boolean +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The carousel takes the whole row; with a total of 3 spans it returns 3.
    return totalSpanCount;
  }
}
