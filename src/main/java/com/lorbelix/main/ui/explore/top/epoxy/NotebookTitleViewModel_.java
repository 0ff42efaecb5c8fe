/*
 * Epoxy model that builds a NotebookTitleView in code at full width and wrap-content height,
 * pushes one boolean flag into it on bind, and forwards bind, unbind and visibility events to
 * optional listeners. Each setter calls onMutation before changing a field, so the base class can
 * catch changes made after the model joins a controller, and handlePreBind and handlePostBind
 * check that nothing changed around binding. equals and hashCode compare listeners only by whether
 * they are set, plus the flag, so diffing sees models with different listener instances as equal.
 * The model fills every span of a grid row and rejects layout resources.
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

public class NotebookTitleViewModel_ extends EpoxyModel<NotebookTitleView> implements GeneratedModel<NotebookTitleView>, NotebookTitleViewModelBuilder {
    private OnModelBoundListener<NotebookTitleViewModel_, NotebookTitleView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NotebookTitleViewModel_, NotebookTitleView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NotebookTitleViewModel_, NotebookTitleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NotebookTitleViewModel_, NotebookTitleView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Defaults to false, and reset restores that value.
     */
    private boolean staggeredGidManagerLayoutParams_Boolean = false;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Enables the later validateStateHasNotChangedSinceAdded checks, which compare the model's
        // state with its state at the time it was added.
        addWithDebugValidation(controller);
    }

    @Override
    public NotebookTitleView buildView(ViewGroup parent) {
        NotebookTitleView view = new NotebookTitleView(parent.getContext());
        // MATCH_PARENT width makes the title fill the row, and WRAP_CONTENT lets the view decide
        // its own height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final NotebookTitleView object, final int position) {
        // Fails if a setter ran after addTo but before this bind, because the view would otherwise
        // show state the diff never saw.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(final NotebookTitleView object) {
        // The base bind runs first so any base setup happens before the view-specific flag is
        // applied.
        super.bind(object);
        object.setStaggeredGidManagerLayoutParams(staggeredGidManagerLayoutParams_Boolean);
    }

    @Override
    public void bind(final NotebookTitleView object, EpoxyModel previousModel) {
        // With no earlier model of this type there is nothing to diff against, so a full bind
        // applies every field.
        if (!(previousModel instanceof NotebookTitleViewModel_)) {
            bind(object);
            return;
        }
        NotebookTitleViewModel_ that = (NotebookTitleViewModel_) previousModel;
        super.bind(object);
        // The setter runs only when the flag changed: false before and true now calls it, while
        // true both times skips it.
        if (staggeredGidManagerLayoutParams_Boolean != that.staggeredGidManagerLayoutParams_Boolean) {
            object.setStaggeredGidManagerLayoutParams(staggeredGidManagerLayoutParams_Boolean);
        }
    }

    @Override
    public void handlePostBind(final NotebookTitleView object, int position) {
        // The listener runs before the validation below, so a listener that mutates this model is
        // caught in the same pass.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NotebookTitleViewModel_ onBind(OnModelBoundListener<NotebookTitleViewModel_, NotebookTitleView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(NotebookTitleView object) {
        // The base unbind runs before the listener, so the listener sees the view after the base
        // cleanup.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public NotebookTitleViewModel_ onUnbind(OnModelUnboundListener<NotebookTitleViewModel_, NotebookTitleView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final NotebookTitleView object) {
        // The listener is told first, and the base class handles the event afterwards.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NotebookTitleViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NotebookTitleViewModel_, NotebookTitleView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final NotebookTitleView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public NotebookTitleViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NotebookTitleViewModel_, NotebookTitleView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full count, so in a 3-span grid this model takes all 3 spans and sits alone
        // on its row, unless a span size override is set on the model.
        return totalSpanCount;
    }

    @Override
    public NotebookTitleViewModel_ staggeredGidManagerLayoutParams(boolean staggeredGidManagerLayoutParams) {
        onMutation();
        this.staggeredGidManagerLayoutParams_Boolean = staggeredGidManagerLayoutParams;
        return this;
    }

    /**
     * Getter without onMutation, because reading the flag does not change the model.
     */
    public boolean staggeredGidManagerLayoutParams() {
        return staggeredGidManagerLayoutParams_Boolean;
    }

    @Override
    public NotebookTitleViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NotebookTitleViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NotebookTitleViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NotebookTitleViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NotebookTitleViewModel_ id(CharSequence id1, CharSequence... idItem1) {
        super.id(id1, idItem1);
        return this;
    }

    @Override
    public NotebookTitleViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Views come from buildView, so a layout resource has no meaning here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public NotebookTitleViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public NotebookTitleViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected int getViewType() {
        // Overrides the base type, which comes from the layout and would reach the exception in
        // getDefaultLayout.
        return 0;
    }

    @Override
    public NotebookTitleViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NotebookTitleViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NotebookTitleViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public NotebookTitleViewModel_ reset() {
        // Clears every listener and restores the flag to its false default, so a reused model
        // starts like a fresh one.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        staggeredGidManagerLayoutParams_Boolean = false;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NotebookTitleViewModel_)) {
            return false;
        }
        // The base comparison covers fields such as the id and the shown state; the checks below
        // add only this model's own fields.
        if (!super.equals(o)) {
            return false;
        }

        NotebookTitleViewModel_ that = (NotebookTitleViewModel_) o;

        // Only presence counts: two models that each have a different bound listener still compare
        // equal.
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
        // Each listener adds 1 if set and 0 if not, mirroring equals. With only the bound listener
        // set and the flag true, the last five steps add 1, 0, 0, 0 and 1 in turn, each multiplied
        // into the running total by 31.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (staggeredGidManagerLayoutParams_Boolean ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reports only the flag; listeners are left out, and the base fields follow after the
        // braces.
        return "NotebookTitleViewModel_{" +
                "staggeredGidManagerLayoutParams_Boolean=" + staggeredGidManagerLayoutParams_Boolean +
                "}" + super.toString();
    }
}
