/*
 * Kotlin builder functions, one for each of the thirteen views, so that models can be declared
 * inside a ModelCollector block. Each function creates the underscore-suffixed model class, runs
 * the caller's lambda on it through the matching builder interface, and then adds it to the
 * collector. The lambda always runs before add, so the model is fully configured by the time the
 * collector receives it.
 */
package com.lorbelix.main.ui.explore.top.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.contentPublicCellForGridView(
    modelInitializer: ContentPublicCellForGridViewModelBuilder.() -> Unit
) {
    // apply returns the model itself, so the same configured instance is the one that gets added.
    // When the collector is an EpoxyController, the lambda must set an id, because Epoxy rejects
    // models added without one.
    add(ContentPublicCellForGridViewModel_().apply(modelInitializer))
}

fun ModelCollector.customCarouselView(
    modelInitializer: CustomCarouselViewModelBuilder.() -> Unit
) {
    // Same pattern as the others. Settings made in the lambda, such as the staggered layout flag,
    // reach the view only when the model is bound.
    add(CustomCarouselViewModel_().apply(modelInitializer))
}

fun ModelCollector.epoxyBannerView(
    modelInitializer: EpoxyBannerViewModelBuilder.() -> Unit
) {
    add(EpoxyBannerViewModel_().apply(modelInitializer))
}

fun ModelCollector.howToUseClearCellView(
    modelInitializer: HowToUseClearCellViewModelBuilder.() -> Unit
) {
    add(HowToUseClearCellViewModel_().apply(modelInitializer))
}

fun ModelCollector.listViewDefaultMoreLinkItemView(
    modelInitializer: ListViewDefaultMoreLinkItemViewModelBuilder.() -> Unit
) {
    add(ListViewDefaultMoreLinkItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.loadMoreView(
    modelInitializer: LoadMoreViewModelBuilder.() -> Unit
) {
    add(LoadMoreViewModel_().apply(modelInitializer))
}

fun ModelCollector.nativeAdGridCellView(
    modelInitializer: NativeAdGridCellViewModelBuilder.() -> Unit
) {
    // The lambda must supply the ad that the model passes to NativeAdGridCellView.setAd.
    add(NativeAdGridCellViewModel_().apply(modelInitializer))
}

fun ModelCollector.notebookTitleView(
    modelInitializer: NotebookTitleViewModelBuilder.() -> Unit
) {
    add(NotebookTitleViewModel_().apply(modelInitializer))
}

fun ModelCollector.promotionBannerContainerView(
    modelInitializer: PromotionBannerContainerViewModelBuilder.() -> Unit
) {
    add(PromotionBannerContainerViewModel_().apply(modelInitializer))
}

fun ModelCollector.rankingContainerView(
    modelInitializer: RankingContainerViewModelBuilder.() -> Unit
) {
    add(RankingContainerViewModel_().apply(modelInitializer))
}

fun ModelCollector.rankingMoreCellView(
    modelInitializer: RankingMoreCellViewModelBuilder.() -> Unit
) {
    add(RankingMoreCellViewModel_().apply(modelInitializer))
}

fun ModelCollector.rankingTitleView(
    modelInitializer: RankingTitleViewModelBuilder.() -> Unit
) {
    add(RankingTitleViewModel_().apply(modelInitializer))
}

fun ModelCollector.userRankingViewCellView(
    modelInitializer: UserRankingViewCellViewModelBuilder.() -> Unit
) {
    // This is the last of the thirteen functions, and it follows the same create, configure and
    // add order.
    add(UserRankingViewCellViewModel_().apply(modelInitializer))
}
