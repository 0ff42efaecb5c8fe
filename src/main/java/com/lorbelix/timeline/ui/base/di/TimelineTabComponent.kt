/*
 * Dagger subcomponent that injects TimelineTabFragment with ModuleScope bindings from
 * TimelineTabModule. Its builder takes no arguments, and it hands out factories for the study talk
 * tab and timeline child subcomponents, which inherit its bindings.
 */
package com.lorbelix.timeline.ui.base.di

import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.timeline.di.TimelineComponent
import com.lorbelix.timeline.ui.base.TimelineTabFragment
import com.lorbelix.timeline.ui.studytalk.di.TimelineStudyTalkTabComponent
import dagger.Subcomponent

@Subcomponent(modules = [TimelineTabModule::class])
@ModuleScope
interface TimelineTabComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): TimelineTabComponent
    }

    fun newTimelineStudyTalkTabComponent(): TimelineStudyTalkTabComponent.Factory
    fun newTimelineComponent(): TimelineComponent.Factory
    fun inject(fragment: TimelineTabFragment)
}
