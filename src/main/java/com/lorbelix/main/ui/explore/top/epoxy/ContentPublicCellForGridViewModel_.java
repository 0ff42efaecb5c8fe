/*
 * Epoxy model that creates a ContentPublicCellForGridView in code and pushes two values into it, a
 * like flag and a like count. Every setter calls onMutation before storing its value, and
 * handlePreBind and handlePostBind check that nothing changed after the model was added to its
 * controller. When the previous model bound to the same view is also of this class, only values
 * that differ are set again, which relies on equals and hashCode covering the same fields that
 * bind sets. Listeners count in equals and hashCode only by whether they are set, not by which
 * instance they are.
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

public class ContentPublicCellForGridViewModel_ extends EpoxyModel<ContentPublicCellForGridView> implements GeneratedModel<ContentPublicCellForGridView>, ContentPublicCellForGridViewModelBuilder {
  /**
   * Each listener field is null until its setter runs, and each callback checks for null before
   * calling it.
   */
  private OnModelBoundListener<ContentPublicCellForGridViewModel_, ContentPublicCellForGridView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ContentPublicCellForGridViewModel_, ContentPublicCellForGridView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ContentPublicCellForGridViewModel_, ContentPublicCellForGridView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ContentPublicCellForGridViewModel_, ContentPublicCellForGridView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * These defaults are the same values reset() restores, so a reset model binds like a freshly
   * created one.
   */
  private boolean like_Boolean = false;
  private int likeCount_Int = 0;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at adding time so the later validateStateHasNotChangedSinceAdded
    // calls have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public ContentPublicCellForGridView buildView(ViewGroup parent) {
    ContentPublicCellForGridView v = new ContentPublicCellForGridView(parent.getContext());
    // Width fills the cell and height wraps the view's content; MarginLayoutParams lets the parent
    // apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ContentPublicCellForGridView object,
      final int position) {
    // Fails if a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ContentPublicCellForGridView object) {
    super.bind(object);
    // A full bind sets both values whatever the view held before; likeCount is set before like,
    // the same order the diffing bind uses.
    object.setLikeCount(likeCount_Int);
    object.setLike(like_Boolean);
  }

  @Override
  public void bind(ContentPublicCellForGridView object, EpoxyModel previousModel) {
    // A previous model of another class says nothing about what the view shows, so every value is
    // set.
    if (!(previousModel instanceof ContentPublicCellForGridViewModel_)) {
      bind(object);
      return;
    }
    ContentPublicCellForGridViewModel_ that = (ContentPublicCellForGridViewModel_) previousModel;
    super.bind(object);
    // For example, previous likeCount 12 and like false, new likeCount 13 and like false: only
    // setLikeCount(13) runs.
    if (likeCount_Int != that.likeCount_Int) {
      object.setLikeCount(likeCount_Int);
    }
    if (like_Boolean != that.like_Boolean) {
      object.setLike(like_Boolean);
    }
  }

  @Override
  public void handlePostBind(final ContentPublicCellForGridView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs after the view holds the new values, with the adapter position of the cell.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This second check catches setters called from inside bind or from the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContentPublicCellForGridViewModel_ onBind(
      OnModelBoundListener<ContentPublicCellForGridViewModel_, ContentPublicCellForGridView> listener) {
    // onMutation comes before the field changes so the base class can reject changes to a model
    // that was already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ContentPublicCellForGridView object) {
    // The base unbind runs first, then the listener sees the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ContentPublicCellForGridViewModel_ onUnbind(
      OnModelUnboundListener<ContentPublicCellForGridViewModel_, ContentPublicCellForGridView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ContentPublicCellForGridView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the base class handles the new state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContentPublicCellForGridViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentPublicCellForGridViewModel_, ContentPublicCellForGridView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ContentPublicCellForGridView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes on both the visible fraction and the visible size in pixels, then lets the base
      // class handle the change.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContentPublicCellForGridViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentPublicCellForGridViewModel_, ContentPublicCellForGridView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContentPublicCellForGridViewModel_ like(boolean like) {
    onMutation();
    this.like_Boolean = like;
    return this;
  }

  /**
   * Plain getter; reading does not count as a mutation.
   */
  public boolean like() {
    return like_Boolean;
  }

  @Override
  public ContentPublicCellForGridViewModel_ likeCount(int likeCount) {
    onMutation();
    this.likeCount_Int = likeCount;
    return this;
  }

  public int likeCount() {
    return likeCount_Int;
  }

  @Override
  public ContentPublicCellForGridViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContentPublicCellForGridViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContentPublicCellForGridViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContentPublicCellForGridViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentPublicCellForGridViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ContentPublicCellForGridViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContentPublicCellForGridViewModel_ layout(int layoutRes) {
    // The view is built in buildView, so a layout resource cannot be used and this call always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ContentPublicCellForGridViewModel_ spanSizeOverride(
      @org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ContentPublicCellForGridViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContentPublicCellForGridViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContentPublicCellForGridViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same rule as layout(int): there is no layout resource, so this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ContentPublicCellForGridViewModel_ reset() {
    // Clears every listener and value before the base reset, so no old listener survives reuse of
    // the model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    like_Boolean = false;
    likeCount_Int = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContentPublicCellForGridViewModel_)) return false;
    // The base class compares its own state, such as the id, before this class's fields are
    // checked.
    if (!super.equals(o)) return false;
    ContentPublicCellForGridViewModel_ that = (ContentPublicCellForGridViewModel_) o;
    // Only presence is compared, so a listener recreated on each build with a new instance does
    // not make this model differ from its previous copy.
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
    if (like_Boolean != that.like_Boolean) {
      return false;
    }
    if (likeCount_Int != that.likeCount_Int) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, like adds 1 or 0 and likeCount
    // adds its value, with the running result multiplied by 31 before each step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (like_Boolean ? 1 : 0);
    // For example, with like true and likeCount 5, the last two steps give 31 * (31 * r + 1) + 5;
    // int overflow just wraps, which is harmless for a hash.
    result = 31 * result + likeCount_Int;
    return result;
  }

  @Override
  public String toString() {
    // Lists only the two bound values; listeners are left out.
    return "ContentPublicCellForGridViewModel_{" +
        "like_Boolean=" + like_Boolean +
        ", likeCount_Int=" + likeCount_Int +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returns the whole span count, so in a grid of spanCount 2 the cell takes 2 of 2 spans and
    // fills its row.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // There is no layout id to return here, since getDefaultLayout always throws.
    return 0;
  }
}
