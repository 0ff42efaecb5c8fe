/*
 * Defines the chainable setup calls for the load-more row model: id overloads, four lifecycle and
 * visibility listeners, and a span-size override. Each returns the builder so calls can be
 * chained. The listener types name LoadMoreViewModel_ and LoadMoreView, so callbacks receive those
 * concrete classes.
 */
package com.lorbelix.main.ui.explore.top.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface LoadMoreViewModelBuilder {
    /**
     * These overloads form the row's identity from numbers, text or a mix of both. The identity is
     * used to match the row with its earlier version when the list is rebuilt.
     */
    LoadMoreViewModelBuilder id(long id);

    LoadMoreViewModelBuilder id(long id, long id2);

    LoadMoreViewModelBuilder id(CharSequence key);

    LoadMoreViewModelBuilder id(CharSequence key, long id);

    LoadMoreViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LoadMoreViewModelBuilder id(Number... ids);

    LoadMoreViewModelBuilder onBind(
            OnModelBoundListener<LoadMoreViewModel_, LoadMoreView> listener);

    LoadMoreViewModelBuilder onUnbind(
            OnModelUnboundListener<LoadMoreViewModel_, LoadMoreView> listener);

    LoadMoreViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LoadMoreViewModel_, LoadMoreView> listener);

    LoadMoreViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LoadMoreViewModel_, LoadMoreView> listener);

    /**
     * Lets a callback pick how many grid spans this row takes instead of the model's default.
     */
    LoadMoreViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
