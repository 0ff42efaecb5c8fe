/*
 * Declares the chained setters a caller uses inside an Epoxy build scope to configure a notebook
 * title model before adding it. Every method returns the builder so the calls can be chained in
 * any order. The id overloads set the model's identity, and the listener setters attach bind,
 * unbind and visibility callbacks typed to NotebookTitleViewModel_ and NotebookTitleView.
 */
package com.lorbelix.main.ui.explore.top.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface NotebookTitleViewModelBuilder {
    /**
     * Each id overload hands its arguments to Epoxy's id handling, so two models built from the
     * same values get the same identity.
     */
    NotebookTitleViewModelBuilder id(long ids);

    NotebookTitleViewModelBuilder id(Number... ids);

    NotebookTitleViewModelBuilder id(long id1, long id2);

    NotebookTitleViewModelBuilder id(CharSequence key);

    NotebookTitleViewModelBuilder id(CharSequence id1, CharSequence... idItem1);

    NotebookTitleViewModelBuilder id(CharSequence key, long id);

    NotebookTitleViewModelBuilder onBind(OnModelBoundListener<NotebookTitleViewModel_, NotebookTitleView> listener);

    NotebookTitleViewModelBuilder onUnbind(OnModelUnboundListener<NotebookTitleViewModel_, NotebookTitleView> listener);

    NotebookTitleViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NotebookTitleViewModel_, NotebookTitleView> listener);

    NotebookTitleViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NotebookTitleViewModel_, NotebookTitleView> listener);

    NotebookTitleViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Sets the boolean that the model passes to NotebookTitleView on bind.
     */
    NotebookTitleViewModelBuilder staggeredGidManagerLayoutParams(boolean staggeredGidManagerLayoutParams);
}
