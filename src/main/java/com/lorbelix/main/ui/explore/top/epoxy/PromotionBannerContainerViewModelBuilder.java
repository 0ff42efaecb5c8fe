/*
 * Declares the chained setters used inside an Epoxy build scope to configure a promotion banner
 * container model. Every method returns the builder so the calls can be chained. Besides the id
 * overloads and the bind, unbind and visibility listener setters, it takes an ExploreTopData value
 * and a layout-manager flag.
 */
package com.lorbelix.main.ui.explore.top.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorbelix.main.ui.explore.top.ExploreTopData;

@EpoxyBuildScope
public interface PromotionBannerContainerViewModelBuilder {
    PromotionBannerContainerViewModelBuilder id(long ids);

    PromotionBannerContainerViewModelBuilder id(Number... ids);

    PromotionBannerContainerViewModelBuilder id(long id1, long id2);

    PromotionBannerContainerViewModelBuilder id(CharSequence key);

    PromotionBannerContainerViewModelBuilder id(CharSequence id1, CharSequence... idItem1);

    PromotionBannerContainerViewModelBuilder id(CharSequence key, long id);

    /**
     * Sets whether the container is told it sits in a staggered grid layout manager.
     */
    PromotionBannerContainerViewModelBuilder isStaggeredGridLayoutManager(boolean isStaggeredGridLayoutManager);

    PromotionBannerContainerViewModelBuilder onBind(OnModelBoundListener<PromotionBannerContainerViewModel_, PromotionBannerContainerView> listener);

    PromotionBannerContainerViewModelBuilder onUnbind(OnModelUnboundListener<PromotionBannerContainerViewModel_, PromotionBannerContainerView> listener);

    PromotionBannerContainerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PromotionBannerContainerViewModel_, PromotionBannerContainerView> listener);

    PromotionBannerContainerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PromotionBannerContainerViewModel_, PromotionBannerContainerView> listener);

    /**
     * Supplies the ExploreTopData the container view receives when it is bound.
     */
    PromotionBannerContainerViewModelBuilder set(ExploreTopData data);

    PromotionBannerContainerViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
