/*
 * Describes one full-width Epoxy row that shows a list of best-user rankings in a
 * RankingContainerView built in code. Setters store the rankings list, a layout flag and two click
 * callbacks, and each setter calls onMutation. addTo rejects the model unless rankings was set.
 * The full bind pushes every value to the view, while bind with a previous model pushes only what
 * differs, and unbind clears the click callbacks. equals and hashCode drive Epoxy's diffing and
 * its checks that the model did not change after being added; they count callbacks and listeners
 * only by whether they are set.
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
import com.lorbelix.legacy.domain.ranking.entity.BestUserRankings;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class RankingContainerViewModel_ extends EpoxyModel<RankingContainerView>  implements GeneratedModel<RankingContainerView>, RankingContainerViewModelBuilder {
  private OnModelBoundListener<RankingContainerViewModel_, RankingContainerView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RankingContainerViewModel_, RankingContainerView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RankingContainerViewModel_, RankingContainerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RankingContainerViewModel_, RankingContainerView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 1 is read or set here; it records that rankings was called, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private boolean staggeredGidManagerLayoutParams_boolean = false;
  private List<BestUserRankings.Ranking.User> rankings_List = null;
  private Function1<? super BestUserRankings.Ranking.User, Unit> onClickedRankCell_Function1 = null;
  private Function0<Unit> onClickedMoreCell_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checked right after the model is added, so a model without rankings fails as soon as the
    // controller builds it.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setRankings");
    }
  }

  @Override
  public RankingContainerView buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the content; no layout resource is involved, which
    // is why layout and getDefaultLayout throw.
    RankingContainerView v = new RankingContainerView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RankingContainerView object, final int position) {
    // Epoxy compares the current hashCode with the one taken when the model was added, so changing
    // a field after adding fails here, and so does adding to the rankings list in place.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void bind(final RankingContainerView object) {
    super.bind(object);

    // Sets all four values in full; used for first binds and when the previous model is of another
    // type.
    object.setRankings(rankings_List);
    object.setOnClickedMoreCell(onClickedMoreCell_Function0);
    object.setOnClickedRankCell(onClickedRankCell_Function1);
    object.setStaggeredGidManagerLayoutParams(staggeredGidManagerLayoutParams_boolean);
  }

  @Override
  public void bind(final RankingContainerView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so the full bind runs.
    if (!(previousModel instanceof RankingContainerViewModel_)) {
      bind(object);
      return;
    }
    RankingContainerViewModel_ that = (RankingContainerViewModel_) previousModel;
    // super.bind is called here directly because the full bind(object) path, which also calls it,
    // is skipped.
    super.bind(object);

    // The lists are compared with equals, so a new list holding the same users skips setRankings.
    if ((rankings_List != null ? !rankings_List.equals(that.rankings_List) : that.rankings_List != null)) {
      object.setRankings(rankings_List);
    }
    // Callbacks count only as null or set, as in equals; replacing one non-null function with
    // another does not call the setter here.
    if ((onClickedMoreCell_Function0 == null) != (that.onClickedMoreCell_Function0 == null)) {
      object.setOnClickedMoreCell(onClickedMoreCell_Function0);
    }
    if ((onClickedRankCell_Function1 == null) != (that.onClickedRankCell_Function1 == null)) {
      object.setOnClickedRankCell(onClickedRankCell_Function1);
    }
    // Example: previous false and new true sets the flag; equal flags leave the view alone.
    if (staggeredGidManagerLayoutParams_boolean != that.staggeredGidManagerLayoutParams_boolean) {
      object.setStaggeredGidManagerLayoutParams(staggeredGidManagerLayoutParams_boolean);
    }
  }

  @Override
  public void handlePostBind(final RankingContainerView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    // Runs after the bound listener, so a listener that mutates the model is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RankingContainerViewModel_ onBind(
      OnModelBoundListener<RankingContainerViewModel_, RankingContainerView> listener) {
    // onMutation runs before the assignment, so a model already added is rejected before its state
    // changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RankingContainerView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Only the callbacks are cleared; the rankings and the flag stay on the view until the next
    // bind.
    object.setOnClickedRankCell(null);
    object.setOnClickedMoreCell(null);
  }

  @Override
  public RankingContainerViewModel_ onUnbind(
      OnModelUnboundListener<RankingContainerViewModel_, RankingContainerView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RankingContainerView object) {
    // The listener hears the change before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RankingContainerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RankingContainerViewModel_, RankingContainerView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RankingContainerView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RankingContainerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RankingContainerViewModel_, RankingContainerView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RankingContainerViewModel_ staggeredGidManagerLayoutParams(boolean staggeredGidManagerLayoutParams) {
    // Same mutation check as the other setters; the flag has no required bit and defaults to
    // false.
    onMutation();
    this.staggeredGidManagerLayoutParams_boolean = staggeredGidManagerLayoutParams;
    return this;
  }

  public boolean staggeredGidManagerLayoutParams() {
    return staggeredGidManagerLayoutParams_boolean;
  }

  @Override
  public RankingContainerViewModel_ rankings(List<BestUserRankings.Ranking.User> rankings) {
    // Throws before the bit is set, so a null leaves the model as it was and addTo still fails.
    if (rankings == null) {
      throw new IllegalArgumentException("rankings cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.rankings_List = rankings;
    return this;
  }

  /**
   * Returns the stored list itself, so edits made through it change this model's hash.
   */
  public List<BestUserRankings.Ranking.User> rankings() {
    return rankings_List;
  }

  @Override
  public RankingContainerViewModel_ onClickedRankCell(Function1<? super BestUserRankings.Ranking.User, Unit> onClickedRankCell) {
    onMutation();
    this.onClickedRankCell_Function1 = onClickedRankCell;
    return this;
  }

  public Function1<? super BestUserRankings.Ranking.User, Unit> onClickedRankCell() {
    return onClickedRankCell_Function1;
  }

  @Override
  public RankingContainerViewModel_ onClickedMoreCell(Function0<Unit> onClickedMoreCell) {
    onMutation();
    this.onClickedMoreCell_Function0 = onClickedMoreCell;
    return this;
  }

  public Function0<Unit> onClickedMoreCell() {
    return onClickedMoreCell_Function0;
  }

  @Override
  public RankingContainerViewModel_ id(long id) {
    // Each id overload defers to EpoxyModel and returns this model's own type, so chained calls
    // keep access to the setters here.
    super.id(id);
    return this;
  }

  @Override
  public RankingContainerViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RankingContainerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RankingContainerViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RankingContainerViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RankingContainerViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RankingContainerViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource cannot apply.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RankingContainerViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // A callback set here is used in place of getSpanSize.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RankingContainerViewModel_ show() {
    // show, show(boolean) and hide only forward to the base class and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public RankingContainerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RankingContainerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RankingContainerViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bit means rankings must be set again before the next addTo.
    assignedAttributes_epoxyGeneratedModel.clear();
    staggeredGidManagerLayoutParams_boolean = false;
    rankings_List = null;
    onClickedRankCell_Function1 = null;
    onClickedMoreCell_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RankingContainerViewModel_)) return false;
    // The base model state is compared first, before any field declared here.
    if (!super.equals(o)) return false;
    RankingContainerViewModel_ that = (RankingContainerViewModel_) o;
    // Listeners are matched by presence alone, so two models holding different non-null listeners
    // are equal.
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
    if (staggeredGidManagerLayoutParams_boolean != that.staggeredGidManagerLayoutParams_boolean) {
      return false;
    }
    // Null-safe list comparison: two null lists match, but a null list does not match an empty
    // one.
    if (rankings_List != null ? !rankings_List.equals(that.rankings_List) : that.rankings_List != null) {
      return false;
    }
    if ((onClickedRankCell_Function1 == null) != (that.onClickedRankCell_Function1 == null)) {
      return false;
    }
    if ((onClickedMoreCell_Function0 == null) != (that.onClickedMoreCell_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener or callback adds 1 when set and 0 when not, in line with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: flipping the flag changes the hash by 31^3 = 29791, since three more
    // multiplications by 31 follow this line.
    result = 31 * result + (staggeredGidManagerLayoutParams_boolean ? 1 : 0);
    // The list's hash depends on its elements, so in-place edits change the result.
    result = 31 * result + (rankings_List != null ? rankings_List.hashCode() : 0);
    result = 31 * result + (onClickedRankCell_Function1 != null ? 1 : 0);
    result = 31 * result + (onClickedMoreCell_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the flag and the list are printed; callbacks and listeners are left out.
    return "RankingContainerViewModel_{" +
        "staggeredGidManagerLayoutParams_Boolean=" + staggeredGidManagerLayoutParams_boolean +
        ", rankings_List=" + rankings_List +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, so in a three-span grid this row gets all 3 spans and sits on its own
    // line.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
