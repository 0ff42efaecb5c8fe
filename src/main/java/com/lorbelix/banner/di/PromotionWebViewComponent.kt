/*
 * Dagger subcomponent that injects PromotionWebViewActivity, binding the Screen passed to its
 * factory into the graph for that activity.
 */
package com.lorbelix.banner.di

import com.lorbelix.banner.view.PromotionWebViewActivity
import com.lorbelix.base.analytics.advertizement.Screen
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface PromotionWebViewComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance screen: Screen): PromotionWebViewComponent
    }

    fun inject(activity: PromotionWebViewActivity)
}
