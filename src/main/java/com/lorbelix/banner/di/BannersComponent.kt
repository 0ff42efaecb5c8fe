/*
 * Activity-scoped Dagger subcomponent that injects PromotionPageViewerActivity and exposes
 * factories for three child subcomponents. The two listed modules declare the banner and banners
 * view subcomponents as its children.
 */
package com.lorbelix.banner.di

import com.lorbelix.banner.pages.PromotionPageViewerActivity
import com.lorbelix.base.di.scope.ActivityScope
import dagger.Subcomponent

@Subcomponent(
    modules = [
        BannersViewComponentModule::class,
        BannerViewComponentModule::class
    ]
)
@ActivityScope
interface BannersComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): BannersComponent
    }

    fun inject(activity: PromotionPageViewerActivity)

    fun newBannerViewComponentFactory(): BannerViewComponent.Factory
    fun newBannersViewComponentFactory(): BannersViewComponent.Factory
    fun newPromotionWebViewComponentFactory(): PromotionWebViewComponent.Factory
}
