/*
 * Defines the chainable setup calls for the "more link" row model: several ways to set its id,
 * four optional lifecycle and visibility listeners, and a span-size override. Each call returns
 * the builder, so calls chain, and ListViewDefaultMoreLinkItemViewModel_ implements it with
 * overrides that return the concrete model type.
 */
package com.lorbelix.main.ui.explore.top.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ListViewDefaultMoreLinkItemViewModelBuilder {
    /**
     * The id is what identifies this row across rebuilds, so a later list is compared with the
     * earlier one by id. Each overload is one way to form that id from numbers, text or both.
     */
    ListViewDefaultMoreLinkItemViewModelBuilder id(long id);

    ListViewDefaultMoreLinkItemViewModelBuilder id(long id, long id2);

    ListViewDefaultMoreLinkItemViewModelBuilder id(CharSequence key);

    ListViewDefaultMoreLinkItemViewModelBuilder id(CharSequence key, long id);

    ListViewDefaultMoreLinkItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ListViewDefaultMoreLinkItemViewModelBuilder id(Number... ids);

    /**
     * The listener type parameters name the concrete model and view classes, so a callback gets
     * ListViewDefaultMoreLinkItemViewModel_ and ListViewDefaultMoreLinkItemView without casting.
     */
    ListViewDefaultMoreLinkItemViewModelBuilder onBind(
            OnModelBoundListener<ListViewDefaultMoreLinkItemViewModel_, ListViewDefaultMoreLinkItemView> listener);

    ListViewDefaultMoreLinkItemViewModelBuilder onUnbind(
            OnModelUnboundListener<ListViewDefaultMoreLinkItemViewModel_, ListViewDefaultMoreLinkItemView> listener);

    ListViewDefaultMoreLinkItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ListViewDefaultMoreLinkItemViewModel_, ListViewDefaultMoreLinkItemView> listener);

    ListViewDefaultMoreLinkItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ListViewDefaultMoreLinkItemViewModel_, ListViewDefaultMoreLinkItemView> listener);

    /**
     * Lets a callback pick the row's span; without one, the implementing model's getSpanSize takes
     * the full row.
     */
    ListViewDefaultMoreLinkItemViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
