/*
 * Subcomponent created through its Factory from a parent component, which it uses to inject
 * PointHistoryActivity.
 */
package com.lorbelix.menu.point

import dagger.Subcomponent

@Subcomponent(modules = [PointHistoryModule::class])
interface PointHistoryComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): PointHistoryComponent
    }

    fun inject(activity: PointHistoryActivity)
}
