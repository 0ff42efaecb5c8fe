/*
 * Dagger component that injects StudyTalkFilterMenuFragment from CoreComponent's exposed bindings
 * plus StudyTalkFilterMenuModule under ModuleScope. The builder must receive a CoreComponent
 * before build().
 */
package com.lorbelix.timeline.ui.main.di

import com.lorbelix.base.di.CoreComponent
import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.timeline.ui.main.StudyTalkFilterMenuFragment
import dagger.Component

@Component(dependencies = [CoreComponent::class], modules = [StudyTalkFilterMenuModule::class])
@ModuleScope
interface StudyTalkFilterMenuComponent {
    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: CoreComponent): Builder
        fun build(): StudyTalkFilterMenuComponent
    }

    fun inject(fragment: StudyTalkFilterMenuFragment)
}
