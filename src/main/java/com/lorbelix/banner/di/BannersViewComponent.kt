/*
 * Dagger subcomponent that injects a BannersView. It binds the Screen, the screen info and an
 * auto-scroll flag passed to its factory, so BannersViewModule bindings can depend on them.
 */
package com.lorbelix.banner.di

import com.lorbelix.banner.top.BannersView
import com.lorbelix.banner.top.BannersViewModel
import com.lorbelix.base.analytics.advertizement.Screen
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        BannersViewModule::class
    ]
)
interface BannersViewComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance screen: Screen,
            @BindsInstance screenInfo: BannersViewModel.ScreenInfo,
            @BindsInstance autoScroll: Boolean
        ): BannersViewComponent
    }

    fun inject(view: BannersView)
}
