/*
 * Builds and binds a full-width "more link" row for an Epoxy list without a layout resource:
 * buildView creates the view in code, and both layout paths throw. The model holds no display
 * data. Its only state is four optional listeners, and each setter calls onMutation before it
 * writes the field. Binding runs handlePreBind (a check), then bind, then handlePostBind, which
 * calls the bound listener and checks again. Unbind and the visibility callbacks pass on to the
 * matching listener. equals and hashCode look only at whether each listener is set, so replacing
 * one set listener with another does not count as a change.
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

public class ListViewDefaultMoreLinkItemViewModel_ extends EpoxyModel<ListViewDefaultMoreLinkItemView>
        implements GeneratedModel<ListViewDefaultMoreLinkItemView>, ListViewDefaultMoreLinkItemViewModelBuilder {
    /**
     * Each listener may be null, meaning no callback. Only whether it is set takes part in equals
     * and hashCode, and reset clears all four.
     */
    private OnModelBoundListener<ListViewDefaultMoreLinkItemViewModel_, ListViewDefaultMoreLinkItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ListViewDefaultMoreLinkItemViewModel_, ListViewDefaultMoreLinkItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ListViewDefaultMoreLinkItemViewModel_, ListViewDefaultMoreLinkItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ListViewDefaultMoreLinkItemViewModel_, ListViewDefaultMoreLinkItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base add so the state checks made later while binding have a recorded
        // starting point.
        addWithDebugValidation(controller);
    }

    @Override
    public ListViewDefaultMoreLinkItemView buildView(ViewGroup parent) {
        ListViewDefaultMoreLinkItemView v = new ListViewDefaultMoreLinkItemView(parent.getContext());
        // Width MATCH_PARENT and height WRAP_CONTENT make the row fill the list's width and only
        // as tall as its content. Margin params let the parent apply margins.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ListViewDefaultMoreLinkItemView object,
                              final int position) {
        // Fails with this message if the model was changed after it was added and before this
        // bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(final ListViewDefaultMoreLinkItemView object) {
        super.bind(object);
    }

    @Override
    public void bind(final ListViewDefaultMoreLinkItemView object, EpoxyModel previousModel) {
        // With no previous model of this type there is nothing to compare, so a full bind is done.
        // Both paths end in the plain super.bind, because the model has no attributes to update
        // one by one.
        if (!(previousModel instanceof ListViewDefaultMoreLinkItemViewModel_)) {
            bind(object);
            return;
        }
        ListViewDefaultMoreLinkItemViewModel_ that = (ListViewDefaultMoreLinkItemViewModel_) previousModel;
        super.bind(object);
    }

    @Override
    public void handlePostBind(final ListViewDefaultMoreLinkItemView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener runs before the check below, so a listener that changes the model
            // during binding is caught.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ListViewDefaultMoreLinkItemViewModel_ onBind(
            OnModelBoundListener<ListViewDefaultMoreLinkItemViewModel_, ListViewDefaultMoreLinkItemView> listener) {
        // onMutation runs before the field is written, so a change made after the model was added
        // to a controller is detected before it takes effect.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ListViewDefaultMoreLinkItemView object) {
        // The base unbind runs first and the unbound listener is called after it.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ListViewDefaultMoreLinkItemViewModel_ onUnbind(
            OnModelUnboundListener<ListViewDefaultMoreLinkItemViewModel_, ListViewDefaultMoreLinkItemView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ListViewDefaultMoreLinkItemView object) {
        // The listener sees the new state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ListViewDefaultMoreLinkItemViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ListViewDefaultMoreLinkItemViewModel_, ListViewDefaultMoreLinkItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, final ListViewDefaultMoreLinkItemView object) {
        // The visible percentages and pixel sizes are passed to the listener unchanged.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ListViewDefaultMoreLinkItemViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ListViewDefaultMoreLinkItemViewModel_, ListViewDefaultMoreLinkItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Each id overload sets the id through the base class and returns this model's own type, so
     * chained calls keep access to its methods.
     */
    @Override
    public ListViewDefaultMoreLinkItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ListViewDefaultMoreLinkItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ListViewDefaultMoreLinkItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ListViewDefaultMoreLinkItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ListViewDefaultMoreLinkItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ListViewDefaultMoreLinkItemViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ListViewDefaultMoreLinkItemViewModel_ layout(int layoutRes) {
        // Views of this model are built only in code, so asking for a layout resource always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ListViewDefaultMoreLinkItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show, show(boolean) and hide set visibility through the base class and return the concrete
     * type so chaining continues.
     */
    @Override
    public ListViewDefaultMoreLinkItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ListViewDefaultMoreLinkItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ListViewDefaultMoreLinkItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes every span: in a grid of 3 spans this returns 3, so the row takes a whole
        // line.
        return totalSpanCount;
    }

    @Override
    public ListViewDefaultMoreLinkItemViewModel_ reset() {
        // Listeners are cleared before the base reset, which puts the remaining base state back to
        // its defaults.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ListViewDefaultMoreLinkItemViewModel_)) return false;
        if (!super.equals(o)) return false;
        ListViewDefaultMoreLinkItemViewModel_ that = (ListViewDefaultMoreLinkItemViewModel_) o;
        // Compares only null against non-null. Two models with different, non-null bound listeners
        // are equal, while one with a listener and one without are not.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Adds 1 for each set listener and 0 otherwise, matching equals. Example: with base hash h
        // and only the bound listener set, the result is h·31⁴ + 31³ = 923521h + 29791.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The braces are empty because the model has no attributes of its own. The base
        // description follows.
        return "ListViewDefaultMoreLinkItemViewModel_{"
                + "}"
                + super.toString();
    }

    @Override
    protected int getViewType() {
        // Returning 0 keeps the base view type, which comes from the layout resource, from
        // reaching the throwing getDefaultLayout. The adapter then gives this model class its own
        // view type.
        return 0;
    }
}
