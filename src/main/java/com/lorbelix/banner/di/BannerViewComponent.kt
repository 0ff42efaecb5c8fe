/*
 * Dagger subcomponent that injects a BannerView, binding the Screen passed to its factory into the
 * graph.
 */
package com.lorbelix.banner.di

import com.lorbelix.banner.view.BannerView
import com.lorbelix.base.analytics.advertizement.Screen
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface BannerViewComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance screen: Screen): BannerViewComponent
    }

    fun inject(view: BannerView)
}
