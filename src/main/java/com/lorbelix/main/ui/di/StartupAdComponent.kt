/*
 * A Dagger subcomponent for the full-screen startup ad fragment. Its factory binds the given
 * banner and screen location as instances, so the fragment can inject both without a module.
 */
package com.lorbelix.main.ui.di

import com.lorbelix.base.analytics.advertizement.Screen
import com.lorbelix.common.domain.entity.Banner
import com.lorbelix.main.ui.startupad.FullScreenAdFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface StartupAdComponent {
    fun inject(fragment: FullScreenAdFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance banner: Banner,
            @BindsInstance location: Screen
        ): StartupAdComponent
    }
}
